package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Holder of stdlib helpers that the renamer merged under one name. */
public final class Compare {
    /** The stdlib's listOf(vararg): a list over the given items. */
    public static List<Object> listOf(Object... items) {
        return ArraysKt.asList(items);
    }

    /** The stdlib's Intrinsics.areEqual: equals, null-safe. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.areEqual under its other name. */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    // Compose's arrangements and Material's SegmentedButton under this holder's name (UI stand-in).
    public static final SpacedArrangement ARRANGE_TOP = new SpacedArrangement(0);
    public static final SpacedArrangement ARRANGE_START = ARRANGE_TOP;
    public static final SpacedArrangement verticalAlignment = ARRANGE_TOP;
    public static final SpacedArrangement horizontalArrangement = new SpacedArrangement(8);

    /**
     * A segmented button of a Toggle row; the null and false arguments stand where Material's
     * defaulted modifier, enabled, border and interaction source are.
     */
    public static void toggle(Toggle scope, boolean selected, Action onClick, ContentPadding shape, ViewModifier modifier,
            boolean enabledDefault, TextColors colors, Object border, Object interactionSource, IconSlot label,
            androidx.compose.runtime.Composer composer, int changed) {
        Toggle.button(selected, onClick, colors, label, Composer.of(composer));
    }

    /** The stdlib's throwIndexOverflow. */
    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
