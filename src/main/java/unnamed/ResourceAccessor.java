/*
 * Caches, per Context, a StateFlow of the system animator duration scale, and reads a view's
 * composition context from its tag. The first call for a context builds a conflated channel, a
 * ScaleObserver given a main-looper Handler, and a ScaleFlowBlock over the content resolver, then
 * shares the wrapped flow with stateIn eagerly on a main-dispatcher scope. Later calls for the
 * same context return that StateFlow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.compose.runtime.CompositionContext;

import com.belrotro.mecamap.R;

import java.util.LinkedHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ResourceAccessor {
    /**
     * Guarded by its own monitor in getAnimatorDurationScale; keys are Context instances, held by
     * strong references.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static final StateFlow getAnimatorDurationScale(Context context) {
            synchronized (cache) {
                LinkedHashMap map = cache;
                Object result = map.get(context);
                if (result == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    final Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    final Channel conflatedCallbackFlow = CoroutineLauncher.channel(-1, 6, null);

                    Handler mainHandler = CoroutineLauncher.handlerFor(Looper.getMainLooper());
                    final ScaleObserver observer = new ScaleObserver(
                            conflatedCallbackFlow,
                            mainHandler);
                    final ScaleFlowBlock block = new ScaleFlowBlock(contentResolver, uriFor, observer, conflatedCallbackFlow, context, null);
                    final FlowWrapper flow = new FlowWrapper(block, (byte) 2);

                    // A new job with no parent, so the sharing coroutine is not tied to any
                    // caller's lifetime.
                    CompletableJob job = JobKt.Job(null);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineContext coroutineContext = job.plus(Dispatchers.getMain());
                    CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(coroutineContext);
                    SharingStarted eager = SharingStarted.Companion.getEagerly();
                    // Read synchronously, defaulting to 1.0 when the setting is absent, so the
                    // StateFlow has a value before any change is observed.
                    float initialValue = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
                    result = FlowKt.stateIn(flow, coroutineScope, eager, initialValue);
                    map.put(context, result);
                }
                return (StateFlow) result;
            }
    }

    public static final CompositionContext getCompositionContext(View view) {
        // Null when the tag is missing or holds a different type.
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        return tag instanceof CompositionContext ? (CompositionContext) tag : null;
    }
}
