package com.belrotro.mecamap.data.model

/** Respuesta con el estado de suscripción. */
data class SubscriptionResponse(
    val ok: Boolean,
    val subscription: SubscriptionStatus
)
