package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** Compose's arrangements and Material's SegmentedButton under the renamer's holder name (UI stand-in). */
public final class Compare {
    public static final SpacedArrangement ARRANGE_TOP = new SpacedArrangement(0);
    public static final SpacedArrangement ARRANGE_START = ARRANGE_TOP;
    public static final SpacedArrangement verticalAlignment = ARRANGE_TOP;
    public static final SpacedArrangement horizontalArrangement = new SpacedArrangement(8);

    /**
     * A segmented button of a Toggle row; the null and false arguments stand where Material's
     * defaulted modifier, enabled, border and interaction source are.
     */
    public static void toggle(Toggle scope, boolean selected, Function0 onClick, ContentPadding shape, ViewModifier modifier,
            boolean enabledDefault, TextColors colors, Object border, Object interactionSource, IconSlot label,
            androidx.compose.runtime.Composer composer, int changed) {
        // Shape, modifier, enabled flag, border and interaction source are ignored here, unlike
        // Material's button.
        Toggle.button(selected, onClick, colors, label, Composer.of(composer));
    }

    /** The stdlib's throwIndexOverflow. */
    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
