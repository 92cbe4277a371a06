package unnamed;

/** Holder of helpers that the renamer merged under one name (throwOnFailure is Results'). */
public final class Util extends Results {
    /** The selected part of a text field value (CoroutineUtils.getSelectedText). */
    public static AnnotatedText selectedText(TextFieldState state) {
        return CoroutineUtils.getSelectedText(state);
    }

    public static AnnotatedText textBeforeSelection(TextFieldState state, int maxChars) {
        return CoroutineUtils.getTextBeforeSelection(state, maxChars);
    }

    public static AnnotatedText textAfterSelection(TextFieldState state, int maxChars) {
        return CoroutineUtils.getTextAfterSelection(state, maxChars);
    }
}
