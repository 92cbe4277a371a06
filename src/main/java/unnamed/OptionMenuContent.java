package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The menu of Buttons.FormFieldStatus (a dropdown field): a first row with the placeholder, when
 * there is one, that clears the choice, then one row per option with its formatted text. A row
 * hands its option (null for the placeholder) to onSelect and closes the menu.
 */
public final class OptionMenuContent implements Function3<Object, Object, Object, Object> {
    public final String placeholder;
    public final Function1 onSelect;
    public final List options;
    public final MutableState expanded;
    public final Function1 format;

    public OptionMenuContent(String placeholder, Function1 onSelect, List options, MutableState expanded, Function1 format) {
        this.placeholder = placeholder;
        this.onSelect = onSelect;
        this.options = options;
        this.expanded = expanded;
        this.format = format;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Separate group keys for "with placeholder" and "without" keep the option rows' slots
        // from shifting when the placeholder appears or goes.
        if (placeholder != null) {
            composer.startReplaceGroup(-1016244707);
            // Choosing the placeholder selects null, which clears the choice.
            Menus.item(placeholder, () -> choose(null), composer);
        } else {
            composer.startReplaceGroup(-1016244706);
        }
        composer.endReplaceGroup();
        // Rows come in list order. An empty list leaves only the placeholder row, or no rows at
        // all.
        for (Object option : options) {
            Object text = format.invoke(option);
            // A null formatted text shows an empty row, which still selects its option.
            Menus.item(text == null ? "" : (String) text, () -> choose(option), composer);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private Unit choose(Object option) {
        onSelect.invoke(option);
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
