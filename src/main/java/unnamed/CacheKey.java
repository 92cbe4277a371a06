/*
 * Immutable lookup key made of a Context, a settings measurable, a timeout and CacheOptions.
 * equals holds only for another CacheKey whose four parts all match, with the timeout compared
 * through TimeValues.equal, and hashCode folds the same four parts.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final Context context;
    public final IntrinsicMeasurable settings;
    public final long timeout;
    public final CacheOptions options;

    public CacheKey(Context context, IntrinsicMeasurable intrinsicMeasurable, long durationMs, CacheOptions cacheOptions) {
        this.context = context;
        this.settings = intrinsicMeasurable;
        this.timeout = durationMs;
        this.options = cacheOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj != null ? obj.getClass() : null) == CacheKey.class) {
            obj.getClass();
            CacheKey cacheKey = (CacheKey) obj;
            if (Intrinsics.areEqual(this.context, cacheKey.context) && Intrinsics.areEqual(this.settings, cacheKey.settings)) {
                int i = HashDefaults.SEED;
                if (TimeValues.equal(this.timeout, cacheKey.timeout) && this.options.equals(cacheKey.options)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds context, then settings, with multiplier 31, then mixes in the timeout and adds the
        // options hash. For example, context hash 1 and settings hash 2 give (2 + 1 * 31) * 31 =
        // 1023 before the timeout step. Context, settings and options must be non-null here,
        // because each has hashCode called on it directly.
        int hash = (this.settings.hashCode() + (this.context.hashCode() * 31)) * 31;
        int seed = HashDefaults.SEED;
        int combined = HashUtils.hashCombine(hash, 31, this.timeout);
        return this.options.hashCode() + combined;
    }
}
