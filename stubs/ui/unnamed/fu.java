package unnamed;

/** The layout node's constructor (b) and slot setters under Buttons' holder name (see Slots). */
public final class fu {
    public static final Factory b = Slots.CONSTRUCTOR;
    public static final Slot d = Slots.SET_MODIFIER;
    public static final Slot e = Slots.SET_LOCALS;
    public static final Slot f = Slots.SET_MEASURE_POLICY;
    public static final Slot g = Slots.SET_KEY_HASH;
}
