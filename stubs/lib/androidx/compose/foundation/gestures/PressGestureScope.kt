/*
 * Stand-in for compose-foundation's PressGestureScope (not served): the scope in which a press
 * handler waits for the press to end. Only what the files call.
 */
package androidx.compose.foundation.gestures

interface PressGestureScope {
    /** Waits for the press to end: true when it was released, false when it was cancelled. */
    suspend fun tryAwaitRelease(): Boolean
}
