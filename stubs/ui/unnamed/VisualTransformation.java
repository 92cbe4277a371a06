package unnamed;

/**
 * Compose's VisualTransformation (how a text field shows its text): one that is an Android
 * TransformationMethod is applied to the field's EditText, NONE shows the text as it is.
 */
public interface VisualTransformation {
    VisualTransformation NONE = new VisualTransformation() {
    };
}
