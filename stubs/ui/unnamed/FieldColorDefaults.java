package unnamed;

/** Material's OutlinedTextFieldDefaults.colors(...) with the colours the app sets. */
public final class FieldColorDefaults {
    /**
     * Unlike Material, no theme defaults are read.
     */
    public static FieldColors colors(long focusedText, long unfocusedText, long cursor, long focusedBorder, long accent,
            long unfocusedBorder, long label, androidx.compose.runtime.Composer composer, int changed) {
        return new FieldColors(focusedText, unfocusedText, cursor, focusedBorder, accent, unfocusedBorder, label);
    }
}
