package unnamed;

/** Material's OutlinedTextFieldDefaults.colors(...) under Buttons' holder name (see FieldColorDefaults). */
public final class wj0 {
    public static FieldColors n(long focusedText, long unfocusedText, long cursor, long focusedBorder, long accent,
            long unfocusedBorder, long label, androidx.compose.runtime.Composer composer, int changed) {
        return FieldColorDefaults.colors(focusedText, unfocusedText, cursor, focusedBorder, accent, unfocusedBorder, label,
                composer, changed);
    }
}
