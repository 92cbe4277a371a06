package unnamed;

import android.view.Gravity;

/** Alignments under the files' names. */
public final class Alignments {
    /**
     * Gravity flags here, unlike Compose, whose TopStart is a BiasAlignment.
     */
    public static final AlignmentValue TOP_START = new AlignmentValue(Gravity.TOP | Gravity.START);
    public static final AlignmentValue START = new AlignmentValue(Gravity.START);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);
}
