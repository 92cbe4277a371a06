package unnamed;

/** The local of the content colour (a ColorValue) that texts take when given none. */
public final class ContentColors {
    public static final ThemeLocal LOCAL = new ThemeLocal(() -> new ColorValue(Palette.TEXT));
}
