package unnamed;

/** A name Buttons gives to the composition locals map of a node (see LocalsMap). */
public interface aj1 {
}
