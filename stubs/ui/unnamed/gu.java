package unnamed;

/** ComposeUiNode.Companion under Buttons' holder name (gu.b). */
public final class gu {
    public static final NodeCompanion b = NodeCompanion.INSTANCE;
}
