package unnamed;

import kotlin.jvm.functions.Function0;

/** A name Buttons gives to the layout node's constructor (see Factory). */
public interface hv extends Function0<Object> {
}
