/*
 * Saves an element through the API service and reports the outcome. With no element id it sends a
 * create body tied to the parent id; otherwise it sends an update body for that id. Both bodies
 * take the same form fields, trimming all but description and note. Afterwards it clears the
 * loading flag, then calls onSaved on success or stores the failure message in error.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.belrotro.mecamap.data.model.CreateElementBody
import com.belrotro.mecamap.data.model.UpdateElementBody

class SaveElementJob(
    private val elementId: Long?,
    private val api: ApiClient,
    private val onSaved: () -> Unit,
    private val parentId: MutableState<Long?>,
    private val nameState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val typeState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val extraState: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
) {
    suspend operator fun invoke() {
        val result: RepoResult =
            if (elementId == null) {
                // parentId.value!! throws when no parent is set, so a create needs a parent chosen
                // first; a blank extra field is sent as null notes.
                api.service.safeCall(ProfileUpdateBlock(api.service, CreateElementBody(zoneId = parentId.value!!, name = nameState.value.trim(), photoUrl = descriptionState.value, cutoffLabel = typeState.value.trim(), locationText = codeState.value.trim(), locationPhotoUrl = noteState.value, notes = extraState.value.trim().ifBlank { null }), null, 0.toByte()))
            } else {
                api.service.safeCall(ProfileUpdateBlock(api.service, UpdateElementBody(elementId = elementId, name = nameState.value.trim(), photoUrl = descriptionState.value, cutoffLabel = typeState.value.trim(), locationText = codeState.value.trim(), locationPhotoUrl = noteState.value, notes = extraState.value.trim().ifBlank { null }), null, 1.toByte()))
            }
        // This runs after either call returns, so the flag is cleared on success and failure
        // alike.
        loading.value = false
        when (result) {
            is RepoSuccess -> {
                onSaved.invoke()
            }
            is RepoFailure -> {
                error.value = result.message
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
