/*
 * Runs one of two pointer gestures chosen by kind, each a resumable state machine keyed by label,
 * with the PointerScope kept in holder. Kind 0 waits for a down and stores its id and position in
 * the PointerTracker. It then follows a pressed pointer on each main-pass event until none is
 * pressed, at which point it sets the id to -1 and finishes. Kind 1 waits for a press, consumes it
 * and passes its position to the callback as an Offset, then waits for the release and consumes it
 * if there is one. For every invoke, create copies source and kind into a new instance.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Pointer input loop: kind 0 follows the pressed pointer in a [PointerTracker],
 * kind 1 reports the press position to a callback.
 */
class SelectionCoroutine(
    val source: Any?, completion: Continuation<Any?>?, val kind: Byte
) : RestrictedLambda(completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first wait, 1 while waiting for the first down or press, and 2 while waiting
     * for later events or the release.
     */
    var label: Byte = 0
    var holder: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as PointerScope
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> {
                (create(continuation, scope) as SelectionCoroutine).invokeSuspend(Unit)
            }
            else -> {
                (create(continuation, scope) as SelectionCoroutine).invokeSuspend(Unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> {
                SelectionCoroutine(source as PointerTracker, completion, 0).also {
                    it.holder = value
                }
            }
            else -> {
                SelectionCoroutine(source as Function1<Any?, Any?>, completion, 1).also {
                    it.holder = value
                }
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (kind.toInt()) {
            0 -> {
                val tracker = source as PointerTracker
                val label = this.label.toInt()
                val scope: PointerScope
                if (label == 2) {
                    scope = holder as PointerScope
                    Results.throwOnFailure(value)
                } else {
                    if (label == 1) {
                        scope = holder as PointerScope
                        Results.throwOnFailure(value)
                    } else if (label == 0) {
                        Results.throwOnFailure(value)
                        scope = holder as PointerScope
                        holder = scope
                        this.label = 1
                        value = PointerGestures.awaitDown(scope, this, 2)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        Logger.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The first down's id and position seed the tracker before the main loop
                    // starts.
                    val first = value as PointerChange
                    tracker.pointerId = first.id
                    tracker.position = first.position
                    holder = scope
                    this.label = 2
                    value = scope.awaitEvent(StateKind.Main, this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                do {
                    val changes: List<*> = (value as PointerEventData).changes
                    // Only pressed changes are candidates. The tracked pointer is kept while it is
                    // still pressed, and otherwise the first pressed pointer takes over; for
                    // example, with pointers 3 and 5 down and the tracked pointer 3 lifted,
                    // tracking moves to 5.
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    var index = 0
                    for (i in 0 until size) {
                        val change = changes[i]
                        if ((change as PointerChange).pressed) {
                            pressed.add(change)
                        }
                    }
                    val pressedCount = pressed.size
                    var match: Any?
                    while (true) {
                        if (index >= pressedCount) {
                            match = null
                            break
                        }
                        match = pressed[index]
                        if (PointerIds.equal((match as PointerChange).id, tracker.pointerId)) {
                            break
                        }
                        index++
                    }
                    var chosen = match as PointerChange?
                    if (chosen == null) {
                        chosen = pressed.firstOrNull() as PointerChange?
                    }
                    if (chosen != null) {
                        tracker.pointerId = chosen.id
                        tracker.position = chosen.position
                    }
                    // When no pointer is pressed the gesture ends: the id is reset to -1, the last
                    // position stays in the tracker, and the block returns Unit.
                    if (pressed.isEmpty()) {
                        tracker.pointerId = -1L
                        return Unit
                    }
                    holder = scope
                    this.label = 2
                    // An event that is ready without suspending keeps the loop running in this
                    // call; a suspended wait resumes at label 2 with the next event.
                    value = scope.awaitEvent(StateKind.Main, this)
                } while (value !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            else -> {
                val label = this.label.toInt()
                // Label 2 means the release wait has finished, so only its result is checked.
                if (label != 2) {
                    val scope: PointerScope
                    if (label == 1) {
                        scope = holder as PointerScope
                        Results.throwOnFailure(value)
                    } else if (label == 0) {
                        Results.throwOnFailure(value)
                        scope = holder as PointerScope
                        holder = scope
                        this.label = 1
                        value = TapGestures.awaitPress(scope, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        Logger.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val down = value as PointerChange
                    // The down is consumed before the callback sees its position.
                    down.consume()
                    val callback = source as Function1<Any?, Any?>
                    val position = down.position
                    callback.invoke(Offset(position))
                    // holder is cleared before the release wait because the scope is not read
                    // after it.
                    holder = null
                    this.label = 2
                    value = PointerGestures.awaitRelease(scope, StateKind.Main, this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    Results.throwOnFailure(value)
                }
                // The release result may be null, in which case nothing is consumed.
                val up = value as PointerChange?
                up?.consume()
                return Unit
            }
        }
    }
}
