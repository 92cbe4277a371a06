package unnamed;

/** The runtime's mutableStateOf under PhoneFormat's holder name (see MutableStates). */
public final class States {
    public static StateHolder mutableStateOf(Object value) {
        return MutableStates.create(value);
    }
}
