// Stand-in for the runtime's parameter null check.
package checks;

public final class Preconditions {
    private Preconditions() {}

    /** Refuses a null value, naming the parameter. */
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
