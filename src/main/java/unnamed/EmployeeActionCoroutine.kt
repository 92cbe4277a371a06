/*
 * Runs one of six coroutine bodies, chosen by the variant byte. Variant 0 launches a task for each
 * element read from a flow source. Variants 1 to 4 each make one repository call and write its
 * outcome into states or callbacks. Variant 5 keeps a scale value in sync while a task runner
 * works, then tidies up. The secondary constructors map each caller's arguments into the six
 * shared slots. invoke asks create for a fresh copy bound to the completion and runs invokeSuspend
 * on it. The resumed flag, and for some variants the source and payload slots, carry state across
 * a suspension so the resumed call continues where it stopped.
 */
package unnamed

import android.view.View
import com.belrotro.mecamap.data.model.Employee
import kotlinx.coroutines.Job

// One class for several coroutine bodies; the variant picks which body runs.
class EmployeeActionCoroutine private constructor(
    @JvmField val variant: Byte,
    @JvmField var source: Any?,
    @JvmField var payload: Any?,
    @JvmField val target: Any?,
    @JvmField val callbackA: Any?,
    @JvmField val callbackB: Any?,
    @JvmField val suspended: Any?,
    continuation: Continuation<Any?>?
) : CoroutineLambda(2, continuation), SuspendFunction {

    // True once the body has passed its suspension point.
    @JvmField
    var resumed = false

    /**
     * Builds variant 4, mapping onSuccess to payload, soleAdminMessage to target, loadingState to
     * callbackA, inputState to callbackB and errorState to suspended.
     */
    constructor(
        viewModel: ApiClient?,
        onSuccess: (() -> Unit)?,
        soleAdminMessage: String?,
        inputState: MutableState<Any?>?,
        errorState: MutableState<Any?>?,
        loadingState: MutableState<Any?>?,
        continuation: Continuation<Any?>?
    ) : this(4, viewModel, onSuccess, soleAdminMessage, loadingState, inputState, errorState, continuation)

    /**
     * Builds variant 3, mapping mapper to payload, errorState to target, loadingState to
     * callbackA, inputState to callbackB and sentState to suspended.
     */
    constructor(
        viewModel: ApiClient?,
        mapper: SuccessMapper?,
        inputState: MutableState<Any?>?,
        sentState: MutableState<Any?>?,
        errorState: MutableState<Any?>?,
        loadingState: MutableState<Any?>?,
        continuation: Continuation<Any?>?
    ) : this(3, viewModel, mapper, errorState, loadingState, inputState, sentState, continuation)

    /**
     * Passes every slot through unchanged with an explicit variant; create uses it for variants 1
     * and 2, which have no named constructor.
     */
    constructor(
        viewModel: ApiClient?,
        payload: Any?,
        target: Any?,
        callbackA: Any?,
        callbackB: Any?,
        suspended: Any?,
        continuation: Continuation<Any?>?,
        variant: Byte
    ) : this(variant, viewModel, payload, target, callbackA, callbackB, suspended, continuation)

    /**
     * Builds variant 0 with source and payload left null; create later puts the scope into
     * payload, and the body reuses source for the iterator.
     */
    constructor(
        channel: FlowSource<Any?>?,
        consumer: EventConsumer?,
        primaryState: MutableState<Any?>?,
        secondaryState: MutableState<Any?>?,
        continuation: Continuation<Any?>?
    ) : this(0, null, null, channel, consumer, primaryState, secondaryState, continuation)

    /**
     * Builds variant 5; payload starts null, is set to the scope by create, and is later
     * overwritten with the scale job.
     */
    constructor(
        host: ScaleHost?,
        runner: TaskRunner?,
        observerHost: ObserverHost?,
        observer: ObserverEntry?,
        view: View?,
        continuation: Continuation<Any?>?
    ) : this(5, host, null, runner, observerHost, observer, view, continuation)

    /**
     * Each call works on a new instance from create, so this object serves as a template and its
     * own resumed flag is not changed.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val cont = p2 as Continuation<Any?>?
        return (create(cont, scope) as EmployeeActionCoroutine).invokeSuspend(Unit)
    }

    /**
     * result is Unit on the first entry and the resumed call's value afterwards; each branch
     * returns the suspension marker to pause, or Unit once it is done.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspendedMarker: Any = SuspensionMarker.COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> {
                val flow = target as FlowSource<Any?>
                val iterator: ChannelCursor
                val scope: CoroutineScope
                var hasNext: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = source as ChannelCursor
                    scope = payload as CoroutineScope
                    CoroutineUtils.throwOnFailure(result)
                    hasNext = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = payload as CoroutineScope
                    // The iterator goes into source and the scope into payload so that the resumed
                    // entry can read them back after hasNext suspends.
                    iterator = flow.iterator()
                    payload = scope
                    source = iterator
                    resumed = true
                    // Passing this as the continuation means a suspended hasNext later re-enters
                    // invokeSuspend, where result holds the Boolean answer.
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                // The loop keeps going while hasNext answers at once; it returns Unit when the
                // answer is false and the marker when hasNext suspends.
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val next = iterator.next()
                    // A pending element, if any, takes the place of the received one.
                    var latest = flow.poll()
                    // A FailedResult from poll means nothing is pending. For example, if A is
                    // received and poll gives B, the task is launched for B, but if poll fails it
                    // is launched for A.
                    if (latest is FailedResult) {
                        latest = null
                    }
                    val key = latest ?: next
                    // The launched task gets the key, the consumer and both states, so each
                    // element is handled in its own child of the scope while the loop goes on
                    // reading.
                    CoroutineLauncher.launch(scope, null, ViewModelTaskCoroutine(key, callbackA as EventConsumer, callbackB as MutableState<Any?>, suspended as MutableState<Any?>, null, 1), 3)
                    payload = scope
                    source = iterator
                    resumed = true
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspendedMarker)
                return suspendedMarker
            }
            1.toByte() -> {
                val session = source as ApiClient
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    response = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val repository = session.repository
                    resumed = true
                    // The four strings from the payload, target, callbackA and callbackB slots are
                    // passed in that order, with this as the continuation.
                    response = repository.fetch(payload as String, target as String, callbackA as String, callbackB as String, this)
                    if (response === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                val outcome = response as RepoResult
                // Only a success sets updatedState and refreshes the session, but the consumer
                // receives the outcome in every case, whether success or failure.
                if (outcome is RepoSuccess) {
                    val updated = session.updatedState
                    updated.value = true
                    ApiClient.refresh(session)
                }
                (suspended as ResultConsumer<Any?>).accept(outcome)
                return Unit
            }
            2.toByte() -> {
                val session = source as ApiClient
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val repository = session.repository
                    val id = (payload as Employee).id
                    val list = target as List<*>
                    resumed = true
                    // The call's return value is used only to detect suspension; after it
                    // completes, the resumed entry skips straight to the follow-up steps.
                    if (repository.execute(RepositoryIdListCall(repository, payload as Employee, list, null, 3), this) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                // Runs after the call finishes, on both the direct and the resumed path, and is
                // followed by a refresh of the session.
                CoroutineUtils.handleEmployeeSaved(callbackA as CoroutineScope, session, callbackB as MutableState<Any?>, suspended as MutableState<Any?>)
                ApiClient.refresh(session)
                return Unit
            }
            3.toByte() -> {
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    response = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val repository = (source as ApiClient).repository
                    // The input is trimmed before sending, so an input of "  x " is sent as "x".
                    val email = ((callbackB as MutableState<Any?>).value as String).trim().toString()
                    resumed = true
                    response = repository.execute(RepositoryStringCall(repository, email, null, 2), this)
                    if (response === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                // A success sets the sent state to true, while a failure writes the mapper's
                // message into the error state.
                when (val outcome = response as RepoResult) {
                    is RepoSuccess -> (suspended as MutableState<Any?>).value = true
                    is RepoFailure -> (target as MutableState<Any?>).value = (payload as SuccessMapper).map(outcome) as String
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
                (callbackA as MutableState<Any?>).value = false
                return Unit
            }
            4.toByte() -> {
                val session = source as ApiClient
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    response = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val repository = session.repository
                    // Unlike variant 3, this value is sent exactly as typed, without trimming.
                    val value = (callbackB as MutableState<Any?>).value as String
                    resumed = true
                    response = repository.execute(RepositoryStringCall(repository, value, null, 1), this)
                    if (response === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                when (val outcome = response as RepoResult) {
                    is RepoSuccess -> {
                        // The session is cleared before the success callback is invoked.
                        session.clearSession()
                        (payload as () -> Unit).invoke()
                    }
                    is RepoFailure -> (suspended as MutableState<Any?>).value =
                         if (outcome.code == "sole_admin") target as String else outcome.message
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
                (callbackA as MutableState<Any?>).value = false
                return Unit
            }
            else -> {
                val observer = callbackB as ObserverEntry
                val host = callbackA as ObserverHost
                var scaleJob: Job? = null
                // Cleanup happens on every exit: normal completion, a failure while starting, and
                // a failure delivered on resume. Each cancels the scale job if there is one and
                // removes the observer from the host.
                if (!resumed) {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = payload as CoroutineScope
                    var outcome: Any? = null
                    try {
                        val holder = (source as ScaleHost).scaleTarget as ScaledTarget?
                        if (holder != null) {
                            // When a scale target exists, the current scale is applied at once and
                            // a launched collector keeps applying later values until it is
                            // cancelled.
                            val scaleFlow = ScaleSource.observe((suspended as View).context.applicationContext)
                            val scale = (scaleFlow.value as Number).toFloat()
                            holder.scale.update(scale)
                            scaleJob = CoroutineLauncher.launch(scope, null, CollectTask(scaleFlow, holder, null, 25), 3)
                        } else {
                            scaleJob = null
                        }
                        val runner = target as TaskRunner
                        // Only the job is needed after suspension, so it replaces the scope in
                        // payload.
                        payload = scaleJob
                        resumed = true
                        val task = RunnerTask(runner, null)
                        val context = this.context
                        val job = JobUtils.jobOf(context)
                        // The runner is given this coroutine's job through the wrapper and runs in
                        // the runner's own context; the body suspends until it finishes.
                        outcome = CoroutineLauncher.runWithContext(runner.context, RunnerWrapper(runner, task, job, null), this)
                    } catch (e: Throwable) {
                        scaleJob?.cancel(null)
                        host.observers().remove(observer)
                        throw e
                    }
                    if (outcome === suspendedMarker) {
                        return suspendedMarker
                    }
                } else {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The job saved before suspension is restored so that it can still be
                    // cancelled.
                    scaleJob = payload as Job?
                    try {
                        // throwOnFailure sits inside the try so that a failed result also runs the
                        // cleanup before the error is rethrown.
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        scaleJob?.cancel(null)
                        host.observers().remove(observer)
                        throw e
                    }
                }
                scaleJob?.cancel(null)
                host.observers().remove(observer)
                return Unit
            }
        }
    }

    /**
     * Makes a fresh instance bound to completion with the same captured values, so each invoke
     * starts with resumed set to false.
     */
    override fun create(
        completion: Continuation<Any?>?,
        coroutineScope: Any?
    ): Continuation<*> {
        return when (variant) {
            0.toByte() -> {
                val coroutine = EmployeeActionCoroutine(
                    target as FlowSource<Any?>?,
                    callbackA as EventConsumer?,
                    callbackB as MutableState<Any?>?,
                    suspended as MutableState<Any?>?,
                    completion
                )
                // Variant 0 reads the scope from payload, so the scope passed in is stored there.
                coroutine.payload = coroutineScope
                coroutine
            }
            1.toByte() -> EmployeeActionCoroutine(source as ApiClient?, payload as String?, target as String?, callbackA as String?, callbackB as String?, suspended as ResultConsumer<Any?>?, completion, 1)
            2.toByte() -> EmployeeActionCoroutine(source as ApiClient?, payload as Employee?, target as List<*>?, callbackA as CoroutineScope?, callbackB as MutableState<Any?>?, suspended as MutableState<Any?>?, completion, 2)
            // The arguments are given in the order of the named constructor, which undoes its slot
            // remapping; variant 4 below does the same.
            3.toByte() -> EmployeeActionCoroutine(source as ApiClient?, payload as SuccessMapper?, callbackB as MutableState<Any?>?, suspended as MutableState<Any?>?, target as MutableState<Any?>?, callbackA as MutableState<Any?>?, completion)
            4.toByte() -> EmployeeActionCoroutine(source as ApiClient?, payload as (() -> Unit)?, target as String?, callbackB as MutableState<Any?>?, suspended as MutableState<Any?>?, callbackA as MutableState<Any?>?, completion)
            else -> {
                val coroutine = EmployeeActionCoroutine(
                    source as ScaleHost?,
                    target as TaskRunner?,
                    callbackA as ObserverHost?,
                    callbackB as ObserverEntry?,
                    suspended as View?,
                    completion
                )
                // Variant 5 also starts from the scope in payload, before the body replaces it
                // with the scale job.
                coroutine.payload = coroutineScope
                coroutine
            }
        }
    }
}
