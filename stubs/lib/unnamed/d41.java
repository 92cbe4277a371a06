package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The stdlib's mapOf(vararg pairs) under the renamer's holder name. */
public final class d41 {
    public static Map<Object, Object> T(Pair<Object, Object>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
