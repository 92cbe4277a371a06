package unnamed;

/** ComposeUiNode.Companion under PhoneFormat's holder name: Defaults.INSTANCE. */
public final class UiNodeHolder extends Defaults {
}
