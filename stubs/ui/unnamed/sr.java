package unnamed;

/** Compose's columnMeasurePolicy under Buttons' holder name (see ColumnPolicies). */
public final class sr {
    public static BoxPolicy a(SpacedArrangement arrangement, AlignmentValue alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}
