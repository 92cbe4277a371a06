/*
 * Two fixed composable blocks with distinct keys. Each body calls label with one string id.
 */
package unnamed;

import com.belrotro.mecamap.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The labels of the "can manage elements" segmented buttons. */
public final class Icons2 {
    public static final ComposableBlock checkedIcon = new ComposableBlock(-1849012405, false,
            (Function2<Object, Object, Object>) (composer, changed) -> label(R.string.employees_can_manage, composer));
    public static final ComposableBlock uncheckedIcon = new ComposableBlock(-1849012404, false,
            (Function2<Object, Object, Object>) (composer, changed) -> label(R.string.employees_view_only, composer));

    /**
     * Resolves the string through the composer and draws it in unspecified colour; it returns Unit
     * so each block's body fits Function2.
     */
    private static Object label(int id, Object composer) {
        Composer c = (Composer) composer;
        Texts.text(Strings.stringResource(id, c), null, ColorValue.UNSPECIFIED, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0,
                131066);
        return Unit.INSTANCE;
    }
}
