package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material's OutlinedButton. */
public final class OutlinedButtons {
    /**
     * A row node with the border and container colour, clickable while enabled, whose content (a
     * RowScope content, given Scope.INSTANCE) takes the content colour; contentPadding stands where
     * the defaulted padding is.
     */
    public static void outlinedButton(Function0 onClick, ViewModifier modifier, boolean enabled, CornerShape shape,
            ButtonColors colors, BorderStroke border, Object contentPadding, ComposableBlock content,
            androidx.compose.runtime.Composer composer, int changed) {
        Composer c = Composer.of(composer);
        ViewModifier box = ModifierChain.add(ModifierChain.add(modifier, ModifierChain.BORDER, border.width, border.brush.color),
                ModifierChain.BACKGROUND, enabled ? colors.containerColor : colors.disabledContainerColor);
        if (enabled) {
            box = box.then(ClickableKt.clickable(null, null, onClick, 7));
        }
        // The contentPadding and shape arguments are ignored and a fixed 24 and 8 dp padding is
        // used, whereas Material applies both.
        box = PaddingKt.padding(box, 24.0f, 8.0f, 0);
        long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
        Function2<Object, Object, Object> row = (rowComposer, flags) -> content.invoke(Scope.INSTANCE, rowComposer, 6);
        Slots.layout(c, new BoxPolicy(LinearLayout.HORIZONTAL, 8, Gravity.CENTER), box,
                () -> CompositionHelpers.provideLocals(
                        new LocalValue[] {ContentColors.LOCAL.provides(new ColorValue(contentColor))}, row, c, 0));
    }
}
