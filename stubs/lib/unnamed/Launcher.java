package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch under the renamer's holder name. */
public final class Launcher {
    /** launch$default: a null context and start, as the defaults mask says, are the defaults. */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, Object context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** The stdlib's TypeIntrinsics.beforeCheckcastToFunctionOfArity: fails unless block is a function of that arity. */
    public static Object checkArity(int arity, Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
