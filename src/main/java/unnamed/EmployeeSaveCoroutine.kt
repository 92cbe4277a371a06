/*
 * Packs three unrelated suspend blocks into one class, chosen by kind, and keeps their inputs in
 * shared untyped fields whose meaning depends on that kind. Kind 0, built by the gesture
 * constructor, runs gesture detection for a GestureNode and turns cancellation into a reset event
 * on the node's channel. Kind 1 sends an update call with the text held in firstInput; on success
 * it clears secondInput and firstInput and copies argument into resultState. Kind 2 sends a save
 * call with a trimmed name and two optional fields, setting resultState to true on success. Kinds
 * 1 and 2 write errors to errorText and clear loadingFlag.
 */
package unnamed

import com.belrotro.mecamap.data.model.Employee
import kotlinx.coroutines.CoroutineScope as Scope

import java.util.concurrent.CancellationException
import kotlinx.coroutines.isActive

class EmployeeSaveCoroutine : SuspendBlock, Callback2 {

    /**
     * Marks that the first pass has started the call, so a later invokeSuspend goes down the
     * resumption branch.
     */
    var started = false
    val kind: Byte
    /**
     * Holds the EmployeeViewModel for kinds 1 and 2, and the CoroutineScope for kind 0, which
     * create stores from its value argument.
     */
    var kindOwner: Any? = null
    val subject: Any?
    val argument: Any?
    val firstInput: Any?
    val secondInput: Any?
    val resultState: Any?
    val errorText: Any?
    val loadingFlag: Any?

    constructor(
        viewModel: EmployeeViewModel,
        subject: Any?,
        argument: Any?,
        firstInput: MutableStateRef,
        secondInput: MutableStateRef,
        resultState: MutableStateRef,
        errorText: MutableStateRef,
        loadingFlag: MutableStateRef,
        continuation: Resumable?,
        kind: Byte,
    ) : super(2, continuation) {
        // kind comes from the caller; create passes 1 or 2 here and uses the other constructor for
        // kind 0.
        this.kind = kind
        kindOwner = viewModel
        this.subject = subject
        this.argument = argument
        this.firstInput = firstInput
        this.secondInput = secondInput
        this.resultState = resultState
        this.errorText = errorText
        this.loadingFlag = loadingFlag
    }

    constructor(
        node: GestureNode,
        pointerScope: PointerScope,
        config: GestureConfig,
        tapHandler: TapHandler,
        primaryCallback: GestureCallback,
        secondaryCallback: GestureCallback,
        animation: AnimationHandle,
        continuation: Resumable?,
    ) : super(2, continuation) {
        // The gesture constructor always yields kind 0; kindOwner stays null until create stores
        // the scope.
        kind = 0
        subject = node
        argument = pointerScope
        firstInput = config
        secondInput = tapHandler
        resultState = primaryCallback
        errorText = secondaryCallback
        loadingFlag = animation
    }

    /**
     * All branches are the same: create a copy bound to the continuation, with the scope as value,
     * and start it with Unit.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val done = UnitValue.INSTANCE
        val coroutineScope = scope as Scope?
        val cont = continuation as Resumable?
        return when (kind.toInt()) {
            0 -> (create(cont, coroutineScope) as EmployeeSaveCoroutine).invokeSuspend(done)
            1 -> (create(cont, coroutineScope) as EmployeeSaveCoroutine).invokeSuspend(done)
            else -> (create(cont, coroutineScope) as EmployeeSaveCoroutine).invokeSuspend(done)
        }
    }

    /**
     * Each branch casts the shared fields back to the types its constructor needs, so a field
     * holding the wrong type for its kind fails here with a ClassCastException.
     */
    override fun create(continuation: Resumable?, value: Any?): Resumable {
        when (kind.toInt()) {
            0 -> {
                val block = EmployeeSaveCoroutine(
                    subject as GestureNode, argument as PointerScope, firstInput as GestureConfig,
                    secondInput as TapHandler, resultState as GestureCallback, errorText as GestureCallback,
                    loadingFlag as AnimationHandle, continuation
                )
                // Only kind 0 keeps the scope; kinds 1 and 2 ignore value.
                block.kindOwner = value
                return block
            }

            1 -> return EmployeeSaveCoroutine(
                kindOwner as EmployeeViewModel, subject as Employee, argument as String?,
                firstInput as MutableStateRef, secondInput as MutableStateRef, resultState as MutableStateRef,
                errorText as MutableStateRef, loadingFlag as MutableStateRef, continuation, 1.toByte()
            )

            else -> return EmployeeSaveCoroutine(
                kindOwner as EmployeeViewModel, subject as Callback1, argument as MutableStateRef,
                firstInput as MutableStateRef, secondInput as MutableStateRef, resultState as MutableStateRef,
                errorText as MutableStateRef, loadingFlag as MutableStateRef, continuation, 2.toByte()
            )
        }
    }

