package unnamed;

/** A name Buttons gives to a box's measure policy (see BoxPolicy). */
public interface o41 {
}
