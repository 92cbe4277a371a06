package unnamed;

/** Compose's RoundedCornerShape(dp) under PhoneFormat's holder name. */
public final class Shapes {
    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }
}
