/*
 * Unlike Compose UI, where the node constructor builds a layout node that is not a View, this stub
 * builds platform Views, all on ViewApplier's shared context.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * The node constructors of the UI stand-in: the layout node of the files (Slots.FACTORY,
 * Slots.CONSTRUCTOR) and the Views of the leaf components.
 */
public final class Factory implements Function0<Object> {
    public static final int LAYOUT = 0;
    public static final int TEXT = 1;
    public static final int SPACE = 2;
    public static final int PROGRESS = 3;
    public static final int CHECKBOX = 4;
    public static final int EDIT = 5;

    public final int kind;

    public Factory() {
        this(LAYOUT);
    }

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case TEXT:
                return new TextView(ViewApplier.context);
            case SPACE:
                return new View(ViewApplier.context);
            case PROGRESS:
                return new ProgressBar(ViewApplier.context);
            case CHECKBOX:
                return new CheckBox(ViewApplier.context);
            case EDIT:
                return new TextFields.Edit(ViewApplier.context);
            default:
                return new LayoutNodeView(ViewApplier.context);
        }
    }
}
