package unnamed;

/** The theme's typography local under CoroutineUtils' name (the same local as Themes'). */
public final class TypeScaleLocal {
    public static final ThemeLocal LOCAL = Themes.LOCAL_THEME;
}
