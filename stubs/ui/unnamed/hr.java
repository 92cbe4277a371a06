package unnamed;

/** Compose's Color under Buttons' holder name: Transparent (f), Unspecified (g), copy(alpha) (b). */
public final class hr {
    public static final long f = ColorValue.TRANSPARENT;
    public static final long g = ColorValue.UNSPECIFIED;

    public static long b(long color, float alpha) {
        int argb = ColorValue.toArgb(color);
        return ColorValue.of((argb & 0x00FFFFFF) | (Math.round(alpha * 255) << 24));
    }
}
