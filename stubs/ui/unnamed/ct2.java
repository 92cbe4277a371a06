package unnamed;

/** The runtime's currentCompositeKeyHash under Buttons' holder name. */
public final class ct2 {
    public static int o(androidx.compose.runtime.Composer composer) {
        return Depth.currentHash(composer);
    }
}
