package unnamed;

/** Compose's SolidColor brush: one colour (a packed Compose colour). */
public final class s32 {
    public final long a;

    public s32(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s32 && ((s32) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
