/*
 * Implements a FlowSink whose emit runs one of several behaviours chosen by label. Label 0
 * forwards a value downstream only when it differs from the last one kept in a ValueBox. Label 1
 * runs a suspending predicate, and on a true answer stores the value and throws
 * ActionDispatcherException to stop collection. Labels 2 to 4 react to Interaction values by
 * tracking a list, starting or finishing press effects, or routing them to a state layer, and any
 * other label animates or snaps an OffsetAnimator. emit casts holder and next to the types its
 * branch expects, so a dispatcher built with the wrong pair for its label fails with a
 * ClassCastException on its first value.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.FlowSink as Action

/**
 * Collector whose behaviour is selected by [label].
 */
class ActionDispatcher : Action {
    /**
     * Chooses the branch of emit; the first and third constructors fix it at 0 and 1, and the
     * middle constructor takes it from the caller.
     */
    val label: Byte
    /**
     * Holds the downstream sink for label 0, the predicate for label 1, a MutableValue for label
     * 2, and a CoroutineScope for labels 3, 4 and the offset branch.
     */
    val next: Any?
    val holder: Any?

    constructor(owner: DistinctFlow, previous: ValueBox, downstream: Action) {
        label = 0
        holder = previous
        next = downstream
    }

    /**
     * Builds every label other than the two fixed ones; the caller must pass holder and next of
     * the types that branch casts them to.
     */
    constructor(holder: Any?, next: Any?, label: Byte) {
        this.label = label
        this.holder = holder
        this.next = next
    }

    constructor(predicate: Function2<Any?, Any?, Any?>, previous: ValueBox) {
        label = 1
        next = predicate
        holder = previous
    }

