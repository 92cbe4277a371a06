package unnamed;

/** The runtime's Composer.Empty marker under PhoneFormat's name. */
public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
