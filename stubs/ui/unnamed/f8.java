package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material's OutlinedButton under Buttons' holder name. */
public final class f8 {
    /**
     * A row node with the border and container colour, clickable while enabled, whose content (a
     * RowScope content, given Scope.INSTANCE) takes the content colour; contentPadding stands where
     * the defaulted padding is.
     */
    public static void g(Function0 onClick, ViewModifier modifier, boolean enabled, ou1 shape, mm colors, nk border,
            Object contentPadding, ComposableBlock content, androidx.compose.runtime.Composer composer, int changed) {
        Composer c = Composer.of(composer);
        ViewModifier box = ModifierChain.add(ModifierChain.add(modifier, ModifierChain.BORDER, border.a, border.b.a),
                ModifierChain.BACKGROUND, enabled ? colors.a : colors.c);
        if (enabled) {
            box = box.then(androidx.compose.foundation.a.c(null, null, onClick, 7));
        }
        box = androidx.compose.foundation.layout.a.g(box, 24.0f, 8.0f, 0);
        long contentColor = enabled ? colors.b : colors.d;
        Function2<Object, Object, Object> row = (rowComposer, flags) -> content.invoke(Scope.INSTANCE, rowComposer, 6);
        Slots.layout(c, new BoxPolicy(LinearLayout.HORIZONTAL, 8, Gravity.CENTER), box,
                () -> CompositionHelpers.provideLocals(
                        new LocalValue[] {ContentColors.LOCAL.provides(new ColorValue(contentColor))}, row, c, 0));
    }
}
