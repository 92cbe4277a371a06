package com.belrotro.mecamap

import android.app.Application
import unnamed.ApiClient
import unnamed.BillingWrapper

/** The application: creates what the screens share, the data layer and the billing wrapper. */
class MecaMapApp : Application() {
    lateinit var client: ApiClient
    lateinit var billing: BillingWrapper

    override fun onCreate() {
        super.onCreate()
        // Set in onCreate, before any activity reads app.client or app.billing.
        client = ApiClient.create(this)
        billing = BillingWrapper(this)
    }
}
