package unnamed;

/** The theme's typography (Material's Typography; the files read it as TypeScale and Typography). */
public class TypeScale {
    public final TextStyle headline = new TextStyle(24, false, ColorValue.UNSPECIFIED);
    public final TextStyle titleMedium = new TextStyle(16, true, ColorValue.UNSPECIFIED);
    public final TextStyle bodyMedium = new TextStyle(14, false, ColorValue.UNSPECIFIED);
    public final TextStyle labelLarge = new TextStyle(14, true, ColorValue.UNSPECIFIED);
    public final TextStyle labelMedium = new TextStyle(12, true, ColorValue.UNSPECIFIED);
    public final TextStyle labelSmall = new TextStyle(11, true, ColorValue.UNSPECIFIED);
}
