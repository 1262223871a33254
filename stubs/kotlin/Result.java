// Stand-in for the box-impl and constructor-impl members of kotlin-stdlib's Result, which Java
// source can't name; compiled with the project, it comes before the library's class.
package kotlin;

public final class Result {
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
