/*
 * Creates or edits an element from an optional detail and zone, with each field held in its own
 * remembered state. Picking an image goes through MainActivity.pickImage. The picked address is
 * passed to uploadPhoto in the screen's coroutine scope, and the address that comes back replaces
 * the photo or location photo state that asked for it. Save builds a SaveElementJob from those
 * same states, plus loading and error and a callback that pops the screen, and runs it in the
 * scope.
 */
package com.belrotro.mecamap

import android.app.Activity
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.belrotro.mecamap.data.model.ElementDetailResponse
import com.belrotro.mecamap.data.model.PhotoUploadResponse
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.ApiClient
import unnamed.Buttons
import unnamed.Composer
import unnamed.SaveElementJob

/**
 * Creates an element in a zone (no [detail]) or edits one, through SaveElementJob: name, photo,
 * cutoff label (with autocomplete), location text, location photo and notes. A photo is picked
 * through the activity's content picker, uploaded, and shown.
 */
@Composable
fun ElementFormScreen(activity: MainActivity, detail: ElementDetailResponse?, zoneId: Long?) {
    val client = activity.app.client
    val navigator = activity.navigator
    val me = client.meState.collectAsState().value
    val element = detail?.element
    // Computed once, on first composition: the given zone, else the first zone that /me lists. It
    // is null when /me has not arrived or lists no zones, and Save stays disabled while it is
    // null.
    val zone = remember { mutableStateOf(zoneId ?: me?.zones?.firstOrNull()?.id) }
    val name = remember { mutableStateOf(element?.name ?: "") }
    val photo = remember { mutableStateOf(element?.photoUrl ?: "") }
    // In edit mode the cutoff field starts on the first label of the detail's cutoff chain, or
    // empty when the chain is empty.
    val cutoff = remember { mutableStateOf(detail?.cutoffChain?.firstOrNull()?.label ?: "") }
    val location = remember { mutableStateOf(element?.locationText ?: "") }
    val locationPhoto = remember { mutableStateOf(element?.locationPhotoUrl ?: "") }
    val notes = remember { mutableStateOf(element?.notes ?: "") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    // Turns a failed repository result into text; both uploadPhoto and ApiClient.send use it to
    // fill error.
    val messages = Buttons.buildErrorMessages(Composer.of(currentComposer))
    // The target state is captured in the picker callback, so the upload result goes to whichever
    // field's button opened the picker. A failed upload leaves the target unchanged and puts its
    // message in error.
    fun pick(target: MutableState<String>) = activity.pickImage { uri ->
        scope.launch { uploadPhoto(activity, client, uri, messages, error)?.let { target.value = it } }
    }
    ScreenColumn(text(if (element == null) R.string.elements_new else R.string.element_edit)) {
        // Only a new element chooses a zone, and passing null for all offers no "all zones" entry,
        // so a real zone must be picked.
        if (element == null) ZoneChoice(me, zone, null)
        Field(text(R.string.employees_name), name.any())
        // Suggestions follow the chosen zone; with no zone, CutoffField shows none.
        CutoffField(client, text(R.string.element_cutoff), cutoff.any(), zone.value)
        Field(text(R.string.element_location), location.any())
        Field(text(R.string.element_notes), notes.any())
        Photo(client, photo.value, 200f)
        Button(text(R.string.element_choose_photo)) { pick(photo) }
        Photo(client, locationPhoto.value, 200f)
        Button(text(R.string.element_choose_location_photo)) { pick(locationPhoto) }
        ErrorMessage(error.value)
        // Disabled while loading is true or no zone is chosen. The job gets the states themselves
        // rather than their values.
        Button(text(R.string.employees_save), !loading.value && zone.value != null) {
            loading.value = true
            error.value = null
            // element?.id is null for a new element and the edited element's id otherwise.
            val job = SaveElementJob(element?.id, client, { navigator.back() }, zone, name, photo, cutoff, location, locationPhoto, notes, loading, error)
            scope.launch { job() }
        }
        BackButton(navigator)
    }
}

/** The form's text states as Field takes them. */
@Suppress("UNCHECKED_CAST")
private fun MutableState<String>.any() = this as MutableState<Any?>

/**
 * Uploads a picked image as the multipart part `file`, typed by the content resolver (or by the
 * name's extension): the stored photo's address, or null with the error code's text in [error].
 */
suspend fun uploadPhoto(activity: Activity, client: ApiClient, uri: Uri, messages: (Any?) -> Any?, error: MutableState<String?>): String? {
    val resolver = activity.contentResolver
    // The resolver's type comes first. When it reports none, the type is looked up from the
    // extension of the address string; for example, a path ending in .jpg gives image/jpeg. If
    // both fail, the body is sent with no media type.
    val type = resolver.getType(uri)
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
    // !! turns a null stream into a NullPointerException thrown to the caller. The whole image is
    // read into memory, and use closes the stream.
    val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
    // The part's file name is the address's last path segment.
    val part = MultipartBody.Part.createFormData("file", uri.lastPathSegment, RequestBody.create(type?.let { MediaType.parse(it) }, bytes))
    // Returns the uploaded photo's url, or null when send reports a failure in error.
    return client.send<PhotoUploadResponse>(messages, error) { repository, it -> repository.uploadPhoto(part, it) }?.url
}
