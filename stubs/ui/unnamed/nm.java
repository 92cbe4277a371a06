package unnamed;

/** Material's ButtonDefaults under Buttons' holder name. */
public final class nm {
    public static final pg1 a = new pg1();
}
