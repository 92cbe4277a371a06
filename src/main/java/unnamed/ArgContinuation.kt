/*
 * Packs ten different two-argument suspend blocks into one class, with variant choosing which
 * block's branches run in create and invokeSuspend and what arg0 to arg4 hold. invoke casts the
 * receiver, asks create for a fresh copy bound to the caller's continuation, and starts that copy
 * with a Unit result. Every invokeSuspend branch works in two phases. On first entry it sets
 * started and starts a suspending call with this object as the continuation. On resume it checks
 * the delivered result and runs the rest of the block. Variants 6 and 8 also store locals in arg0
 * and arg1 so they survive the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import com.belrotro.mecamap.data.model.Employee
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine body shared by several two-argument suspend blocks; [variant] selects which block runs.
 */
class ArgContinuation : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Separates the first entry from the resume. Each branch sets it just before its suspending
     * call, so a resume skips the setup and only checks the result.
     */
    var started = false
    /**
     * Fixed per instance. The two typed constructors set 8 and 9, and create passes the caller's
     * own variant to the generic constructors.
     */
    val variant: Byte
    /**
     * For variants 0, 1, 6, 8 and 9, arg0 receives the receiver that create is given. Variant 6
     * later overwrites it with the back stack entry, and variant 8 with its runner job, so the
     * resume path can read them back.
     */
    var arg0: Any? = null
    var arg1: Any? = null
    /**
     * arg2 to arg4 are captured when the instance is built and never change; create copies them
     * into each new instance.
     */
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(
        scope: PointerScope,
        onGesture: (Any?, Any?, Any?) -> Any?,
        onEvent: (Any?) -> Any?,
        gestureState: GestureState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The arguments are not stored in parameter order: onGesture goes to arg3 and onEvent to
        // arg2. The else branch of create passes them back in the matching order, so a copy keeps
        // the same layout.
        variant = 9
        arg1 = scope
        arg3 = onGesture
        arg2 = onEvent
        arg4 = gestureState
    }

    /**
     * Leaves arg0 and arg1 empty. create fills arg0 with the coroutine scope, and invokeSuspend
     * later reuses arg0 and arg1 for the runner job and the observer handle.
     */
    constructor(
        recomposer: Recomposer,
        runner: RecomposeRunner,
        clock: MonotonicFrameClock,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 8
        arg2 = recomposer
        arg3 = runner
        arg4 = clock
    }

    /**
     * Used by create for blocks whose receiver arrives later; create sets arg0 on the copy once it
     * is built.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<Any?>?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Used by create for blocks that captured arg0 themselves. Their copies ignore the receiver
     * passed to create.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<Any?>?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Casts p1 to the receiver type each block expects: a ScrollScope for variant 1, a Flow for
     * variant 6, and a CoroutineScope for all others. A wrong type fails here, before any work
     * starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        when (variant.toInt()) {
            0 -> {
                val scope = p1 as CoroutineScope
                (create(scope, p2 as Continuation<*>) as ArgContinuation).invokeSuspend(unit)
                // Branch 0 of invokeSuspend never returns normally. It either suspends or throws,
                // so the caller always gets COROUTINE_SUSPENDED here.
                return COROUTINE_SUSPENDED
            }
            1 -> {
                val scope = p1 as ScrollScope
                return (create(scope, p2 as Continuation<*>) as ArgContinuation).invokeSuspend(unit)
            }
            2 -> {
                val scope = p1 as CoroutineScope
                return (create(scope, p2 as Continuation<*>) as ArgContinuation).invokeSuspend(unit)
            }
            3 -> {
                val scope = p1 as CoroutineScope
                return (create(scope, p2 as Continuation<*>) as ArgContinuation).invokeSuspend(unit)
            }
            4 -> {
                val scope = p1 as CoroutineScope
                return (create(scope, p2 as Continuation<*>) as ArgContinuation).invokeSuspend(unit)
            }
            5 -> {
                val scope = p1 as CoroutineScope
                return (create(scope, p2 as Continuation<*>) as ArgContinuation).invokeSuspend(unit)
            }
            6 -> {
                val events = p1 as Flow<Any?>
                return (create(events, p2 as Continuation<*>) as ArgContinuation).invokeSuspend(unit)
            }
            7 -> {
                val scope = p1 as CoroutineScope
                return (create(scope, p2 as Continuation<*>) as ArgContinuation).invokeSuspend(unit)
            }
            8 -> {
                val scope = p1 as CoroutineScope
                return (create(scope, p2 as Continuation<*>) as ArgContinuation).invokeSuspend(unit)
            }
            else -> {
                val scope = p1 as CoroutineScope
                return (create(scope, p2 as Continuation<*>) as ArgContinuation).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds the instance that actually runs, with the same captured arguments and a new parent
     * continuation. Variants 0, 1, 6, 8 and 9 store value in arg0; variants 2, 3, 4, 5 and 7 drop
     * it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val parent = completion as Continuation<Any?>
        when (variant.toInt()) {
            0 -> {
                val copy = ArgContinuation(
                    arg1 as TextInputHost,
                    arg2 as ((Any?) -> Any?)?,
                    arg3 as InputSessionHolder,
                    arg4 as InputRequest,
                    parent,
                    0
                )
                copy.arg0 = value
                return copy
            }
            1 -> {
                val copy = ArgContinuation(
                    arg1 as ScrollSession,
                    arg2 as ScrollController,
                    arg3 as ScrollRequest,
                    arg4 as Job,
                    parent,
                    1
                )
                copy.arg0 = value
                return copy
            }
            // value is not used here; arg0 keeps the TextLayoutState that was captured with the
            // block.
            2 -> return ArgContinuation(
                arg0 as TextLayoutState,
                arg1 as ObservableValue,
                arg2 as TextInputState,
                arg3 as TextEditState,
                arg4 as KeyboardOptionsHolder,
                parent,
                2
            )
            3 -> return ArgContinuation(
                arg0 as EventDispatcher,
                arg1 as EditorValue,
                arg2 as TextLayoutState,
                arg3 as LayoutResultHolder,
                arg4 as OffsetMapper,
                parent,
                3
            )
            4 -> return ArgContinuation(
                arg0 as EmployeeViewModel,
                arg1 as Employee,
                arg2 as () -> Unit,
                arg3 as ObservableValue,
                arg4 as ObservableValue,
                parent,
                4
            )
            5 -> return ArgContinuation(
                arg0 as EmployeeViewModel,
                arg1 as Employee,
                arg2 as CoroutineScope,
                arg3 as ObservableValue,
                arg4 as ObservableValue,
                parent,
                5
            )
            6 -> {
                val copy = ArgContinuation(
                    arg1 as BackStackNavigator,
                    arg2 as ObservableValue,
                    arg3 as ProgressState,
                    arg4 as ObservableValue,
                    parent,
                    6
                )
                copy.arg0 = value
                return copy
            }
            7 -> return ArgContinuation(
                arg0 as RenderScope,
                arg1 as RenderRequest,
                arg2 as RenderTarget,
                arg3 as RenderListener,
                arg4 as Bitmap?,
                parent,
                7
            )
            8 -> {
                val copy = ArgContinuation(arg2 as Recomposer, arg3 as RecomposeRunner, arg4 as MonotonicFrameClock, parent)
                copy.arg0 = value
                return copy
            }
            else -> {
                // arg3 and arg2 are swapped back to match the gesture constructor, so onGesture
                // and onEvent keep their places.
                val copy = ArgContinuation(
                    arg1 as PointerScope,
                    arg3 as (Any?, Any?, Any?) -> Any?,
                    arg2 as (Any?) -> Any?,
                    arg4 as GestureState,
                    parent
                )
                copy.arg0 = value
                return copy
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant.toInt()) {
            // Opens an input session for the host's view and keeps it in holder.activeSession
            // while host.runSession runs.
            0 -> {
                val holder = arg3 as InputSessionHolder
                val host = arg1 as TextInputHost
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                val failure: Throwable
                // On resume, even a successful result ends in an exception. This branch therefore
                // only leaves by throwing, after the session has been cleared.
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    val scope = arg0 as CoroutineScope
                    val view = host.view
                    val imeController = InputMethodController(view)
                    val session = InputSession(host.view, InputRequestCallback(arg4 as InputRequest), imeController)
                    // The extra SessionTask is launched in the receiver scope only while
                    // InputFeatures.isEnabled is true.
                    if (InputFeatures.isEnabled) {
                        Launchers.launch(scope, null, SessionTask(holder, imeController, null, 0), 3)
                    }
                    val onSession = arg2 as ((Any?) -> Any?)?
                    if (onSession != null) {
                        // The optional callback sees the session before it is stored in the holder
                        // and run.
                        onSession(session)
                    }
                    holder.activeSession = session
                    try {
                        this.started = true
                        host.runSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                holder.activeSession = null
                throw failure
            }
            // Resolves the scroll target, then runs the session with a ScrollStep and a
            // ScrollCallback; Unit is returned once the run completes.
            1 -> {
                val request = arg3 as ScrollRequest
                val controller = arg2 as ScrollController
                val session = arg1 as ScrollSession
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = arg0 as ScrollScope
                    // Stores the resolved target on the session before run starts, so the step and
                    // callback can read it.
                    session.target = controller.resolve(request)
                    val step = ScrollStep(controller, arg4 as Job, scope, 3)
                    val callback = ScrollCallback(controller, session, request, 1)
                    this.started = true
                    if (session.run(step, callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Collects the observed value into a LayoutCollector until the flow ends.
            // LayoutCleanup.release runs on both normal completion and any exception.
            2 -> {
                val layoutState = arg0 as TextLayoutState
                val started = this.started
                try {
                    if (started) {
                        if (!started) {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        // A failed resume, including cancellation, throws inside the try, so the
                        // layout state is still released.
                        result.throwOnFailure()
                    } else {
                        result.throwOnFailure()
                        val flow = FlowBuilders.observe(StateReader(arg1 as ObservableValue, 0))
                        val collector = LayoutCollector(
                            layoutState,
                            arg2 as TextInputState,
                            arg3 as TextEditState,
                            arg4 as KeyboardOptionsHolder,
                            1
                        )
                        this.started = true
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    LayoutCleanup.release(layoutState)
                    throw e
                }
                LayoutCleanup.release(layoutState)
                return Unit
            }
            // Works out where the cursor is drawn and hands those bounds to the event dispatcher.
            3 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val dispatcher = arg0 as EventDispatcher
                    val value = arg1 as EditorValue
                    val params = (arg2 as TextLayoutState).params
                    val layout = (arg3 as LayoutResultHolder).result
                    val mapper = arg4 as OffsetMapper
                    this.started = true
                    // The selection end is mapped into transformed-text offsets. For a 5-character
                    // text, offset 3 uses cursorRect(3), offset 5 falls back to cursorRect(4), and
                    // an empty text at offset 0 gets a 1-pixel-wide box with the minimum line
                    // height.
                    val offset = mapper.toTransformed(SelectionRanges.end(value.selection))
                    val bounds = if (offset < layout.input.text.content.length) {
                        layout.cursorRect(offset)
                    } else if (offset != 0) {
                        layout.cursorRect(offset - 1)
                    } else {
                        val size = TextMeasures.minSize(params.style, params.density, params.fontResolver)
                        // The low 32 bits of the packed size hold the height.
                        Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // Runs the suspending dispatch directly on this continuation.
                    val dispatch: suspend Bounds.() -> Unit = dispatcher::dispatch
                    if (dispatch.startCoroutineUninterceptedOrReturn(bounds, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Runs the employee request with code 1. On success it calls the arg2 callback; on
            // failure it stores the message in arg3. Either way, arg4 is then set to false.
            4 -> {
                var outcome: Any?
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // On resume, the request's result arrives here as the resume value, not from
                    // the direct call.
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val repository = (arg0 as EmployeeViewModel).repository
                    val id = (arg1 as Employee).id
                    this.started = true
                    outcome = repository.execute(EmployeeRequest(repository, id, null, 1), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Any result other than RequestSuccess or RequestFailure ends in
                // NoWhenBranchMatchedException, and arg4 is then not reset.
                val response = outcome as RequestResult
                when (response) {
                    is RequestSuccess -> (arg2 as () -> Unit)()
                    is RequestFailure -> (arg3 as ObservableValue).value = response.message
                    else -> throw NoWhenBranchMatchedException()
                }
                (arg4 as ObservableValue).value = false
                return Unit
            }
            // Runs the employee request with code 3 and ignores its value. Only a failure on
            // resume stops the follow-up calls.
            5 -> {
                val viewModel = arg0 as EmployeeViewModel
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val repository = viewModel.repository
                    val id = (arg1 as Employee).id
                    this.started = true
                    if (repository.execute(EmployeeRequest(repository, id, null, 3), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The saved handler runs before refresh, both with the same view model.
                CoroutineUtils.handleEmployeeSaved(
                    arg2 as CoroutineScope,
                    viewModel,
                    arg3 as ObservableValue,
                    arg4 as ObservableValue
                )
                EmployeeViewModel.refresh(viewModel)
                return Unit
            }
            // Drives a back gesture. Setup prepares the top two entries, the event flow is
            // collected, and the top entry is popped once the collection finishes.
            6 -> {
                val progress = arg3 as ProgressState
                val inProgress = arg4 as ObservableValue
                val navigator = arg1 as BackStackNavigator
                val backStack = arg2 as ObservableValue
                var entry: BackStackEntry? = null
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the entry comes back from arg0, where the first entry stored it.
                    entry = arg0 as BackStackEntry?
                } else {
                    result.throwOnFailure()
                    // With the stack [A, B, C], progress resets to 0, entry becomes C, and both C
                    // and B are prepared. With a single entry, nothing is prepared and entry stays
                    // null.
                    if ((backStack.value as List<*>).size > 1) {
                        progress.setProgress(0.0f)
                        entry = (backStack.value as List<*>).last() as BackStackEntry
                        navigator.prepareTransition(entry)
                        navigator.prepareTransition(
                            (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as BackStackEntry
                        )
                    }
                }
                try {
                    if (started) {
                        // This result check sits inside the try, so a cancellation delivered on
                        // resume reaches the catch below.
                        result.throwOnFailure()
                    } else {
                        val events = arg0 as Flow<Any?>
                        val collector = BackProgressCollector(backStack, inProgress, progress)
                        this.arg0 = entry
                        this.started = true
                        if (events.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    if ((backStack.value as List<*>).size > 1) {
                        inProgress.value = false
                        // Pops without the second flag, only while more than one entry is still on
                        // the stack once collection ends.
                        navigator.pop(entry!!, false)
                    }
                } catch (e: CancellationException) {
                    // Cancellation only clears the in-progress flag; nothing is popped.
                    if ((backStack.value as List<*>).size > 1) {
                        inProgress.value = false
                    }
                }
                return Unit
            }
            // Builds a RenderJob and returns whatever its run returns, so a direct result passes
            // straight through. On resume, the resumed value is returned.
            7 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val scope = arg0 as RenderScope
                // The last argument is true only when arg4 holds a bitmap.
                val job = RenderJob(
                    scope,
                    (arg1 as RenderRequest).source,
                    0,
                    scope,
                    arg2 as RenderTarget,
                    arg3 as RenderListener,
                    arg4 as Bitmap? != null
                )
                this.started = true
                return job.run(scope, this)
            }
            // Runs the recomposer. It installs this block's job as the runner, registers a
            // snapshot apply observer and the recomposer's info, and invalidates every known
            // composition. It then runs the recompose loop, and undoes each registration when the
            // loop ends or fails.
            8 -> {
                val started = this.started
                val observerHandle: ObserverHandle
                val runnerJob: Job
                var failure: Throwable? = null
                if (!started) {
                    result.throwOnFailure()
                    runnerJob = CoroutineUtils.jobOf((arg0 as CoroutineScope).coroutineContext)
                    val recomposer = arg2 as Recomposer
                    // The checks run in order under the lock: a recorded close cause is rethrown
                    // first, then a shut-down state is rejected, then a second runner. Only after
                    // all three pass is runnerJob installed.
                    synchronized(recomposer.lock) {
                        val cause = recomposer.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // States at or below ShuttingDown are rejected, which relies on the enum
                        // order of Recomposer.State.
                        if ((recomposer.stateFlow.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = runnerJob
                        recomposer.updateState()
                    }
                    val observer = SnapshotObserver(arg2 as Recomposer, 6)
                    SnapshotGlobals.advanceGlobal(SnapshotGlobals.noOpAction)
                    synchronized(SnapshotGlobals.lock) {
                        // The observer list is replaced by a new list with the observer added, all
                        // under the global snapshot lock.
                        SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + observer
                    }
                    observerHandle = ObserverHandle(observer, 3)
                    val info = (arg2 as Recomposer).info
                    // Appends this recomposer's info to the shared linked set, retrying until the swap succeeds.
                    do {
                        val running = Recomposer.runningRecomposers
                        val value = running.value as LinkedSet
                        val end = LinkMarkers.END
                        val links = value.links
                        // If info is already present, the set is returned unchanged and the loop
                        // ends because value === updated. An empty set becomes just info, linked
                        // to END on both sides. For [X], X's link gets info as its next, and info
                        // gets X before it and END after.
                        val updated = if (links.containsKey(info)) {
                            value
                        } else if (value.isEmpty()) {
                            LinkedSet(info, info, links.put(info, Link(end, end)))
                        } else {
                            val last = value.last
                            val lastLink = links.get(last) as Link
                            LinkedSet(
                                value.first,
                                info,
                                links.put(last, Link(lastLink.previous, info)).put(info, Link(last, end))
                            )
                        }
                    } while (value !== updated && !running.compareAndSet(value, updated))
                    var outcome: Any? = null
                    try {
                        val owner = arg2 as Recomposer
                        // Only the list copy is taken under the lock; the compositions are
                        // invalidated after the lock is released.
                        val compositions = synchronized(owner.lock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            (compositions[index] as ControlledComposition).invalidateAll()
                        }
                        val block = RecomposeBlock(arg3 as RecomposeRunner, arg4 as MonotonicFrameClock, null, 10)
                        // The job and handle go into arg0 and arg1 so the resume path at 680–681
                        // can clean up with them.
                        this.arg0 = runnerJob
                        this.arg1 = observerHandle
                        this.started = true
                        outcome = ScopeBuilders.runScoped(block, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // When runScoped threw or finished without suspending, control falls straight
                    // into the cleanup below.
                    if (failure == null && outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHandle = arg1 as ObserverHandle
                    runnerJob = arg0 as Job
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    observerHandle.dispose()
                    val recomposer = arg2 as Recomposer
                    synchronized(recomposer.lock) {
                        // runnerJob is cleared only if it is still the job this block installed,
                        // so a different runner is left in place.
                        if (recomposer.runnerJob === runnerJob) {
                            recomposer.runnerJob = null
                        }
                        recomposer.updateState()
                    }
                    RecomposerRegistry.unregister((arg2 as Recomposer).info)
                    throw failure
                }
                observerHandle.dispose()
                val recomposer = arg2 as Recomposer
                synchronized(recomposer.lock) {
                    if (recomposer.runnerJob === runnerJob) {
                        recomposer.runnerJob = null
                    }
                    recomposer.updateState()
                }
                RecomposerRegistry.unregister((arg2 as Recomposer).info)
                return Unit
            }
            else -> {
                // Builds a GestureHandler from the receiver scope, the two callbacks and the
                // gesture state, then runs the gestures on the pointer scope.
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = arg0 as CoroutineScope
                    val pointerScope = arg1 as PointerScope
                    val handler = GestureHandler(
                        scope,
                        arg3 as (Any?, Any?, Any?) -> Any?,
                        arg2 as (Any?) -> Any?,
                        arg4 as GestureState,
                        null
                    )
                    this.started = true
                    if (CoroutineUtils.runGestures(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
