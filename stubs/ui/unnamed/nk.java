package unnamed;

import java.util.Objects;

/** Compose's BorderStroke: width in dp (a) and brush (b). */
public final class nk {
    public final float a;
    public final s32 b;

    public nk(float width, s32 brush) {
        this.a = width;
        this.b = brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof nk && ((nk) other).a == a && Objects.equals(((nk) other).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
