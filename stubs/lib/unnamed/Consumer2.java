package unnamed;

import kotlin.jvm.functions.Function1;

/** The stdlib's (T) -> R under the renamer's name (value-change and click-with-value callbacks). */
public interface Consumer2 extends Function1<Object, Object> {
}
