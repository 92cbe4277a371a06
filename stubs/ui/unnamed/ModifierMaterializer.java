package unnamed;

/** Composer.materialize under CoroutineUtils' holder name: ContextFactory.materialize. */
public final class ModifierMaterializer extends ContextFactory {
}
