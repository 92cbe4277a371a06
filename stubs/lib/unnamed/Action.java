package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The stdlib's () -> Unit under the renamer's name (click and done callbacks), also run as a Runnable. */
public interface Action extends Function0<Unit>, Runnable {
    @Override
    default void run() {
        invoke();
    }
}
