package unnamed;

/** Compose's columnMeasurePolicy. */
public final class ColumnPolicies {
    public static BoxPolicy create(SpacedArrangement arrangement, AlignmentValue alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        // A new policy is built on each call, unlike Compose, which remembers it.
        return BoxPolicy.column(arrangement, alignment);
    }
}
