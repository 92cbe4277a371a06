package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The phone field's edits (kind 1): keeps the typed national number and hands on the dialable
 * number of the chosen country, read from the states when the edit comes.
 */
public final class NumberChangeHandler implements Function1<Object, Object> {
    public final Function1 onNumberChange;
    public final MutableState number;
    public final MutableState country;

    public NumberChangeHandler(Function1 onNumberChange, MutableState number, MutableState country, byte kind) {
        this.onNumberChange = onNumberChange;
        this.number = number;
        this.country = country;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object text) {
        // The field keeps exactly what was typed, and only the value handed on is converted.
        number.setValue(text);
        // country is read at each edit, so an edit made after a country change uses the new
        // country.
        onNumberChange.invoke(PhoneFormat.toDialableNumber((Country) country.getValue(), (String) text));
        return Unit.INSTANCE;
    }
}
