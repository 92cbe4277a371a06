package unnamed;

/** The app's colours under the names that CoroutineUtils gives them (see Colors2). */
public final class Palette {
    public static final long ACCENT = Colors2.tertiary;
    public static final long MUTED = Colors2.secondary;
    public static final long ERROR = Colors2.error;
    public static final long TEXT = Colors2.primary;
}
