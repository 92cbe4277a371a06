package unnamed;

/**
 * Compose's SaveableStateHolder (rememberSaveableStateHolder) and the parent registry it saves
 * into. Its saver is not used: RememberSaveable has no registry to save into or restore from.
 */
public final class SaveableStateHolder {
    public static final Object SAVER = null;
    public SaveableStateRegistry parentSaveableStateRegistry;
}
