package unnamed;

import kotlin.ResultKt;

/** Holder of helpers that the renamer merged under one name. */
public final class Util {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
