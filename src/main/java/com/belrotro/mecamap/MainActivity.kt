package com.belrotro.mecamap

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import unnamed.ApiClient
import unnamed.setContent

/** The launcher activity: opens on home when a session is stored (refreshing /me), else on sign-in. */
class MainActivity : Activity() {
    val app: MecaMapApp
        get() = application as MecaMapApp
    lateinit var navigator: Navigator
    /**
     * Only one pending callback. A second pickImage replaces the first.
     */
    private var onImagePicked: ((Uri) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val client = app.client
        // A stored token counts as signed in. /me is only refreshed then.
        val signedIn = client.repository.token != null
        // Screens read meState and show loading until this refresh fills it.
        if (signedIn) ApiClient.refresh(client)
        navigator = Navigator(if (signedIn) Screen.Home else Screen.SignIn)
        setContent { App(this) }
    }

    /** Opens the content picker for an image; [onPicked] gets the picked image's address. */
    fun pickImage(onPicked: (Uri) -> Unit) {
        onImagePicked = onPicked
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // Other requests, a cancelled pick or a missing address are ignored. The callback stays
        // set.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && uri != null) onImagePicked?.invoke(uri)
    }

    @Deprecated("Activity's own back handling")
    override fun onBackPressed() {
        // Pops the app's own stack. Only at its root does the activity's default handling run.
        if (!navigator.back()) super.onBackPressed()
    }

    companion object {
        const val PICK_IMAGE = 1
    }
}
