package unnamed;

/** The runtime's Composer.Empty marker under CoroutineUtils' name. */
public final class Empty {
    public static final Object MARKER = androidx.compose.runtime.Composer.Companion.getEmpty();
}
