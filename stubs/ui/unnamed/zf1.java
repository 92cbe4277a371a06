package unnamed;

/**
 * Material's OutlinedTextField under Buttons' holder name (see TextFields.field); the value-change
 * callback comes as a Consumer2 or as an ei0.
 */
public final class zf1 {
    public static void a(String value, Object onValueChange, ViewModifier modifier, boolean enabledDefault, boolean readOnly,
            Object textStyle, Object label, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        Consumer2 onChange = onValueChange instanceof Consumer2 ? (Consumer2) onValueChange
                : text -> ((ei0) onValueChange).i(text);
        TextFields.field(value, onChange, modifier, enabledDefault, readOnly, textStyle, label, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1,
                defaults);
    }
}
