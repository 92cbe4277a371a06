/*
 * Runs an endless pointer loop. Each pass waits for the next event on the initial pass of the
 * PointerScope that create stored, negates NodeUtils.check for that event, and hands the Boolean
 * to collector. resumed records that the first wait has been started, and invokeSuspend returns
 * only COROUTINE_SUSPENDED or, for a bad resume state, null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Awaits pointer events on the initial pass and hands the negated check of each event to [collector].
 */
class InvertingCollector(
    val collector: Function1<Any?, Any?>,
    continuation: Continuation<Any?>?
) : RestrictedLambda(continuation), Function2<Any?, Any?, Any?> {
    var resumed: Boolean = false
    /**
     * Holds the PointerScope given to create and keeps it across resumptions.
     */
    var result: Any? = null

    /**
     * Returns COROUTINE_SUSPENDED whatever invokeSuspend gave back.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as PointerScope
        (create(completion as Continuation<Any?>, scope) as InvertingCollector).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        InvertingCollector(
            collector, completion
        ).also {
            it.result = value
        }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val resumed = this.resumed
        val source: PointerScope
        if (resumed) {
            if (!resumed) {
                Logger.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            source = this.result as PointerScope
            Results.throwOnFailure(value)
        } else {
            Results.throwOnFailure(value)
            source = this.result as PointerScope
            this.result = source
            this.resumed = true
            value = source.awaitEvent(StateKind.Initial, this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // While events are available without suspending, the loop keeps running in this call; a
        // suspended wait leaves the loop, and the resumed call starts again here with the next
        // event.
        do {
            val state: Boolean = !NodeUtils.check(value as PointerEventData)
            collector.invoke(state)
            this.result = source
            this.resumed = true
            value = source.awaitEvent(StateKind.Initial, this)
        } while (value !== COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    }

}
