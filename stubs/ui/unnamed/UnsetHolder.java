package unnamed;

/** The runtime's Composer.Empty marker under ComposeScreenContent's name. */
public final class UnsetHolder {
    public static final Object UNSET = androidx.compose.runtime.Composer.Companion.getEmpty();
}
