package unnamed;

/** Compose's columnMeasurePolicy under the holder name ComposeScreenContent gives it. */
public final class Row {
    public static BoxPolicy measurePolicy(SpacedArrangement arrangement, AlignmentValue alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return BoxPolicy.column(arrangement, alignment);
    }
}
