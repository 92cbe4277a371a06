package unnamed;

/**
 * Compose's Color as the files pass it: a packed long, sRGB colours as ARGB in the high 32 bits,
 * 16 for the unspecified colour.
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long of(int argb) {
        return (long) argb << 32;
    }

    public static int toArgb(long value) {
        return (int) (value >>> 32);
    }

    /** Color.copy(alpha): the colour with the given alpha. */
    public static long copy(long color, float alpha) {
        int argb = toArgb(color);
        return of((argb & 0x00FFFFFF) | (Math.round(alpha * 255) << 24));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
