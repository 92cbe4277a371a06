/*
 * Answers inset queries from the wrapped platform WindowInsets: each query converts the type mask
 * with InsetTypes.toPlatform, asks platformInsets, and wraps any returned Insets with
 * InsetValues.of.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public class ConsumedWindowInsets extends PlatformInsetsImpl {

    /**
     * Shared compat wrapper around the platform's WindowInsets.CONSUMED, built with a null second
     * argument.
     */
    public static final CompatInsets CONSUMED =
            CompatInsets.fromPlatform(WindowInsets.CONSUMED, null);

    /**
     * Does nothing with the root view; being final, subclasses cannot add behavior here.
     */
    @Override
    public final void applyRootView(View view) {
    }

    @Override
    public InsetValues getInsets(int i) {
        Insets insets = platformInsets.getInsets(InsetTypes.toPlatform(i));
        return InsetValues.of(insets);
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int i) {
        Insets insets = platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(i));
        return InsetValues.of(insets);
    }

    @Override
    public boolean isVisible(int i) {
        return platformInsets.isVisible(InsetTypes.toPlatform(i));
    }

    public ConsumedWindowInsets(CompatInsets insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }
}
