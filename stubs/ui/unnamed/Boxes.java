package unnamed;

/** Compose's Box without content and its measure policy (a box node, see LayoutNodeView). */
public final class Boxes {
    /** Box(modifier): an empty box node, sized and made clickable by its modifier. */
    public static void emptyBox(ViewModifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Slots.layout(Composer.of(composer), BoxPolicy.DEFAULT, modifier, () -> {
        });
    }

    /** The box's measure policy with its children's alignment; the stand-in keeps no minimum constraints. */
    public static BoxPolicy measurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return BoxPolicy.box(alignment);
    }
}
