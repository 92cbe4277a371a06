package unnamed;

/** The theme's colour scheme: the colours that the defaults of the components start from. */
public class ColorPalette {
    public final long primary = Colors2.tertiary;
    public final long onPrimary = ColorValue.of(0xFFFFFFFF);
    public final long onSurface = Colors2.primary;
    public final long outline = Colors2.secondary;
    /** The outlined button's default colours, built on first use. */
    public ButtonColors outlinedButtonColors;

    /** The scheme's colour for a token: 26 primary, 18 onSurface. */
    public static long colorFor(ColorPalette palette, int token) {
        switch (token) {
            case 26:
                return palette.primary;
            case 18:
                return palette.onSurface;
            default:
                return ColorValue.UNSPECIFIED;
        }
    }
}
