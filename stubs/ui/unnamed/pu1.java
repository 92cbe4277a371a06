package unnamed;

/** Compose's RoundedCornerShape(dp) under Buttons' holder name. */
public final class pu1 {
    public static CornerShape a(float radius) {
        return Shapes.rounded(radius);
    }
}
