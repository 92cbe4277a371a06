package unnamed;

/** An alignment of the layout stand-in (horizontal, vertical or both) as an Android gravity. */
public class AlignmentValue {
    public final int gravity;

    public AlignmentValue(int gravity) {
        this.gravity = gravity;
    }
}
