package unnamed;

/** The runtime's Composer.Empty marker under Buttons' name. */
public final class ju {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
