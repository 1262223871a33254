// Stand-in for the runtime's closable handle.
package handles;

public interface ClosableHandle extends AutoCloseable {
}
