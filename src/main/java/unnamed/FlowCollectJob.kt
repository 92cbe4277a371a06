/*
 * Handles one press: it launches a state update carrying the press offset, waits for the press to
 * end, then launches a second update with how it ended.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlowCollectJob(
    private val scope: CoroutineScope,
    private val stateHolder: MutableState<Any?>,
    private val launcher: PressTracker,
) {
    suspend operator fun invoke(pressScope: PressGestureScope, offset: Offset) {
        scope.launch(block =
        StateUpdateBlock(stateHolder, offset, launcher, null, 1.toByte()))
        // True if released, false if cancelled.
        val released = pressScope.tryAwaitRelease()
        scope.launch(block =
        PressEndBlock(stateHolder, released, launcher, null))
    }
}
