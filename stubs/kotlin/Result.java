// Stand-in for the runtime's result type: a value or a failure, boxed.
package kotlin;

public final class Result {
    /** The failure a failed result holds in place of a value. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    private final Object value;

    private Result(Object value) {
        this.value = value;
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }
}
