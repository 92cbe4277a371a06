/*
 * Loads an element's detail by id into a remembered state and refetches it whenever the reload
 * counter changes. Relating or unrelating clears the relate field and bumps reload, so the whole
 * detail is fetched again. Setting a parent first upserts the typed label as a cutoff in the
 * element's zone to get its id, then sends the parent and patches only the cutoff chain into the
 * held detail, with no reload. All calls go through ApiClient.send and share one error state shown
 * near the bottom; the management controls appear only when canManage holds for /me.
 */
package com.belrotro.mecamap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.belrotro.mecamap.data.model.DeleteElementBody
import com.belrotro.mecamap.data.model.ElementDetailResponse
import com.belrotro.mecamap.data.model.ElementsListResponse
import com.belrotro.mecamap.data.model.RelationBody
import com.belrotro.mecamap.data.model.SetCutoffParentBody
import com.belrotro.mecamap.data.model.SetCutoffParentResponse
import com.belrotro.mecamap.data.model.SimpleOkResponse
import com.belrotro.mecamap.data.model.UpsertCutoffBody
import com.belrotro.mecamap.data.model.UpsertCutoffResponse
import kotlinx.coroutines.launch
import unnamed.Buttons
import unnamed.ComposeScreenContent
import unnamed.Composer
import unnamed.UiHelpers

/**
 * An element: its photos, location, notes, cutoff chain, the elements on the same cutoff and the
 * related elements (a tap opens one). A manager edits or deletes it, relates or unrelates another
 * element, and sets its cutoff's parent by label (upserted), which shows the chain that comes back.
 */
@Composable
fun ElementScreen(activity: MainActivity, id: Long) {
    val client = activity.app.client
    val navigator = activity.navigator
    val manage = canManage(client.meState.collectAsState().value)
    val detail = remember { mutableStateOf<ElementDetailResponse?>(null) }
    // A counter that exists only to be incremented as the LaunchedEffect key.
    val reload = remember { mutableStateOf(0) }
    // Held as Any? because Field edits a MutableState<Any?>; it holds the text typed to search for
    // an element to relate.
    val other = remember { mutableStateOf<Any?>("") }
    val parent = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    val messages = Buttons.buildErrorMessages(Composer.of(currentComposer))
    // Each new reload value cancels a running fetch and starts another. A failed fetch keeps the
    // previous detail, or leaves Loading showing if there is none yet.
    LaunchedEffect(reload.value) {
        client.send<ElementDetailResponse>(messages, error) { repository, it -> repository.element(id, it) }?.let { detail.value = it }
    }
    val d = detail.value
    // Adds or removes the relation in the screen's scope. On failure it returns early, keeping the
    // typed text and the current detail.
    fun relate(elementId: Long, add: Boolean) = scope.launch {
        val body = RelationBody(id, elementId)
        client.send<SimpleOkResponse>(messages, error) { repository, it ->
            if (add) repository.addRelation(body, it) else repository.removeRelation(body, it)
        } ?: return@launch
        other.value = ""
        reload.value++
    }
    ScreenColumn(d?.element?.name ?: text(R.string.elements_title)) {
        if (d == null) {
            Loading()
        } else {
            val element = d.element
            Photo(client, element.photoUrl, 200f)
            Message(element.locationText)
            Photo(client, element.locationPhotoUrl, 200f)
            element.notes?.let { Message(it) }
            if (d.cutoffChain.isNotEmpty()) {
                // Labels are joined in chain order; for example, a chain of A then B shows "A →
                // B".
                Message(text(R.string.element_cutoff_chain, d.cutoffChain.joinToString(" → ") { it.label }))
                SameCutoff(d) { navigator.open(Screen.Element(it)) }
            }
            Message(text(R.string.element_related))
            d.relatedElements.forEach {
                Button(it.name) { navigator.open(Screen.Element(it.id)) }
                if (manage) Button(text(R.string.element_unrelate, it.name)) { relate(it.id, false) }
            }
            if (manage) {
                Field(text(R.string.element_relate_to), other)
                val typed = (other.value as String).trim()
                // Restarts on every change of the trimmed text, so each keystroke searches all
                // zones (null zone) by name. An empty field clears the matches without a call.
                val matches by produceState<ElementsListResponse?>(null, typed) {
                    value = if (typed.isEmpty()) null else client.send(messages, error) { repository, it -> repository.elements(null, typed, it) }
                }
                // Drops this element and any element already related, so a relation is never
                // offered twice.
                matches?.elements?.filter { m -> m.id != id && d.relatedElements.none { it.id == m.id } }?.forEach {
                    Button(text(R.string.element_relate, it.name)) { relate(it.id, true) }
                }
                // The parent controls appear only when the element has a cutoff.
                if (element.cutoffId != null) {
                    CutoffField(client, text(R.string.element_parent_cutoff), parent, element.zoneId)
                    Button(text(R.string.element_set_parent)) {
                        scope.launch {
                            val label = (parent.value as String).trim()
                            // A blank label sends null as the parent id. Otherwise the label is
                            // upserted in the element's zone and its id is used; a failed upsert
                            // returns early, so setCutoffParent is not sent.
                            val parentId = if (label.isEmpty()) null else client.send<UpsertCutoffResponse>(messages, error) { repository, it ->
                                repository.upsertCutoff(UpsertCutoffBody(element.zoneId, label), it)
                            }?.cutoff?.id ?: return@launch
                            client.send<SetCutoffParentResponse>(messages, error) { repository, it ->
                                repository.setCutoffParent(SetCutoffParentBody(element.cutoffId, parentId), it)
                            }?.let { detail.value = d.copy(cutoffChain = it.chain) }
                        }
                    }
                }
                // The form gets the detail as currently held and the element's zone.
                Button(text(R.string.element_edit)) { navigator.open(Screen.ElementForm(d, element.zoneId)) }
                Button(text(R.string.element_delete)) {
                    scope.launch {
                        // Pops the screen only after the delete succeeds; a failure stays here
                        // with its message.
                        client.send<SimpleOkResponse>(messages, error) { repository, it -> repository.deleteElement(DeleteElementBody(id), it) }
                            ?.let { navigator.back() }
                    }
                }
            }
        }
        ErrorMessage(error.value)
        BackButton(navigator)
    }
}

/** The elements on the same cutoff (ComposeScreenContent kind 0) in a card; a tap opens one. */
@Composable
private fun SameCutoff(detail: ElementDetailResponse, open: (Long) -> Unit) {
    val composer = Composer.of(currentComposer)
    // The content passes an id as Any?, which is cast to Long before open gets it.
    val content = ComposeScreenContent(detail, { it: Any? -> open(it as Long) }, 0.toByte())
    Buttons.AvatarRow(null, UiHelpers.rememberLambda(-1374829203, content, composer), composer, 48, 1)
}
