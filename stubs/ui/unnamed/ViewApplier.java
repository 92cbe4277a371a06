package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.AbstractApplier;

/**
 * Stand-in for Compose UI's node applier: the nodes are Android Views, inserted bottom-up into the
 * ViewGroup of their parent node. The node factories take their Context from the root's.
 */
public final class ViewApplier extends AbstractApplier<View> {
    public static Context context;

    public ViewApplier(ViewGroup root) {
        super(root);
        context = root.getContext();
    }

    @Override
    public void insertTopDown(int index, View instance) {
    }

    @Override
    public void insertBottomUp(int index, View instance) {
        ((ViewGroup) getCurrent()).addView(instance, index);
    }

    @Override
    public void remove(int index, int count) {
        ((ViewGroup) getCurrent()).removeViews(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        ViewGroup group = (ViewGroup) getCurrent();
        int dest = from > to ? to : to - count;
        View[] moved = new View[count];
        for (int i = 0; i < count; i++) {
            moved[i] = group.getChildAt(from + i);
        }
        group.removeViews(from, count);
        for (int i = 0; i < count; i++) {
            group.addView(moved[i], dest + i);
        }
    }

    @Override
    protected void onClear() {
        ((ViewGroup) getRoot()).removeAllViews();
    }
}
