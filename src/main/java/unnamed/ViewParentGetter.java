/*
 * Function reference for ViewParent.getParent: invoke casts its argument to ViewParent and returns
 * that parent's parent, throwing NullPointerException on null and ClassCastException on other
 * types.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ViewParentGetter extends FunctionReferenceBase implements Function1<Object, Object> {
    public static final ViewParentGetter PARENT_GETTER;

    static {
        // Single shared instance of arity 1, carrying getParent's name and JVM signature.
        PARENT_GETTER = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
    }

    public ViewParentGetter(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p) {
        ViewParent parent = (ViewParent) p;
        parent.getClass();
        return parent.getParent();
    }
}
