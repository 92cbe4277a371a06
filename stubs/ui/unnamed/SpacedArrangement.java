package unnamed;

/**
 * An arrangement of the layout stand-in: the space between children (dp) and the gravity along
 * the main axis (start, centre, end).
 */
public class SpacedArrangement {
    public final float spacing;
    public final int gravity;

    public SpacedArrangement(float spacing) {
        this(spacing, 0);
    }

    public SpacedArrangement(float spacing, int gravity) {
        this.spacing = spacing;
        this.gravity = gravity;
    }
}
