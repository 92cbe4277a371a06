package unnamed;

/** Compose's rowMeasurePolicy. */
public class RowPolicies {
    /**
     * Not remembered, unlike Compose's rowMeasurePolicy; composer and changed are ignored.
     */
    public static BoxPolicy create(SpacedArrangement arrangement, AlignmentValue alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return BoxPolicy.row(arrangement, alignment);
    }
}
