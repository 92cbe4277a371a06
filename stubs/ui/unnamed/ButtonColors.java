package unnamed;

import java.util.Objects;

/** Material's ButtonColors. */
public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors colors = (ButtonColors) other;
        return colors.containerColor == containerColor && colors.contentColor == contentColor
                && colors.disabledContainerColor == disabledContainerColor && colors.disabledContentColor == disabledContentColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
