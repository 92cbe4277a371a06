/*
 * A single LaunchedEffect serves the whole screen: a child coroutine collects purchase updates
 * from billing.url, while the effect itself asks for product details and stores the result in
 * product. product starts as Unit, which shows loading; a ProductSuccess shows the subscribe
 * button with its price, and null shows the unavailable message. The subscribe button only starts
 * the billing flow, and the collector handles what comes back.
 */
package com.belrotro.mecamap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ApiRequestContinuation
import unnamed.Buttons
import unnamed.Composer
import unnamed.ProductSuccess
import unnamed.PurchaseUpdate

/**
 * An admin's paywall: the subscription's price from the billing service and its purchase. A
 * completed purchase's token is verified with the server, then consumed; /me is refreshed and the
 * profile shows the state.
 */
@Composable
fun PaywallScreen(activity: MainActivity, navigator: Navigator) {
    val client = activity.app.client
    val billing = activity.app.billing
    val product = remember { mutableStateOf<Any?>(Unit) }
    val error = remember { mutableStateOf<Any?>(null) }
    val messages = Buttons.buildErrorMessages(Composer.of(currentComposer))
    LaunchedEffect(Unit) {
        // A child coroutine, because collecting a SharedFlow never completes and would otherwise
        // block the product query below.
        launch {
            (billing.url as SharedFlow<*>).collect { update ->
                val token = (update as PurchaseUpdate).token
                // An update without a token shows its message, and the collector waits for the
                // next update.
                if (token == null) {
                    error.value = update.message
                    return@collect
                }
                // A failed verification leaves its text in error and skips consuming the purchase.
                client.send<Any>(messages, error) { repository, it -> ApiRequestContinuation(repository, token, null, 3).invoke(it) }
                    ?: return@collect
                // Suspends until billing calls back through the continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { billing.consumePurchase(token, it) }
                ApiClient.refresh(client)
                // Leaves the paywall only after verification, consumption and a /me refresh.
                navigator.back()
            }
        }
        product.value = suspendCoroutineUninterceptedOrReturn<Any?> { billing.queryProductDetails(it) }
    }
    ScreenColumn(text(R.string.profile_subscription)) {
        when (val shown = product.value) {
            is ProductSuccess -> Button(text(R.string.paywall_subscribe, shown.price)) {
                error.value = null
                billing.launchPurchase(activity)
            }
            null -> Message(text(R.string.paywall_unavailable))
            else -> Loading()
        }
        ErrorMessage(error.value)
        BackButton(navigator)
    }
}
