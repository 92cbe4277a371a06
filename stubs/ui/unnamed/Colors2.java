package unnamed;

/** The app's colours (Compose colours, see ColorValue). */
public final class Colors2 {
    public static final long primary = ColorValue.of(0xFF1B1B1F);
    public static final long secondary = ColorValue.of(0xFF5F6368);
    public static final long tertiary = ColorValue.of(0xFF1565C0);
    public static final long error = ColorValue.of(0xFFB3261E);
    public static final long disabled = ColorValue.of(0xFFDCE6F5);
}
