package unnamed;

/** The app's colours (Compose colours, see ColorValue). */
public final class Colors2 {
    public static final long primary = ColorValue.of(0xFF1B1B1F);
    public static final long secondary = ColorValue.of(0xFF5F6368);
    public static final long tertiary = ColorValue.of(0xFF1565C0);
    public static final long error = ColorValue.of(0xFFB3261E);
    public static final long disabled = ColorValue.of(0xFFDCE6F5);

    public static final long cardBackground = ColorValue.of(0xFFFFFFFF);
    public static final long accent = tertiary;
    public static final long outline = ColorValue.of(0xFFDADCE0);
    public static final long content = primary;
    public static final long hint = secondary;
    // The employee statuses.
    public static final long pending = ColorValue.of(0xFFB26A00);
    public static final long approved = ColorValue.of(0xFF2E7D32);
    public static final long rejected = error;
}
