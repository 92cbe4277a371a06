package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Material's OutlinedTextField under Buttons' holder name (see TextFields.field).
 */
public final class zf1 {
    public static void a(String value, Object onValueChange, ViewModifier modifier, boolean enabledDefault, boolean readOnly,
            Object textStyle, Object label, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextFields.field(value, (Function1) onValueChange, modifier, enabledDefault, readOnly, textStyle, label, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1,
                defaults);
    }
}
