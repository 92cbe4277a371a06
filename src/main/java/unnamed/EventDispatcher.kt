/*
 * Fans one Bounds event out to each of the first size handlers, in vector order, wrapping it in a
 * BoundsSupplier for every request.
 */
package unnamed

class EventDispatcher {
    val handlers = HandlerVector(arrayOfNulls<ViewRequestHandler>(16))

    suspend fun dispatch(event: Bounds) {
        val items = handlers.content
        val count = handlers.size
        for (index in 0 until count) {
            val handler = items[index] as ViewRequestHandler
            ViewRequests.request(handler, BoundsSupplier(event, 5))
        }
    }
}
