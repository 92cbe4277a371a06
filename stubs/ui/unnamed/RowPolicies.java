package unnamed;

/** Compose's rowMeasurePolicy. */
public final class RowPolicies {
    public static BoxPolicy create(SpacedArrangement arrangement, AlignmentValue alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return BoxPolicy.row(arrangement, alignment);
    }
}
