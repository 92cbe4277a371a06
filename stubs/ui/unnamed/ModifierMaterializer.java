package unnamed;

/** Composer.materialize under CoroutineUtils' holder name (see ContextFactory). */
public final class ModifierMaterializer {
    public static ModifierChain materialize(androidx.compose.runtime.Composer composer, ViewModifier modifier) {
        return ContextFactory.materialize(composer, modifier);
    }
}
