package unnamed;

/**
 * Compose's VisualTransformation (how a text field shows its text): one that is an Android
 * TransformationMethod is applied to the field's EditText, NONE shows the text as it is.
 */
public interface ki2 {
    ki2 NONE = new ki2() {
    };
}
