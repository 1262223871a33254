// Stand-in for the runtime's deferred value.
package futures;

public interface Future {
    /** The value, made on the first call and the same on every call after. */
    Object getValue();
}
