package unnamed;

/** ComposeUiNode.Companion under ComposeScreenContent's holder name. */
public class Defaults {
    public static final NodeCompanion INSTANCE = NodeCompanion.INSTANCE;
}
