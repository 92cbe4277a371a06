package unnamed;

/** A name Buttons gives to a shape (see CornerShape). */
public interface ou1 {
}
