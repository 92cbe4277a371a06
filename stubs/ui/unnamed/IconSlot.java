package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable slot without receiver (composer, flags), such as a segmented button's label. */
public interface IconSlot extends Function2<Object, Object, Object> {
}
