package unnamed;

/** A name Buttons gives to a column's measure policy (see BoxPolicy). */
public interface ur {
}
