package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function1;

/**
 * Material's OutlinedTextField: a column node with the label's content above an EditText. The
 * EditText takes the label's text as its hint (see LayoutNodeView), shows value, and reports each
 * edit to onValueChange; what it shows comes back from value at the next composition.
 */
public final class TextFields {
    private static final Factory EDIT = new Factory(Factory.EDIT);
    private static final Slot SET_VALUE = new Slot(Slot.TEXT);
    private static final Slot SET_ON_CHANGE = new Slot(Slot.ON_VALUE_CHANGE);
    private static final Slot SET_READ_ONLY = new Slot(Slot.READ_ONLY);
    private static final Slot SET_SINGLE_LINE = new Slot(Slot.SINGLE_LINE);
    private static final Slot SET_INPUT = new Slot(Slot.INPUT);

    /** The EditText of a field: it reports edits made by the user, not the value set from outside. */
    public static final class Edit extends EditText {
        Function1<Object, Object> onValueChange;
        private boolean setting;

        public Edit(Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!setting && onValueChange != null) {
                        onValueChange.invoke(s.toString());
                    }
                }
            });
        }

        void setValue(String value) {
            if (!value.contentEquals(getText())) {
                setting = true;
                setText(value);
                setSelection(value.length());
                setting = false;
            }
        }
    }

    /**
     * The booleans after the modifier are the defaulted enabled (the field stays enabled) and
     * readOnly; label is the label's content, visualTransformation a TransformationMethod and
     * keyboardOptions an IntSupplier of the input type when given; the other parameters stand where
     * the field's defaulted ones are.
     */
    public static void field(String value, Function1 onValueChange, ViewModifier modifier, boolean enabledDefault,
            boolean readOnly, Object textStyle, Object label, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // textStyle, keyboardActions, maxLines, minLines, shape and colors reach no View here,
        // while Material's OutlinedTextField applies each of them.
        Composer c = Composer.of(composer);
        Slots.layout(c, new BoxPolicy(LinearLayout.VERTICAL, 2, Gravity.START), modifier, () -> {
            if (label != null) {
                c.startReplaceGroup(-2071522617);
                ((ComposableBlock) label).invoke(c, 0);
            } else {
                c.startReplaceGroup(-2071522616);
            }
            c.endReplaceGroup();
            Slots.startNode(c, EDIT);
            Slots.set(c, Slots.SET_MODIFIER, SizeKt.fillMaxWidth(null, 1.0f));
            Slots.set(c, SET_SINGLE_LINE, singleLine);
            Slots.set(c, SET_INPUT, keyboardOptions);
            Slots.set(c, SET_INPUT, visualTransformation);
            Slots.set(c, SET_READ_ONLY, readOnly);
            Slots.set(c, SET_ON_CHANGE, onValueChange);
            Slots.set(c, SET_VALUE, value);
            c.endNode();
        });
    }
}
