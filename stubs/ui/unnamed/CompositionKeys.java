package unnamed;

/** The runtime's currentCompositeKeyHash under CoroutineUtils' holder name. */
public final class CompositionKeys {
    public static int currentKeyHash(androidx.compose.runtime.Composer composer) {
        return Depth.currentHash(composer);
    }
}
