/*
 * Stand-in for Play Billing's result parts that ResponseStatus uses, under the renamer's names: the
 * result's builder, and the response codes with their lookup by number (the documented
 * BillingResponseCode values).
 */
package unnamed

/** BillingResult.Builder: the code and debug message of a result being built. */
@Suppress("UNUSED_PARAMETER")
class ResponseStatusBuilder(kind: Int) {
    @JvmField
    var responseCode = 0

    @JvmField
    var debugMessage: String? = null
}

object ResponseCodeHolder {
    /** The code that no response has. */
    const val marker: Int = -999
}

/** A map from a response code number to its constant. */
class LookupMap : HashMap<Int, ResponseCode>()

enum class ResponseCode(@JvmField val value: Int) {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    NETWORK_ERROR(12);

    companion object {
        @JvmField
        val byValue = LookupMap().apply { ResponseCode.entries.forEach { put(it.value, it) } }
    }
}
