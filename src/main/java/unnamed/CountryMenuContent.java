/*
 * Runs as the composable content of the country menu: after the skip check it adds one Menus.item
 * per entry of PhoneFormat.COUNTRIES, in that list's order. The country, expanded and number
 * states are shared with the phone field. Each row's click writes them in turn before handing the
 * rebuilt number to onNumberChange.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The phone field's country menu: one row per country of PhoneFormat.COUNTRIES. Picking one sets
 * the country, closes the menu and hands on the number typed so far with the new dial code.
 */
public final class CountryMenuContent implements Function3<Object, Object, Object, Object> {
    public final Function1 onNumberChange;
    public final MutableState country;
    public final MutableState expanded;
    public final MutableState number;

    public CountryMenuContent(Function1 onNumberChange, MutableState country, MutableState expanded, MutableState number) {
        this.onNumberChange = onNumberChange;
        this.country = country;
        this.expanded = expanded;
        this.number = number;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Iterator iterator = PhoneFormat.COUNTRIES.iterator();
        while (iterator.hasNext()) {
            Country item = (Country) iterator.next();
            // For ISO code ES and dial code 34, a row reads "🇪🇸 ES  ", then the country's name in
            // the device language, then " +34". The lambda captures this iteration's item, so each
            // row sets its own country.
            Menus.item(item.label() + "  " + item.name() + " +" + item.dialCode, () -> {
                country.setValue(item);
                expanded.setValue(Boolean.FALSE);
                onNumberChange.invoke(PhoneFormat.toDialableNumber(item, (String) number.getValue()));
                return Unit.INSTANCE;
            }, composer);
        }
        return Unit.INSTANCE;
    }
}
