package unnamed;

/** Material's indeterminate CircularProgressIndicator: a ProgressBar node. */
public final class Progress {
    private static final Factory PROGRESS = new Factory(Factory.PROGRESS);

    /** The parameters after the modifier stand where the indicator's defaulted ones are. */
    public static void indicator(ViewModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            androidx.compose.runtime.Composer composer, int changed) {
        // The colour, stroke width, track colour and cap are ignored; Material draws the indicator
        // with them.
        Slots.startNode(composer, PROGRESS);
        Slots.set(composer, Slots.SET_MODIFIER, modifier == null ? ModifierChain.EMPTY : modifier);
        composer.endNode();
    }
}
