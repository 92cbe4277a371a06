package unnamed;

/** A name the files give to the composition locals map of a node (see LocalsMap). */
public interface Modifier {
}
