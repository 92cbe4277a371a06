package unnamed;

/** ComposeUiNode.Companion under ComposeScreenContent's holder name. */
public final class Defaults {
    public static final NodeCompanion INSTANCE = NodeCompanion.INSTANCE;
}
