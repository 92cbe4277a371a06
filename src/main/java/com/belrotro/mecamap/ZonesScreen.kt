/*
 * The zone list comes from produceState, keyed on a counter that each successful creation raises,
 * so a new zone makes the producer run again and reload the list. Creation sends the trimmed name
 * through client.send and shares the same error state as the loading call.
 */
package com.belrotro.mecamap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.belrotro.mecamap.data.model.CreateZoneResponse
import com.belrotro.mecamap.data.model.ZonesListResponse
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ApiRequestContinuation
import unnamed.Buttons
import unnamed.Composer
import unnamed.Palette

/** The company's zones; the admin creates one by its name. */
@Composable
fun ZonesScreen(client: ApiClient, navigator: Navigator) {
    val name = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val created = remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    val messages = Buttons.buildErrorMessages(Composer.of(currentComposer))
    // Starts as null, so no rows show until the first answer arrives.
    val zones by produceState<ZonesListResponse?>(null, created.value) {
        value = client.send<ZonesListResponse>(messages, error) { repository, it -> repository.zones(it) }
    }
    ScreenColumn(text(R.string.employees_zones)) {
        zones?.zones?.forEach { Message(it.name, Palette.TEXT) }
        Field(text(R.string.zones_new), name)
        // Enabled only for a non-blank name: "  " keeps it off, and " North " is sent as "North".
        Button(text(R.string.zones_create), (name.value as String).isNotBlank()) {
            scope.launch {
                val sent = client.send<CreateZoneResponse>(messages, error) { repository, it ->
                    ApiRequestContinuation(repository, (name.value as String).trim(), null, 0).invoke(it)
                }
                if (sent != null) {
                    name.value = ""
                    // Changing the key, e.g. from 0 to 1, restarts produceState and fetches the
                    // zones again.
                    created.value++
                    ApiClient.refresh(client)
                }
            }
        }
        ErrorMessage(error.value)
        BackButton(navigator)
    }
}
