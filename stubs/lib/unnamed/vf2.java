package unnamed;

import java.util.List;

/** OkHttp's immutable list of the given items under the renamer's short name. */
public final class vf2 {
    public static List<Object> k(Object... items) {
        return okhttp3.internal.Util.immutableList(items);
    }
}
