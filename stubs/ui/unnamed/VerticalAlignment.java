package unnamed;

/** A name the files give to a vertical alignment (see AlignmentValue). */
public class VerticalAlignment extends AlignmentValue {
    public VerticalAlignment(int gravity) {
        super(gravity);
    }
}
