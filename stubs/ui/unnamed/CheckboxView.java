package unnamed;

import kotlin.jvm.functions.Function1;

/** Material's Checkbox: a CheckBox node. */
public final class CheckboxView {
    private static final Factory CHECKBOX = new Factory(Factory.CHECKBOX);
    private static final Slot SET_CHECKED = new Slot(Slot.CHECKED);
    private static final Slot SET_ON_CHANGE = new Slot(Slot.ON_CHECKED_CHANGE);
    private static final Slot SET_TINT = new Slot(Slot.TINT);

    /**
     * Shows checked; a click calls onCheckedChange with the new value. The boolean after the
     * modifier stands where Material's defaulted enabled is, and the box stays enabled.
     */
    public static void draw(boolean checked, Function1 onCheckedChange, ViewModifier modifier, boolean enabledDefault,
            CheckboxColors colors, androidx.compose.runtime.Composer composer, int changed) {
        Slots.startNode(composer, CHECKBOX);
        Slots.set(composer, Slots.SET_MODIFIER, modifier == null ? ModifierChain.EMPTY : modifier);
        Slots.set(composer, SET_CHECKED, checked);
        Slots.set(composer, SET_ON_CHANGE, onCheckedChange);
        Slots.set(composer, SET_TINT, colors);
        composer.endNode();
    }
}
