package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The composition host of the UI stand-in (what ComponentActivity.setContent does on Android): a
 * root layout node as the activity's content view, a Recomposer on the main looper with a frame
 * clock that answers on the next main-looper turn, snapshot changes sent on the next turn too, and
 * the content composed into a Composition over the View applier.
 */
fun Activity.setContent(content: @Composable () -> Unit): Composition {
    // Each call builds a new root and a new composition. ComponentActivity.setContent instead
    // reuses a ComposeView that is already the content and only swaps its content.
    val root = LayoutNodeView(this)
    setContentView(root)
    val handler = Handler(Looper.getMainLooper())
    observeSnapshotWrites()
    val recomposer = Recomposer(Dispatchers.Main + LooperFrameClock(handler))
    CoroutineScope(Dispatchers.Main + LooperFrameClock(handler)).launch { recomposer.runRecomposeAndApplyChanges() }
    val composition = Composition(ViewApplier(root), recomposer)
    composition.setContent(content)
    return composition
}

/** A frame clock whose frames come on the next turn of a looper. */
private class LooperFrameClock(private val handler: Handler) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
        handler.post { continuation.resume(onFrame(System.nanoTime())) }
    }
}

private var observingWrites = false

/** Sends the global snapshot's changes to the recomposers on the next turn after a write. */
private fun observeSnapshotWrites() {
    if (observingWrites) return
    observingWrites = true
    var pending = false
    Snapshot.registerGlobalWriteObserver {
        if (!pending) {
            pending = true
            Handler(Looper.getMainLooper()).post {
                pending = false
                Snapshot.sendApplyNotifications()
            }
        }
    }
}
