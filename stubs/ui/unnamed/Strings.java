package unnamed;

import kotlin.jvm.functions.Function2;

/** String resources read in composition, and the node updater's set. */
public final class Strings {
    /**
     * Ignores composer and reads the applier's static context, where Compose's stringResource
     * reads the composition's local context.
     */
    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return ViewApplier.context.getString(id);
    }

    public static String stringResource(int id, Object[] args, androidx.compose.runtime.Composer composer) {
        return ViewApplier.context.getString(id, args);
    }

    public static String formattedStringResource(int id, Object[] args, androidx.compose.runtime.Composer composer) {
        return stringResource(id, args, composer);
    }

    public static void setSlot(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        Slots.set(composer, setter, value);
    }

    public static void setProperty(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        Slots.set(composer, setter, value);
    }

    public static void set(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        Slots.set(composer, setter, value);
    }
}
