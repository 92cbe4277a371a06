package unnamed;

import androidx.compose.runtime.ProvidedValue;

/** The runtime's ProvidedValue as the files' Java code holds it. */
public final class LocalValue {
    public final ProvidedValue<?> value;

    public LocalValue(ProvidedValue<?> value) {
        this.value = value;
    }
}
