package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Holder of the stdlib's Intrinsics.areEqual under the renamer's short name. */
public final class vr0 {
    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
