package unnamed;

import android.view.Gravity;

/**
 * Values that Buttons reads from this holder: Alignment.TopStart (g), Alignment.Start (s) and
 * VisualTransformation.None (S).
 */
public final class iu1 {
    public static final AlignmentValue g = new AlignmentValue(Gravity.TOP | Gravity.START);
    public static final AlignmentValue s = Alignments.START;
    public static final ki2 S = ki2.NONE;
}
