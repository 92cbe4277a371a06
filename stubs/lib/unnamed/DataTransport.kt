/*
 * Stand-in for Google's data transport event parts that BillingWrapper's kind 0 (an event builder)
 * builds, under the renamer's names. Only what that kind calls; no job sends such events.
 */
package unnamed

/** An event's payload and its encoding. */
class EncodedPayload(val encoding: String, val bytes: ByteArray)

/** A built event. */
class Record(
    val transportName: String?,
    val code: Int?,
    val payload: EncodedPayload?,
    val eventMillis: Long?,
    val uptimeMillis: Long?,
    val autoMetadata: Map<Any?, Any?>?
)
