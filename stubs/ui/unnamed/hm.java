package unnamed;

/** Compose UI's Composer.materialize(modifier) under Buttons' holder name (see ContextFactory). */
public final class hm {
    public static ModifierChain B(androidx.compose.runtime.Composer composer, ViewModifier modifier) {
        return ContextFactory.materialize(composer, modifier);
    }
}
