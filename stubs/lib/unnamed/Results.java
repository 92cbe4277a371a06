package unnamed;

import kotlin.ResultKt;

/** Holder of the stdlib's Result.throwOnFailure under the renamer's name. */
public class Results {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