    /**
     * Returns Unit when the value is handled, COROUTINE_SUSPENDED when a downstream, predicate or
     * snapTo call suspends, and null after logging a bad resume state.
     */
    override fun emit(value: Any?, callback: Continuation<Any?>): Any? {
        when (label.toInt()) {
            0 -> {
                val box = holder as ValueBox
                val continuation =
                    if (callback is DistinctContinuation && (callback.label and Int.MIN_VALUE) != 0) {
                        // A set sign bit marks a frame that is being handed back on resumption, so
                        // it is cleared and the frame reused to continue from its saved label; any
                        // other continuation is wrapped in a new DistinctContinuation.
                        callback.label -= Int.MIN_VALUE
                        callback
                    } else DistinctContinuation(this, callback)
                val result = continuation.result
                when (continuation.label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val previous = box.element
                        // UNSET lets the very first value through even if it equals the box's
                        // starting element; after that a value passes only when it is not equal to
                        // the last one, so a run of 1, 1, 2 forwards 1 and then 2.
                        if (previous === Symbols.UNSET || previous != value) {
                            // The box is updated before the downstream call, so the value counts
                            // as seen even when the downstream emit suspends.
                            box.element = value
                            val downstream = next as Action
                            // With label 1, resumption only has to check the downstream result
                            // before returning Unit.
                            continuation.label = 1
                            if (downstream.emit(value, continuation) === COROUTINE_SUSPENDED)
                                return COROUTINE_SUSPENDED
                        }
                    }
                    1 ->
                        Results.throwOnFailure(result)
                    else -> {
                        Logger.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                val continuation =
                    if (callback is PredicateContinuation && (callback.label and Int.MIN_VALUE) != 0) {
                        callback.label -= Int.MIN_VALUE
                        callback
                    } else PredicateContinuation(this, callback)
                var result = continuation.result
                // On resume these are replaced by the receiver and value that step 0 saved in the
                // frame before calling the predicate.
                var owner: ActionDispatcher = this
                var current: Any? = value
                when (continuation.label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val predicate = next as Function2<Any?, Any?, Any?>
                        continuation.owner = this
                        continuation.value = value
                        continuation.label = 1
                        // A predicate that answers without suspending returns its Boolean here,
                        // and that answer is handled further down in the same call.
                        result = predicate.invoke(value, continuation)
                        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        current = continuation.value
                        owner = continuation.owner as ActionDispatcher
                        Results.throwOnFailure(result)
                    }
                    else -> {
                        Logger.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // A true answer records the value in the owner's box and throws, which ends
                // collection from inside emit; a false answer returns Unit, so the next value is
                // offered.
                if (result as Boolean) {
                    (owner.holder as ValueBox).element = current
                    throw ActionDispatcherException(owner)
                }
                return Unit
            }
            2 -> {
                val interaction = value as Interaction
                val list = holder as ArrayList<Any?>
                // Added values are kept in the list, and a Removed drops the Added it names, so
                // the MutableValue stays true while at least one Added has no matching Removed.
                if (interaction is Added) {
                    list.add(interaction)
                } else if (interaction is Removed) {
                    list.remove(interaction.item)
                }
                (next as MutableValue).value = !list.isEmpty()
                return Unit
            }
            3 -> {
                val interaction = value as Interaction
                val node = holder as IndicationNode
                // A press builds a new effect; the factory is created from node.config on the
                // first press and cached on the node for later ones.
                if (interaction is PressStart) {
                    var factory = node.factory
                    if (factory == null) {
                        factory = Effects.factoryFor(node.config)
                        node.factory = factory
                    }
                    val effect = factory.create(node)
                    effect.start(
                        interaction,
                        node.bounded,
                        node.rippleSize,
                        node.targetRadius,
                        (node.colorState.value as ColorValue).packed,
                        (node.alphaState.value as AlphaSet).pressedAlpha,
                        node.onInvalidate
                    )
                    // The newest effect is stored so that a later PressEnd or PressCancel finishes
                    // this one; any earlier effect is no longer reachable from here.
                    node.effectState.value = effect
                } else if (interaction is PressEnd) {
                    // End and cancel both finish the current effect, if there is one, and leave it
                    // in effectState.
                    val effect = node.effectState.value as Effect?
                    effect?.finish()
                } else if (interaction is PressCancel) {
                    val effect = node.effectState.value as Effect?
                    effect?.finish()
                } else {
                    // Every other interaction goes to the node's state layer, together with the
                    // scope taken from next.
                    val scope = next as CoroutineScope
                    node.stateLayer.handle(interaction, scope)
                }
                return Unit
            }
            4 -> {
                val interaction = value as Interaction
                val pressed = interaction is PressEvent
                val node = holder as RippleHostNode
                // Presses that arrive while the node is not attached wait in pending instead of
                // being handled.
                if (pressed) {
                    if (node.attached) {
                        node.handlePress(interaction as PressEvent)
                    } else {
                        node.pending.add(interaction)
                    }
                } else {
                    val scope = next as CoroutineScope
                    var layer = node.stateLayer
                    // The state layer is created on the first interaction that is not a press, and
                    // a redraw of the node is requested at the same moment.
                    if (layer == null) {
                        layer = StateLayer(node.bounded, node.alphaProvider)
                        NodeUtils.invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    layer.handle(interaction, scope)
                }
                return Unit
            }
            else -> {
                val offset = value as Offset
                val packed = offset.packed
                val animator = holder as OffsetAnimator
                var outcome: Any? = Unit
                // animates only between two specified offsets whose lower packed coordinate differs
                if (((animator.current() as Offset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && java.lang.Float.intBitsToFloat(((animator.current() as Offset).packed and 0xffffffffL).toInt())
                    != java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                ) {
                    // The animation is launched in the scope from next, and the method returns
                    // Unit at once without waiting for it.
                    Coroutines.launch(
                        next as CoroutineScope, null, AnimateOffsetLambda(animator, packed, null, 4.toByte()), 3
                    )
                } else {
                    // Otherwise the offset is applied directly; outcome becomes
                    // COROUTINE_SUSPENDED only when snapTo suspends, and stays Unit otherwise.
                    val step = animator.snapTo(callback, offset)
                    if (step === COROUTINE_SUSPENDED) {
                        outcome = step
                    }
                }
                return outcome
            }
        }
    }

}
