/*
 * Puts off obtaining an IntrinsicMeasurePolicy by handing the given policy to LazyFactory.create.
 * Each of the four intrinsic measurements reads the Lazy's value and forwards its arguments
 * unchanged, so the wrapped policy's results come back as they are.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyDelegateMeasurer implements IntrinsicMeasurePolicy {
    /**
     * A single Lazy that all four measurement methods read on every call.
     */
    public final Lazy delegate;

    public LazyDelegateMeasurer(IntrinsicMeasurePolicy intrinsicMeasurePolicy) {
        this.delegate = LazyFactory.create(intrinsicMeasurePolicy);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasurable intrinsicMeasurable) {
        return ((IntrinsicMeasurePolicy) this.delegate.getValue()).minIntrinsicWidth(intrinsicMeasurable);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasurable intrinsicMeasurable) {
        return ((IntrinsicMeasurePolicy) this.delegate.getValue()).maxIntrinsicWidth(intrinsicMeasurable);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasureScope intrinsicMeasureScope) {
        return ((IntrinsicMeasurePolicy) this.delegate.getValue()).minIntrinsicHeight(intrinsicMeasurable, intrinsicMeasureScope);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasureScope intrinsicMeasureScope) {
        return ((IntrinsicMeasurePolicy) this.delegate.getValue()).maxIntrinsicHeight(intrinsicMeasurable, intrinsicMeasureScope);
    }
}
