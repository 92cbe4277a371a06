package com.belrotro.mecamap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import com.belrotro.mecamap.data.model.Cutoff
import com.belrotro.mecamap.data.model.CutoffsAutocompleteResponse
import com.belrotro.mecamap.data.model.ElementsListResponse
import com.belrotro.mecamap.data.model.MeResponse
import kotlin.coroutines.Continuation
import okhttp3.ResponseBody
import unnamed.ApiClient
import unnamed.Buttons
import unnamed.Composer
import unnamed.Image
import unnamed.RepoSuccess
import unnamed.UserRepository

/** The elements of a zone (or of all the user's zones), searched by name; a tap opens one. */
@Composable
fun ElementsScreen(activity: MainActivity) {
    val client = activity.app.client
    val navigator = activity.navigator
    val me = client.meState.collectAsState().value
    val zone = remember { mutableStateOf<Long?>(null) }
    val query = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val messages = Buttons.buildErrorMessages(Composer.of(currentComposer))
    // Keyed on zone and query, so each change cancels the request in flight and refetches.
    val list by produceState<ElementsListResponse?>(null, zone.value, query.value) {
        // A blank search is sent as null, with no name filter.
        val q = (query.value as String).trim().ifEmpty { null }
        // A failure sets the list to null. It clears the rows and hides the empty message too.
        value = client.send<ElementsListResponse>(messages, error) { repository, it -> repository.elements(zone.value, q, it) }
    }
    ScreenColumn(text(R.string.elements_title)) {
        ZoneChoice(me, zone, text(R.string.elements_all_zones))
        Field(text(R.string.elements_search), query)
        ErrorMessage(error.value)
        list?.elements?.forEach { element ->
            Photo(client, element.photoUrl, 96f)
            Button(element.name) { navigator.open(Screen.Element(element.id)) }
            Message(listOfNotNull(element.zoneName, element.cutoffLabel).joinToString(" · "))
        }
        // The empty message needs a successful answer with no elements. While loading or after a
        // failure nothing shows.
        if (list?.elements?.isEmpty() == true) Message(text(R.string.elements_empty))
        // Under "all zones" the form gets null and falls back to the user's first zone.
        if (canManage(me)) Button(text(R.string.elements_new)) { navigator.open(Screen.ElementForm(null, zone.value)) }
        BackButton(navigator)
    }
}

/** An admin, or an employee allowed to manage elements. */
fun canManage(me: MeResponse?) = me != null && (me.user.role == "admin" || me.user.canManageElements)

/**
 * Sends one call through the app's repository: the answer, or null with the failure's text
 * (Buttons.buildErrorMessages) in [error].
 */
suspend fun <T> ApiClient.send(messages: (Any?) -> Any?, error: MutableState<in String?>, call: (UserRepository, Continuation<Any?>) -> Any?): T? {
    // Cleared before every call, so a success also removes an earlier failure's text.
    error.value = null
    val result = repository.safeCall { call(repository, it) }
    if (result is RepoSuccess) {
        @Suppress("UNCHECKED_CAST")
        return result.data as T
    }
    error.value = messages.invoke(result) as String?
    return null
}

/** The user's zones (from /me) to choose from; the chosen one shows disabled. [all], when given, chooses none. */
@Composable
fun ZoneChoice(me: MeResponse?, zone: MutableState<Long?>, all: String?) {
    Message(text(R.string.element_zone))
    // Disabled when no zone is chosen already.
    if (all != null) Button(all, zone.value != null) { zone.value = null }
    me?.zones?.forEach { Button(it.name, zone.value != it.id) { zone.value = it.id } }
}

/** A stored photo, fetched from the server (photos/{name}) and shown [dp] wide and tall; nothing without one. */
@Composable
fun Photo(client: ApiClient, url: String?, dp: Float) {
    // A null or blank address makes no request and shows nothing.
    if (url.isNullOrBlank()) return
    val bitmap by produceState<Bitmap?>(null, url) {
        // Only the last path segment is sent, e.g. "a/b/c.jpg" → "c.jpg".
        val result = client.repository.safeCall { client.repository.photo(url.substringAfterLast('/'), it) }
        // A failed request, or data BitmapFactory cannot decode, leaves the bitmap null.
        if (result is RepoSuccess) value = (result.data as ResponseBody).use { BitmapFactory.decodeStream(it.byteStream()) }
    }
    Image(bitmap, SizeKt.height(SizeKt.width(dp), dp))
}

/** A cutoff label field; the zone's cutoffs that match what is typed (cutoffs/autocomplete) show below it, a tap takes one. */
@Composable
fun CutoffField(client: ApiClient, label: String, state: MutableState<Any?>, zoneId: Long?) {
    Field(label, state)
    val typed = (state.value as String).trim()
    val found by produceState(emptyList<Cutoff>(), zoneId, typed) {
        // With no zone or nothing typed there is no request and no suggestion.
        value = if (zoneId == null || typed.isEmpty()) emptyList() else {
            val result = client.repository.safeCall { client.repository.autocompleteCutoffs(zoneId, typed, it) }
            ((result as? RepoSuccess)?.data as CutoffsAutocompleteResponse?)?.cutoffs.orEmpty()
        }
    }
    // Hides a suggestion equal to the typed text ignoring case: typing "Panel A" hides "panel a".
    found.filter { !it.label.equals(typed, true) }.forEach { Button(it.label) { state.value = it.label } }
}
