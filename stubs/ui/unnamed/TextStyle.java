package unnamed;

/** A name the files give to a text style (see TextStyling). */
public class TextStyle extends TextStyling {
    public static final TextStyle DEFAULT = new TextStyle(14, false, ColorValue.UNSPECIFIED);

    public TextStyle(float fontSize, boolean bold, long color) {
        super(fontSize, bold, color);
    }
}
