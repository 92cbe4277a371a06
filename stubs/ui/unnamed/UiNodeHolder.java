package unnamed;

/** ComposeUiNode.Companion under PhoneFormat's holder name. */
public final class UiNodeHolder {
    public static final NodeCompanion INSTANCE = NodeCompanion.INSTANCE;
}
