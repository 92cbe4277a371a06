package unnamed;

/** Compose UI's Composer.materialize: the stand-in has no composed modifiers, so it is the modifier. */
public class ContextFactory {
    /** The label of PhoneFormat's country prefix field (a composable of no arguments). */
    public static final ComposableBlock textStyle = new ComposableBlock(-1404431364, false, new EmptyComposable((byte) 8));

    public static ModifierChain materialize(androidx.compose.runtime.Composer composer, ViewModifier modifier) {
        return modifier == null ? ModifierChain.EMPTY : (ModifierChain) modifier;
    }
}
