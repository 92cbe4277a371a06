package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.jvm.functions.Function0;

/**
 * The receiver of a row of segmented buttons (Material's SingleChoiceSegmentedButtonRowScope),
 * and the row and the button themselves.
 */
public interface Toggle {
    Toggle INSTANCE = new Toggle() {
    };

    /** The row: a horizontal layout node whose content gets this scope. */
    static void row(ViewModifier modifier, ComposableBlock content, Composer composer) {
        Slots.layout(composer, new BoxPolicy(LinearLayout.HORIZONTAL, 0, Gravity.CENTER_VERTICAL), modifier,
                () -> content.invoke(INSTANCE, composer, 0));
    }

    /**
     * One segmented button: a clickable box around its label, with the selected colours and, as
     * Material's default icon does, a check mark before the label of the selected one.
     */
    static void button(boolean selected, Function0 onClick, TextColors colors, IconSlot label, Composer composer) {
        ViewModifier modifier = PaddingKt.padding(ModifierChain.add(
                ModifierChain.add(ModifierChain.add(null, ModifierChain.WEIGHT, 1.0f, true), ModifierChain.BORDER, 1.0f,
                        colors.inactiveContent),
                ModifierChain.BACKGROUND, selected ? colors.activeContainer : ColorValue.TRANSPARENT)
                .then(ClickableKt.clickable(null, null, onClick, 7)), 12.0f, 8.0f, 0);
        Slots.layout(composer, new BoxPolicy(LinearLayout.HORIZONTAL, 4, Gravity.CENTER), modifier, () -> {
            Slots.set(composer, new Slot(Slot.SELECTED), selected);
            if (selected) {
                composer.startReplaceGroup(-1311220911);
                TextKt.text("\u2713", null, colors.activeContent, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            } else {
                composer.startReplaceGroup(-1311220912);
            }
            composer.endReplaceGroup();
            CompositionHelpers.provideLocals(new LocalValue[] {ContentColors.LOCAL.provides(
                    new ColorValue(selected ? colors.activeContent : colors.inactiveContent))}, label, composer, 0);
        });
    }
}
