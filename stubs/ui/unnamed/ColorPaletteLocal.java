package unnamed;

/** The theme's colour scheme local. */
public final class ColorPaletteLocal {
    public static final ThemeLocal LOCAL = new ThemeLocal(ColorPalette::new);
}
