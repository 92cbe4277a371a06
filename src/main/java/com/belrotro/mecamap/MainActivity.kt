package com.belrotro.mecamap

import android.app.Activity
import android.os.Bundle
import unnamed.ApiClient
import unnamed.setContent

/** The launcher activity: opens on home when a session is stored (refreshing /me), else on sign-in. */
class MainActivity : Activity() {
    val app: MecaMapApp
        get() = application as MecaMapApp
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val client = app.client
        val signedIn = client.repository.token != null
        if (signedIn) ApiClient.refresh(client)
        navigator = Navigator(if (signedIn) Screen.Home else Screen.SignIn)
        setContent { App(this) }
    }

    @Deprecated("Activity's own back handling")
    override fun onBackPressed() {
        if (!navigator.back()) super.onBackPressed()
    }
}
