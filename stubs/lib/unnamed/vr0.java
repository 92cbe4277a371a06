package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Holder of the stdlib's Intrinsics.areEqual under the renamer's short name. */
public final class vr0 {
    /** Compose's Arrangement.Top, which Buttons reads from this holder too. */
    public static final SpacedArrangement b_2 = Compare.ARRANGE_TOP;

    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
