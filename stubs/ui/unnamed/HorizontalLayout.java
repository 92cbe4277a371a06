package unnamed;

/** Compose's rowMeasurePolicy under ComposeScreenContent's holder name. */
public final class HorizontalLayout {
    public static BoxPolicy measurePolicy(SpacedArrangement arrangement, AlignmentValue alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        // Compose remembers this policy; here each call builds one.
        return BoxPolicy.row(arrangement, alignment);
    }
}
