package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch under the renamer's holder name. */
public final class Launcher {
    /** launch$default: a null context and start are the defaults, as the mask says (CoroutineLauncher.launch). */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, Object context, Function2 block, int defaults) {
        return CoroutineLauncher.launch(scope, (CoroutineContext) context, block, defaults);
    }

    /** The stdlib's TypeIntrinsics.beforeCheckcastToFunctionOfArity: fails unless block is a function of that arity. */
    public static Object checkArity(int arity, Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
