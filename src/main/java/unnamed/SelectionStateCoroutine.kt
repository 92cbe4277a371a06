/*
 * Drives a seekable transition between a TransitionHost and a SeekableState in one of two ways,
 * chosen by which constructor was used. Kind 0 runs a SeekAnimationBlock inside a coroutine scope
 * and calls onTransitionEnd when it finishes. Kind 1 jumps to target: it cancels running
 * animations, resets the slider, moves both objects to the new target and waits for the slider to
 * complete only when target was neither its target state nor its current state.
 */
package unnamed

class SelectionStateCoroutine : SuspendBlock, Callback1 {

    var started = false
    val kind: Byte
    val state: TransitionHost
    val slider: SeekableState
    val target: Any?

    constructor(state: TransitionHost, slider: SeekableState, target: Any?, continuation: Resumable?) : super(1, continuation) {
        kind = 0
        this.state = state
        this.slider = slider
        this.target = target
    }

    constructor(slider: SeekableState, target: Any?, state: TransitionHost, continuation: Resumable?) : super(1, continuation) {
        kind = 1
        this.slider = slider
        this.target = target
        this.state = state
    }

    override fun invoke(continuation: Any?): Any? {
        val done = UnitValue.INSTANCE
        val cont = continuation as Resumable?
        return when (kind.toInt()) {
            0 -> SelectionStateCoroutine(state, slider, target, cont).invokeSuspend(done)
            else -> SelectionStateCoroutine(slider, target, state, cont).invokeSuspend(done)
        }
    }

    override fun invokeSuspend(e: Any?): Any? {
        val done: Any = UnitValue.INSTANCE
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(e)
                } else {
                    Results.throwOnFailure(e)
                    val block = SeekAnimationBlock(
                        slider, target, state, null
                    )
                    this.started = true
                    // coroutineScope returns only after the block's work is done, so
                    // onTransitionEnd runs after the seek animation either way.
                    if (KotlinUtil.coroutineScope(block, this) == suspended) {
                        return suspended
                    }
                }
                state.onTransitionEnd()
            }
            else -> {
                val target = this.target
                val started = this.started

                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(e)
                } else {
                    Results.throwOnFailure(e)
                    slider.cancelAnimations()
                    val animationState = slider.currentState
                    // lastFrameTimeNanos is reset to Long.MIN_VALUE and the fraction to 0 before
                    // the target changes.
                    slider.lastFrameTimeNanos = Long.MIN_VALUE
                    slider.setFraction(0f)
                    // This choice is made before animationState is set to target, since afterwards
                    // the two would always match. A target equal to the slider's targetState gives
                    // -4, one equal to the current state gives -5, and any other gives -3.
                    val targetValue =
                        if (target == slider.targetState.getValue()) -4.0f else if (target == animationState.getValue()) -5.0f else -3.0f
                    state.updateTarget(target)
                    state.setPlayTimeNanos(0L)
                    animationState.setValue(target)
                    slider.setFraction(0f)
                    slider.onTargetChanged(target)
                    state.updateFraction(targetValue)

                    // Only -3 waits for the slider to finish; the other two values go straight to
                    // onTransitionEnd.
                    if (targetValue == -3.0f) {
                        this.started = true
                        if (slider.awaitCompletion(this) == suspended) {
                            return suspended
                        }
                    }
                }

                state.onTransitionEnd()
            }
        }

        return done
    }

}
