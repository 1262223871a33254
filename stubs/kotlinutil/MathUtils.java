// Stand-in for the runtime's rounding helper.
package kotlinutil;

public final class MathUtils {
    private MathUtils() {}

    /** NaN is refused; otherwise clamped to the int range and rounded as Math.round does. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("NaN cannot be rounded to an int");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }
}
