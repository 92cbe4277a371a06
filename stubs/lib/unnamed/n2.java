package unnamed;

/** Holder of helpers that the renamer merged under the short name n2. */
public final class n2 {
    /** TextRange(start, end), packed as TextRanges packs it. */
    public static long f(int start, int end) {
        return TextRanges.pack(start, end);
    }
}
