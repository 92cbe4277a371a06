package unnamed;

/** Compose's rowMeasurePolicy under PhoneFormat's holder name (see RowPolicies). */
public final class PainterFactory {
    public static BoxPolicy create(SpacedArrangement arrangement, AlignmentValue alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return RowPolicies.create(arrangement, alignment, composer, changed);
    }
}
