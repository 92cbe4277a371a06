package unnamed;

import java.text.Collator;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Orders of the phone prefix list, picked by kind: 0 by name with the captured Collator, 1 by the
 * captured key selector, 2 the captured comparator reversed.
 */
public final class CountryComparator implements Comparator {
    public final Object captured;
    public final byte kind;

    public CountryComparator(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // The Collator orders names by the language's rules rather than by raw char
                // values.
                return ((Collator) this.captured).compare(((Country) a).name(), ((Country) b).name());
            case 1: {
                Function1 selector = (Function1) this.captured;
                // compareValues orders a null key before any non-null key.
                return ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            }
            case 2:
                // Swapping the arguments reverses the captured order.
                return ((Comparator) this.captured).compare(b, a);
            default:
                // Only kinds 0 to 2 are defined.
                throw new IllegalStateException("CountryComparator kind " + this.kind);
        }
    }
}
