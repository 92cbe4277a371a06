package unnamed;

/** Compose's Spacer (an empty View sized by its modifier) and rememberComposableLambda. */
public class Spacer {
    private static final Factory SPACE = new Factory(Factory.SPACE);

    public static void spacer(androidx.compose.runtime.Composer composer, ViewModifier modifier) {
        Slots.startNode(composer, SPACE);
        Slots.set(composer, Slots.SET_MODIFIER, modifier == null ? ModifierChain.EMPTY : modifier);
        composer.endNode();
    }

    /**
     * Takes no tracked flag, unlike the runtime's rememberComposableLambda.
     */
    public static ComposableBlock composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
