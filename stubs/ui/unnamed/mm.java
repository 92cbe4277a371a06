package unnamed;

import java.util.Objects;

/** Material's ButtonColors: container (a), content (b), disabled container (c), disabled content (d). */
public final class mm {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public mm(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof mm)) {
            return false;
        }
        mm colors = (mm) other;
        return colors.a == a && colors.b == b && colors.c == c && colors.d == d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }
}
