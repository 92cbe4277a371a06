package unnamed;

/** The runtime's mutableStateOf under the files' holder name. */
public final class MutableStates {
    public static StateHolder create(Object value) {
        return new StateHolder(value);
    }
}
