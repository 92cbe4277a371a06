package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** The stdlib's list helpers under the renamer's holder name (kotlin.collections.CollectionsKt). */
public final class Lists {
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(Iterable<?> items) {
        return (List<T>) CollectionsKt.toList(items);
    }

    /** The stdlib's toSet: the items in their order, without repeats. */
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
