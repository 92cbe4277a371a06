package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Small composition steps that the compiler inlined into the files' composables. */
public final class Insert {
    /** The inside of Updater.set for the composite key hash: remembers it and applies it. */
    @SuppressWarnings("unchecked")
    public static void updateIfChanged(int hash, androidx.compose.runtime.Composer composer, int value, Function2 setter) {
        // Always remembers and applies, unlike Compose's Updater.set, which does so only while
        // inserting or when the remembered value differs.
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2<Object, Object, Unit>) setter);
    }

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Function2 setter) {
        updateIfChanged(hash, composer, value, setter);
    }

    public static void updateKey(int hash, androidx.compose.runtime.Composer composer, int value, Function2 setter) {
        updateIfChanged(hash, composer, value, setter);
    }

    /** A string template of three parts. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A spacer of the given height, then a string resource. */
    public static String labelText(ViewModifier modifier, float height, androidx.compose.runtime.Composer composer, int id,
            androidx.compose.runtime.Composer stringComposer) {
        Spacer.spacer(composer, SizeKt.height(modifier, height));
        return Strings.stringResource(id, stringComposer);
    }

    public static String spaceThenString(ViewModifier modifier, float height, androidx.compose.runtime.Composer composer, int id,
            androidx.compose.runtime.Composer stringComposer) {
        return labelText(modifier, height, composer, id, stringComposer);
    }

    /** A spacer of the given height, then the state's value. */
    public static Object spaceThenValue(ViewModifier modifier, float height, androidx.compose.runtime.Composer composer,
            androidx.compose.runtime.State<?> state) {
        Spacer.spacer(composer, SizeKt.height(modifier, height));
        return state.getValue();
    }
}
