package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Compose's SaveableStateHolder (rememberSaveableStateHolder): the saved states of the contents it
 * has held, by key, and the parent registry (g) it saves into. Its saver (i) saves the states map
 * and restores a holder from one.
 */
public final class sv1 {
    public static final Saver i = new Saver(holder -> new LinkedHashMap<>(((sv1) holder).savedStates),
            saved -> new sv1((Map<Object, Object>) saved));

    public final Map<Object, Object> savedStates;
    public tv1 g;

    public sv1() {
        this(new LinkedHashMap<>());
    }

    public sv1(Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }

    /** Compose's Saver: save turns a value into what a registry keeps, restore turns it back. */
    public static final class Saver {
        public final Function1<Object, Object> save;
        public final Function1<Object, Object> restore;

        public Saver(Function1<Object, Object> save, Function1<Object, Object> restore) {
            this.save = save;
            this.restore = restore;
        }
    }
}
