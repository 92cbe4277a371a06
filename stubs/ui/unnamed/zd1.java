package unnamed;

/** The runtime's mutableStateOf under Buttons' holder name (see MutableStates). */
public final class zd1 {
    public static StateHolder A(Object value) {
        return MutableStates.create(value);
    }
}
