package unnamed;

import kotlin.jvm.functions.Function3;

/** The stdlib's three-argument function type under the renamer's name. */
public interface SuspendFunction3 extends Function3<Object, Object, Object, Object> {
}