    override fun invokeSuspend(input: Any?): Any? {
        val done: Any = UnitValue.INSTANCE
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                val node = subject as GestureNode
                val started = this.started
                val scope: Scope?
                val cancellation: CancellationException

                // On a resumption after detect suspended, the only work left is to surface a
                // failure or handle cancellation.
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The scope saved on the first pass is recovered for the cancellation check
                    // below.
                    scope = kindOwner as Scope?
                    try {
                        Results.throwOnFailure(input)
                        return done
                    } catch (c0: CancellationException) {
                        cancellation = c0
                    }
                } else {
                    Results.throwOnFailure(input)
                    scope = kindOwner as Scope?
                    try {
                        val pointerState = node.pointerState
                        val pointerScope = argument as PointerScope
                        val config = firstInput as GestureConfig
                        val tapHandler = secondInput as TapHandler
                        val primaryCallback = resultState as GestureCallback
                        val secondaryCallback = errorText as GestureCallback
                        val animation = loadingFlag as AnimationHandle
                        kindOwner = scope
                        this.started = true
                        val tracker = PointerTracker()

                        // detect receives this block as its continuation, so if it suspends, the
                        // later result arrives through the resumption branch.
                        val outcome = GestureDetector.detect(
                            pointerScope,
                            GestureBlock(secondaryCallback, tracker, pointerState, config, animation, primaryCallback, tapHandler, null),
                            this
                        )
                        return if (outcome == suspended) suspended else done
                    } catch (c0: CancellationException) {
                        cancellation = c0
                    }
                }

                // On a cancellation from either pass, a ResetEvent is offered to the node's event
                // channel if there is one; trySend does not suspend and its result is ignored.
                val channel = node.eventChannel
                if (channel != null) {
                    channel.trySend(ResetEvent.INSTANCE)
                }

                // The cancellation is rethrown unless the saved scope is still active. With a null
                // or inactive scope it propagates; otherwise the block ends normally.
                if (scope?.isActive != true) throw cancellation
                return done
            }

            1.toByte() -> {
                val searchInput = firstInput as MutableStateRef
                val started = this.started
                val response: Any?

                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(input)
                    response = input
                } else {
                    Results.throwOnFailure(input)

                    val employeeRepository = (kindOwner as EmployeeViewModel).employeeRepository
                    val id = (subject as Employee).id
                    // The current text of firstInput is sent as the key. EmployeeUpdateCall gets
                    // byte 2 here, while the search block passes 1.
                    val key = searchInput.getValue() as String?
                    this.started = true

                    response = employeeRepository.execute(
                        EmployeeUpdateCall(employeeRepository, id, key, null, 2.toByte()),
                        this
                    )
                    if (response == suspended) {
                        return suspended
                    }
                }

                // The result is handled the same way whether execute returned at once or this
                // block was resumed later.
                when (val outcome = response as ApiResult) {
                    is ApiSuccess -> {
                        (secondInput as MutableStateRef).setValue(null)
                        // On success, firstInput is reset to an empty string and secondInput to
                        // null, then argument is copied into resultState.
                        searchInput.setValue("")
                        (resultState as MutableStateRef).setValue(argument as String?)
                    }

                    is ApiError -> {
                        (errorText as MutableStateRef).setValue(outcome.error)
                    }

                    else -> {
                        // Any ApiResult that is neither success nor error is reported as an
                        // unmatched branch.
                        Logger.noWhenBranchMatched()
                        return null
                    }
                }

                (loadingFlag as MutableStateRef).setValue(false)
                return done
            }

            else -> {
                val started = this.started
                val response: Any?

                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(input)
                    response = input
                } else {
                    Results.throwOnFailure(input)

                    val employeeRepository = (kindOwner as EmployeeViewModel).employeeRepository
                    // argument must hold a non-null String, which is trimmed before sending, so "
                    // Ana " becomes "Ana". The other two values are passed as they are and may be
                    // null.
                    val name =
                        ((argument as MutableStateRef).getValue() as String).trim()
                    val first = (firstInput as MutableStateRef).getValue() as String?
                    val last = (secondInput as MutableStateRef).getValue() as String?
                    this.started = true

                    response = employeeRepository.execute(
                        EmployeeSaveCall(employeeRepository, name, first, last, null),
                        this
                    )
                    if (response == suspended) {
                        return suspended
                    }
                }

                // On error, subject maps the error result to the message stored in errorText.
                when (val outcome = response as ApiResult) {
                    is ApiSuccess -> {
                        (resultState as MutableStateRef).setValue(true)
                    }

                    is ApiError -> {
                        (errorText as MutableStateRef).setValue((subject as Callback1).invoke(outcome) as String?)
                    }

                    else -> {
                        Logger.noWhenBranchMatched()
                        return null
                    }
                }

                (loadingFlag as MutableStateRef).setValue(false)
                return done
            }
        }

    }
}
