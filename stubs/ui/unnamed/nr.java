package unnamed;

/** Material's colour scheme local (a) and its colours by token (b) under Buttons' holder name. */
public final class nr {
    public static final ThemeLocal a = ColorPaletteLocal.LOCAL;

    /** The scheme's colour for a token: 26 primary, 18 onSurface. */
    public static long b(lr scheme, int token) {
        ColorPalette palette = (ColorPalette) scheme;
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
