package unnamed;

/** The runtime's currentCompositeKeyHash under the files' holder name. */
public final class Depth {
    public static int currentHash(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int compositeKeyHash(androidx.compose.runtime.Composer composer) {
        return currentHash(composer);
    }
}
