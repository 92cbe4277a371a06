package unnamed;

import java.util.Objects;

/**
 * Material's TextFieldColors as the app sets them: focused and unfocused text, cursor, focused
 * border, accent, unfocused border, label (packed Compose colours; the stand-in's fields keep the
 * platform's look and carry them).
 */
public final class FieldColors {
    public final long focusedText;
    public final long unfocusedText;
    public final long cursor;
    public final long focusedBorder;
    public final long accent;
    public final long unfocusedBorder;
    public final long label;

    public FieldColors(long focusedText, long unfocusedText, long cursor, long focusedBorder, long accent,
            long unfocusedBorder, long label) {
        this.focusedText = focusedText;
        this.unfocusedText = unfocusedText;
        this.cursor = cursor;
        this.focusedBorder = focusedBorder;
        this.accent = accent;
        this.unfocusedBorder = unfocusedBorder;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldColors)) {
            return false;
        }
        FieldColors colors = (FieldColors) other;
        return colors.focusedText == focusedText && colors.unfocusedText == unfocusedText && colors.cursor == cursor
                && colors.focusedBorder == focusedBorder && colors.accent == accent
                && colors.unfocusedBorder == unfocusedBorder && colors.label == label;
    }

    @Override
    public int hashCode() {
        return Objects.hash(focusedText, unfocusedText, cursor, focusedBorder, accent, unfocusedBorder, label);
    }
}
