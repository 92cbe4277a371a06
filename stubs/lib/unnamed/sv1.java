package unnamed;

/**
 * Compose's SaveableStateHolder (rememberSaveableStateHolder) and the parent registry (g) it saves
 * into. Its saver (i) is not used: ok.P has no registry to save into or restore from.
 */
public final class sv1 {
    public static final Object i = null;

    public tv1 g;
}
