package unnamed;

/** TextRange's ends and length under the renamer's short name (see TextRanges). */
public final class ta2 {
    /** The smaller end. */
    public static int e(long range) {
        return TextRanges.min(range);
    }

    /** The larger end. */
    public static int d(long range) {
        return TextRanges.max(range);
    }

    public static int c(long range) {
        return TextRanges.max(range) - TextRanges.min(range);
    }
}
