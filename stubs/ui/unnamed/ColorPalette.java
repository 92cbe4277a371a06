package unnamed;

/** The theme's colour scheme: the colours that the defaults of the components start from. */
public class ColorPalette extends lr {
    public final long primary = Colors2.tertiary;
    public final long onPrimary = ColorValue.of(0xFFFFFFFF);
    public final long onSurface = Colors2.primary;
    public final long outline = Colors2.secondary;
}
