package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** The stdlib's empty collections under the renamer's holder name. */
public final class Empties {
    public static final List<Object> LIST = CollectionsKt.emptyList();
    public static final Set<Object> SET = SetsKt.emptySet();
}
