package unnamed;

import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable. */
public final class RememberSaveable {
    /**
     * rememberSaveable(inputs, saver, init): the value that init makes, made again when an input
     * changes. With no SaveableStateRegistry in the stand-in's host (LocalSaveableStateRegistry is
     * null) there is nothing to restore from or save into, so saver is not used.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
