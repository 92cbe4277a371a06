package unnamed;

/** A name Buttons gives to a text field's colours (see FieldColors). */
public interface q82 {
}
