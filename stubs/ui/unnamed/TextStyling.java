package unnamed;

import java.util.Objects;

/**
 * A text style (Compose's TextStyle; also named TextStyle in the files): size in sp (0 when
 * unspecified), weight, and colour (ColorValue.UNSPECIFIED when unspecified).
 */
public class TextStyling {
    public final float fontSize;
    public final boolean bold;
    public final long color;

    public TextStyling(float fontSize, boolean bold, long color) {
        this.fontSize = fontSize;
        this.bold = bold;
        this.color = color;
    }

    /** This style with the specified fields of other put over it. */
    public TextStyle merge(TextStyling other) {
        if (other == null) {
            return new TextStyle(fontSize, bold, color);
        }
        // Bold only adds here, while Compose lets a given normal weight override it.
        return new TextStyle(other.fontSize != 0 ? other.fontSize : fontSize, other.bold || bold,
                other.color != ColorValue.UNSPECIFIED ? other.color : color);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyling)) {
            return false;
        }
        TextStyling style = (TextStyling) other;
        return fontSize == style.fontSize && bold == style.bold && color == style.color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontSize, bold, color);
    }
}
