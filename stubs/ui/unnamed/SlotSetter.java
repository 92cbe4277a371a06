package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A name the files give to the layout node's slot setters (see Slot). */
public interface SlotSetter extends Function2<Object, Object, Unit> {
}
