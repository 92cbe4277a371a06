package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The runtime's remembered scopes, effects and composable lambdas, and Spacer (Spacer.spacer), for CoroutineUtils. */
public final class UiHelpers extends Spacer {
    /** The scope that rememberCoroutineScope remembers: cancelled when it leaves the composition. */
    public static CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect(androidx.compose.runtime.Composer composer, Function2 effect, Object key) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    public static ComposableBlock rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
