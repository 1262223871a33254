// Stand-in for the runtime's result helpers.
package kotlin;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }
}
