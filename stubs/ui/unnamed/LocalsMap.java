package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.Objects;

/** The runtime's CompositionLocalMap as the files' Java code holds it (LocalsMap, Modifier). */
public final class LocalsMap implements Modifier {
    public final CompositionLocalMap map;

    public LocalsMap(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalsMap && Objects.equals(map, ((LocalsMap) other).map);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(map);
    }
}
