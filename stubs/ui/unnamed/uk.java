package unnamed;

/** Compose's Box (a) and box measure policy (c) under Buttons' holder name (see Boxes). */
public final class uk {
    public static void a(ViewModifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Boxes.emptyBox(modifier, composer, changed);
    }

    public static BoxPolicy c(AlignmentValue alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
