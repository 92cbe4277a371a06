package unnamed;

/** Compose UI's ComposeUiNode.Companion, which holds the node's constructor and setters (see Slots). */
public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();
}
