package unnamed;

/** The runtime's rememberComposableLambda under Buttons' holder name (see ComposableBlock). */
public final class gq2 {
    public static ComposableBlock a0(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
