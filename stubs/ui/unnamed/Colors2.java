package unnamed;

/** The app's colours (Compose colours, see ColorValue). */
public final class Colors2 {
    public static final long primary = ColorValue.of(0xFF1B1B1F);
    public static final long secondary = ColorValue.of(0xFF5F6368);
    public static final long tertiary = ColorValue.of(0xFF1565C0);
    public static final long error = ColorValue.of(0xFFB3261E);
    public static final long disabled = ColorValue.of(0xFFDCE6F5);

    // Under Buttons' names: card background (b), accent (d), lines and borders (e), text (f),
    // muted text (g), and the employee statuses pending (h), approved (i), rejected (j).
    public static final long b = ColorValue.of(0xFFFFFFFF);
    public static final long d = tertiary;
    public static final long e = ColorValue.of(0xFFDADCE0);
    public static final long f = primary;
    public static final long g = secondary;
    public static final long h = ColorValue.of(0xFFB26A00);
    public static final long i = ColorValue.of(0xFF2E7D32);
    public static final long j = error;

    // Under PhoneFormat's names.
    public static final long outline = e;
    public static final long accent = d;
    public static final long content = f;
    public static final long hint = g;
}
