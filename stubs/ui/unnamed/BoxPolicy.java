package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.Objects;

/**
 * A layout node's measure policy (also named ColumnPolicy, RowPolicy, HorizontalMeasurePolicy and
 * RowMeasuringPolicy in the files): column, row or box, the spacing between children (dp) and the
 * gravity that the arrangement and alignment give.
 */
public final class BoxPolicy implements ColumnPolicy, RowPolicy, HorizontalMeasurePolicy, RowMeasuringPolicy,
        Painter {
    public static final int BOX = -1;
    public static final BoxPolicy DEFAULT = new BoxPolicy(BOX, 0, Gravity.TOP | Gravity.START);

    public final int orientation;
    public final float spacing;
    public final int gravity;

    public BoxPolicy(int orientation, float spacing, int gravity) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.gravity = gravity;
    }

    public static BoxPolicy column(SpacedArrangement arrangement, AlignmentValue alignment) {
        return new BoxPolicy(LinearLayout.VERTICAL, arrangement.spacing, arrangement.gravity | alignment.gravity);
    }

    public static BoxPolicy row(SpacedArrangement arrangement, AlignmentValue alignment) {
        return new BoxPolicy(LinearLayout.HORIZONTAL, arrangement.spacing, arrangement.gravity | alignment.gravity);
    }

    public static BoxPolicy box(AlignmentValue alignment) {
        return new BoxPolicy(BOX, 0, alignment.gravity);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoxPolicy)) {
            return false;
        }
        BoxPolicy policy = (BoxPolicy) other;
        return orientation == policy.orientation && spacing == policy.spacing && gravity == policy.gravity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orientation, spacing, gravity);
    }
}
