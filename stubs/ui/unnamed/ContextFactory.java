package unnamed;

/** Compose UI's Composer.materialize: the stand-in has no composed modifiers, so it is the modifier. */
public final class ContextFactory {
    public static ModifierChain materialize(androidx.compose.runtime.Composer composer, ViewModifier modifier) {
        return modifier == null ? ModifierChain.EMPTY : (ModifierChain) modifier;
    }
}
