package unnamed;

/** The theme's typography local. */
public final class Themes {
    public static final ThemeLocal LOCAL_THEME = new ThemeLocal(Typography::new);
}
