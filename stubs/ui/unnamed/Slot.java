package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.function.IntSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The setters that a node's updater applies, block(node, value): those of the layout node (Compose
 * UI's SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) and those
 * of the leaf components' Views.
 */
public final class Slot implements SlotSetter {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public static final int TEXT = 4;
    public static final int TEXT_COLOR = 5;
    public static final int TEXT_STYLE = 6;
    public static final int CHECKED = 7;
    public static final int ON_CHECKED_CHANGE = 8;
    public static final int TINT = 9;
    public static final int ON_VALUE_CHANGE = 10;
    public static final int READ_ONLY = 11;
    public static final int SINGLE_LINE = 12;
    public static final int INPUT = 13;
    public static final int SELECTED = 14;

    public final int kind;

    public Slot(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object node, Object value) {
        View view = (View) node;
        switch (kind) {
            case MEASURE_POLICY:
                ((LayoutNodeView) view).setPolicy((BoxPolicy) value);
                break;
            case LOCALS:
                ((LayoutNodeView) view).locals = value;
                break;
            case KEY_HASH:
                ((LayoutNodeView) view).compositeKeyHash = (Integer) value;
                break;
            case MODIFIER:
                ModifierChain.apply(view, (ViewModifier) value);
                break;
            case TEXT:
                if (view instanceof TextFields.Edit) {
                    ((TextFields.Edit) view).setValue((String) value);
                } else {
                    ((TextView) view).setText((String) value);
                }
                break;
            case TEXT_COLOR:
                ((TextView) view).setTextColor(ColorValue.toArgb((Long) value));
                break;
            case TEXT_STYLE:
                // Only size and boldness are applied here, and the style's colour is ignored.
                TextStyling style = (TextStyling) value;
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
                ((TextView) view).setTypeface(style.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                break;
            case CHECKED:
                ((CompoundButton) view).setChecked((Boolean) value);
                break;
            case ON_CHECKED_CHANGE:
                // The box shows what it is given: a click reports the new value and puts the old
                // one back until the caller's state comes round again.
                CompoundButton button = (CompoundButton) view;
                button.setOnClickListener(v -> {
                    boolean wanted = button.isChecked();
                    button.setChecked(!wanted);
                    ((Function1<Object, Object>) value).invoke(wanted);
                });
                break;
            case TINT:
                // Only the checked box colour and the unchecked border colour reach the tint,
                // while Material's CheckboxColors also colours the checkmark and disabled states.
                CheckboxColors colors = (CheckboxColors) value;
                ((CompoundButton) view).setButtonTintList(new ColorStateList(
                        new int[][] {{android.R.attr.state_checked}, {}},
                        new int[] {ColorValue.toArgb(colors.checkedBoxColor), ColorValue.toArgb(colors.uncheckedBorderColor)}));
                break;
            case ON_VALUE_CHANGE:
                ((TextFields.Edit) view).onValueChange = (Function1<Object, Object>) value;
                break;
            case READ_ONLY:
                // Read-only makes the view unfocusable here, while Material's read-only text field
                // can still be focused and its text copied.
                view.setFocusable(!(Boolean) value);
                view.setFocusableInTouchMode(!(Boolean) value);
                break;
            case SINGLE_LINE:
                ((TextView) view).setSingleLine((Boolean) value);
                break;
            case INPUT:
                if (value instanceof IntSupplier) {
                    ((TextView) view).setInputType(((IntSupplier) value).getAsInt());
                } else if (value instanceof TransformationMethod) {
                    ((TextView) view).setTransformationMethod((TransformationMethod) value);
                }
                break;
            default:
                view.setSelected((Boolean) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
