package unnamed;

/** Material's Text: a TextView node. */
public class TextKt {
    /**
     * Shows text with the modifier, colour and style given; the style is put over the current text
     * style, and an unspecified colour falls back to the style's, then to the content colour. The
     * other parameters stand where Material's Text has its defaulted ones and are not used.
     */
    public static void text(String text, ViewModifier modifier, long color, long fontSize, long letterSpacing,
            Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyling style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer c = Composer.of(composer);
        TextStyle merged = ((TextStyling) c.consume(Texts.LOCAL_STYLE)).merge(style);
        long shown = color != ColorValue.UNSPECIFIED ? color
                : merged.color != ColorValue.UNSPECIFIED ? merged.color : ((ColorValue) c.consume(ContentColors.LOCAL)).value;
        Slots.startNode(c, TEXT);
        Slots.set(c, Slots.SET_MODIFIER, modifier == null ? ModifierChain.EMPTY : modifier);
        Slots.set(c, SET_TEXT, text);
        Slots.set(c, SET_COLOR, shown);
        Slots.set(c, SET_STYLE, merged);
        c.endNode();
    }

    private static final Factory TEXT = new Factory(Factory.TEXT);
    private static final Slot SET_TEXT = new Slot(Slot.TEXT);
    private static final Slot SET_COLOR = new Slot(Slot.TEXT_COLOR);
    private static final Slot SET_STYLE = new Slot(Slot.TEXT_STYLE);
}
