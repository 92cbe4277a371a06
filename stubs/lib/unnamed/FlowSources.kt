/*
 * Stand-in for the flows that the files build under the renamer's names: kotlinx.coroutines'
 * distinctUntilChanged flow and flow { } builder (the served ones do the work), and the parts of
 * ResourceAccessor's animator duration scale flow (the settings observer and the flow's block).
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** DistinctFlowImpl: the upstream's values without those equal to the value before. */
class DistinctStream(upstream: Flow<Any?>) : Flow<Any?> by upstream.distinctUntilChanged(), DistinctFlow

/** The flow that flow { } builds: runs its block for each collector. */
@Suppress("UNUSED_PARAMETER")
class FlowWrapper(block: suspend FlowCollector<Any?>.() -> Unit, kind: Byte) : Flow<Any?> by flow(block)

/** Sends a change signal whenever the observed setting changes. */
class ScaleObserver(private val changes: Channel<Any?>, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        changes.trySend(Unit)
    }
}

/**
 * The block of the animator duration scale flow: observes the setting while collected, and emits
 * the setting's value on each change signal.
 */
@Suppress("UNUSED_PARAMETER")
class ScaleFlowBlock(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val changes: Channel<Any?>,
    private val context: Context,
    completion: Continuation<Any?>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes) {
                collector.emit(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
