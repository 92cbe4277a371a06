/*
 * Holds loosely typed fields whose meaning depends on which constructor ran, and kind records
 * which one that was. The Application constructor sets up a billing client with a purchases
 * listener and keeps a shared flow in url. ensureConnected, queryProductDetails, launchPurchase
 * and consumePurchase then work through that client, and queryProductDetails leaves the product in
 * extra and the offer token in tags for launchPurchase to read. The request constructor stores
 * url, method, headers, body and tags, which newBuilder, getClient and toString read, while build
 * and putMetadata check or fill the same fields as a record. consumePurchase and
 * queryProductDetails are resumable state machines, and their frames ConsumeCoroutine and
 * QueryCoroutine call them again after each suspension.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import com.belrotro.mecamap.R
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.CacheControl
import unnamed.Resumable as SuspendContinuation

class BillingWrapper {
    /**
     * Set once per constructor: 0 empty, 1 billing, 2 scope set, 3 store, 4 request; only toString
     * reads it, and only kind 4 gets a custom string.
     */
    val kind: Byte
    var name: String? = null
    var url: Any? = null
    var headers: Any? = null
    var client: Any? = null
    var extra: Any? = null
    var tags: Any? = null

    constructor(application: Application) {
        this.kind = 1
        val string = application.getString(R.string.paywall_unavailable)
        name = string
        // url holds the flow that ListenerAdapter emits purchase updates into, and headers points
        // at the same flow.
        url = Coroutines.newFlow(4, 5, null)
        headers = url
        val applicationContext: Context? = application.applicationContext
        val builder = ClientBuilder(applicationContext)
        // The adapter reads url to find its flow, so url has to be assigned before any purchase
        // update can arrive.
        builder.listener = ListenerAdapter(this, 1.toByte())
        builder.pending = PendingConfig(26.toByte())
        builder.enabled = true
        // Each failed check logs its reason and then throws NullPointerException, so construction
        // never finishes without a context, listener and pending config.
        if (applicationContext == null) {
            Logger.argumentError("Please provide a valid Context.")
            throw NullPointerException()
        }
        if (builder.listener == null) {
            Logger.argumentError("Please provide a valid listener for purchases updates.")
            throw NullPointerException()
        }
        if (builder.pending == null) {
            Logger.argumentError("Pending purchases for one-time products must be supported.")
            throw NullPointerException()
        }
        val listener = builder.listener
        val pending = builder.pending
        val newClient: NewClient
        if (listener != null) {
            val current = builder.listener
            // isExtended decides between ExtendedClient and NewClient; the branch without a
            // listener builds the same client types without passing a purchases listener.
            newClient = if (builder.isExtended()) ExtendedClient(pending, applicationContext, current, builder)
            else NewClient(pending, applicationContext, current, builder)
        } else {
            newClient = if (builder.isExtended()) ExtendedClient(pending, applicationContext, builder)
            else NewClient(pending, applicationContext, builder)
        }
        client = newClient
    }

    /**
     * Connects first, then consumes the purchase and returns Unit once the client answers. If the
     * connection is not ready it returns Unit without consuming, and it returns null after logging
     * when the token is null or the frame state is invalid.
     */
    fun consumePurchase(token: String?, continuation: SuspendContinuation): Any? {
        var purchaseToken = token
        val frame =
            if (continuation is ConsumeCoroutine && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else ConsumeCoroutine(this, continuation)
        var result = frame.result
        when (frame.label) {
            0 -> {
                Results.throwOnFailure(result)
                // The token is saved in the frame because resumption calls this method again with
                // null in place of the token.
                frame.token = purchaseToken
                frame.label = 1
                result = ensureConnected(frame)
                if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                // Resumed after connecting, the token is taken from the frame rather than from the
                // null argument.
                purchaseToken = frame.token
                Results.throwOnFailure(result)
            }
            // Resumed after the consume call, the client's answer is only checked for failure and
            // otherwise ignored.
            2 -> {
                Results.throwOnFailure(result)
                return Unit
            }
            else -> {
                Logger.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A false answer from ensureConnected skips the consume call and falls through to return
        // Unit.
        if (result as Boolean) {
            val client = this.client as NewClient
            if (purchaseToken == null) {
                Logger.argumentError("Purchase token must be set")
                return null
            }
            val params = ConsumeParams()
            params.purchaseToken = purchaseToken
            // The frame's token is cleared before suspending because it has already been copied
            // into params.
            frame.token = null
            frame.label = 2
            val deferred = Coroutines.newDeferred()
            val listener = ListenerWrapper()
            listener.deferred = deferred
            client.consume(params, listener)
            // ListenerWrapper completes the deferred when the client calls back, so awaiting it
            // suspends this frame until the consume finishes.
            if (deferred.await(frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Expects client to hold the metadata map; when it is null, the call only logs a state error
     * and stores nothing.
     */
    fun putMetadata(key: String, value: String) {
        val metadata = client as HashMap<Any?, Any?>?
        if (metadata != null) {
            metadata[key] = value
            return
        }
        Logger.stateError("Property \"autoMetadata\" has not been set")
    }

    /**
     * Collects the name of every null required field into one string. For example, with only extra
     * and tags null it logs "Missing required properties: eventMillis uptimeMillis" and returns
     * null; when nothing is missing it builds a Record.
     */
    fun build(): Record? {
        var missing: String

        if (name == null) {
            missing = " transportName"
        } else {
            missing = ""
        }

        if (headers as EncodedPayload? == null) {
            missing = "$missing encodedPayload"
        }

        if (extra as Long? == null) {
            missing = "$missing eventMillis"
        }
        if (tags as Long? == null) {
            missing = "$missing uptimeMillis"
        }
        if (client as HashMap<Any?, Any?>? == null) {
            missing = "$missing autoMetadata"
        }

        if (missing.isEmpty()) {
            return Record(
                name,
                url as Int?,
                headers as EncodedPayload?,
                extra as Long?, tags as Long?,
                client as HashMap<Any?, Any?>?
            )
        }
        Logger.stateError("Missing required properties:$missing")
        return null
    }

    /**
     * Parses the header list into a CacheControl on the first call and caches it in client, so
     * later calls return the same object without parsing again.
     */
    fun getClient(): CacheControl {
        var result = client as CacheControl?
        if (result == null) {
            result = CacheControls.parse(headers as HeaderList)
            client = result
        }
        return result
    }

    /**
     * Ensures that we are connected.
     */
    fun ensureConnected(continuation: SuspendContinuation): Any? {
        // Returns true at once when the client is connected or reports itself ready; otherwise it
        // starts a connection and returns the awaited deferred value, which callers cast to
        // Boolean.
        val client = this.client as NewClient
        if (if (client.connected) true else client.isReady()) return true
        val deferred = Coroutines.newDeferred()
        val listener = ListenerWrapper()
        listener.deferred = deferred
        client.startConnection(listener)
        return deferred.await(continuation)
    }

    /**
     * Loads the subscription product, remembers it with its offer token and returns the price of its
     * last pricing phase.
     */
    fun queryProductDetails(continuation: SuspendContinuation): Any? {
        val frame =
            if (continuation is QueryCoroutine && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else QueryCoroutine(this, continuation)
        var result = frame.result
        val label = frame.label
        // Label 2 resumes after the product query, label 1 resumes after connecting, and label 0
        // is the first entry.
        if (label == 2) {
            Results.throwOnFailure(result)
        } else {
            if (label == 1) {
                Results.throwOnFailure(result)
            } else if (label == 0) {
                Results.throwOnFailure(result)
                frame.label = 1
                result = ensureConnected(frame)
                if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
                Logger.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Without a connection no query is made and the method returns null.
            if (!(result as Boolean)) {
                return null
            }
            val d = QueryParams()
            val productList = listOf(PayType())
            if (productList.isEmpty()) {
                Logger.argumentError("Product list cannot be empty.")
                return null
            }
            val productTypes = HashSet<Any?>()
            for (payType in productList as List<PayType>) {
                // Every entry is counted as "subs", so productTypes always ends with a single
                // entry.
                productTypes.add("subs")
            }
            if (productTypes.size > 1) {
                Logger.argumentError("All products should be of the same product type.")
                return null
            }
            d.products = ProductLists.copyOf(productList)
            if (d.products == null) {
                Logger.argumentError("Product list must be set to a non empty list.")
                return null
            }
            // A second QueryParams carries the copied product list to the client.
            val params = QueryParams()
            params.products = d.products
            val client = this.client as NewClient
            frame.label = 2
            val deferred = Coroutines.newDeferred()
            val listener = ListenerWrapper()
            listener.deferred = deferred
            client.queryProductDetails(params, listener)
            result = deferred.await(frame)
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The result is read the same way whether the query finished within this call or on
        // resume.
        val productDetailsList = (result as ProductResult).details
        if (productDetailsList != null) {
            val productDetails = productDetailsList.firstOrNull() as ProductInfo?
            if (productDetails != null) {
                val offers = productDetails.offers
                val offerDetails = offers?.firstOrNull() as OfferInfo?
                if (offerDetails != null) {
                    // The price comes from the last pricing phase of the first offer of the first
                    // product; if any level is missing, the method returns null.
                    val priceInfo = offerDetails.pricing.phases.lastOrNull() as PhaseInfo?
                    if (priceInfo != null) {
                        // These fields are written only on success, so a later query that finds
                        // nothing leaves the earlier product in place for launchPurchase.
                        this.extra = productDetails
                        this.tags = offerDetails.offerToken
                        return ProductSuccess(Objects.requireNonNull(priceInfo.formattedPrice))
                    }
                }
            }
        }
        return null
    }

    /**
     * Launches the purchase of the product that queryProductDetails stored, with its offer token.
     * The outcome, a completed purchase or the reason there is none, reaches the flow in url through
     * the purchases listener. Nothing is launched when no product is loaded.
     */
    fun launchPurchase(activity: Activity) {
        val productDetails = this.extra as ProductInfo?
        val offerToken = this.tags as String?
        if (productDetails == null || offerToken == null) {
            return
        }
        val params = FlowParams()
        params.product = productDetails
        params.offerToken = offerToken
        val client = this.client as NewClient
        client.launchBillingFlow(activity, params)
    }

    /**
     * Returns a builder initialised with this request's url, method, body, tags and headers.
     */
    fun newBuilder(): Builder {
        // The tags are copied into a new LinkedHashMap and the headers get their own builder, so
        // changes made through the builder leave this object's tags and headers as they are.
        val result = Builder(false)
        result.tags = LinkedHashMap<Any?, Any?>()
        result.url = url as RequestUrl?
        result.method = name
        result.body = extra as RequestPayload?
        val tags = this.tags as Map<Any?, Any?>
        result.tags = if (tags.isEmpty()) LinkedHashMap<Any?, Any?>() else LinkedHashMap(tags)
        result.headers = (headers as HeaderList).newBuilder()
        return result
    }

    /**
     * For kind 4 with method GET, one header pair Accept and text/plain, and empty tags, this
     * gives "Request{method=GET, url=<url>, headers=[Accept:text/plain]}"; the headers part is
     * left out when there are no headers, and the tags part when the tags are empty.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            4 -> {
                val tags = this.tags as Map<*, *>
                val builder = StringBuilder("Request{method=")
                builder.append(name)
                builder.append(", url=")
                builder.append(url as RequestUrl?)
                val headers = this.headers as HeaderList
                if (headers.size() != 0) {
                    builder.append(", headers=[")
                    val iterator = headers.iterator()
                    var i = 0
                    while (true) {
                        val c = iterator as BaseIterator
                        if (c.hasNext()) {
                            val o = c.next()
                            val next = i + 1
                            // The running index is checked for Int overflow before it is used to
                            // place separators.
                            if (i < 0) {
                                Compare.indexOverflow()
                                throw NullPointerException()
                            }
                            val pair = o as Pair<*, *>
                            val first = pair.first as String?
                            val second = pair.second as String?
                            if (i > 0) {
                                builder.append(", ")
                            }
                            builder.append(first)
                            builder.append(':')
                            builder.append(second)
                            i = next
                            continue
                        }
                        builder.append(']')
                        break
                    }
                }
                if (!tags.isEmpty()) {
                    builder.append(", tags=")
                    builder.append(tags)
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * A null set becomes the empty set; otherwise headers keeps an unmodifiable view of it, and
     * extra gets an unmodifiable copy made through a HashSet.
     */
    constructor(set: Set<*>?, name: String?, tags: String?) {
        this.kind = 2
        val scopes: Set<*>
        if (set == null) {
            scopes = Collections.EMPTY_SET
        } else {
            scopes = Collections.unmodifiableSet(set)
        }
        this.headers = scopes
        val map: Map<*, *> = Collections.EMPTY_MAP
        this.name = name
        this.tags = tags
        this.client = DefaultOptions.INSTANCE
        val allScopes = HashSet<Any?>(scopes)
        val iterator = map.values.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            Errors.fail()
            throw NullPointerException()
        }
        this.extra = Collections.unmodifiableSet(allScopes)
    }

    /**
     * Stores the request parts exactly as given, without copying them.
     */
    constructor(url: RequestUrl, method: String, headers: HeaderList?, body: RequestPayload?, tags: Map<*, *>?) {
        this.kind = 4
        this.url = url
        this.name = method
        this.headers = headers
        this.extra = body
        this.tags = tags
    }

    constructor() {
        this.kind = 0
    }

    /**
     * Keeps the store in url and starts client at DefaultExtras.EMPTY.
     */
    constructor(store: SourceStore) {
        this.kind = 3
        this.url = store
        this.client = DefaultExtras.EMPTY
    }
}

/** The subscription product's price, as queryProductDetails returns it. */
class ProductSuccess(val price: String)

/**
 * An update on the billing wrapper's flow: the token of a completed purchase, or, when none
 * completed, the message that tells why.
 */
class PurchaseUpdate(val token: String?, val message: String?)

/**
 * The billing wrapper's purchases listener (kind 1, the only kind made): hands each update to the
 * flow that the wrapper keeps in url.
 */
class ListenerAdapter(val wrapper: BillingWrapper, val kind: Byte) : PurchasesListener {
    /**
     * Emits one update per purchase when the code is OK and the list is present; any other code,
     * or a null list, emits a single update that carries the wrapper's name as its message.
     */
    override fun onPurchasesUpdated(code: Int, purchases: List<PurchaseInfo>?) {
        val flow = wrapper.url as MutableSharedFlow<Any?>
        if (code == NewClient.OK && purchases != null) {
            for (purchase in purchases) {
                // tryEmit does not suspend, and its Boolean result is not checked.
                flow.tryEmit(PurchaseUpdate(purchase.purchaseToken, null))
            }
        } else {
            // The purchase did not complete; the wrapper's message (paywall_unavailable) says so.
            flow.tryEmit(PurchaseUpdate(null, wrapper.name))
        }
    }
}

/** The frame of consumePurchase: the token waits in it while the connection is made. */
class ConsumeCoroutine(val wrapper: BillingWrapper, completion: SuspendContinuation?) : ContinuationBase(completion) {
    var result: Any? = null
    var label = 0
    var token: String? = null

    /**
     * Stores the resumed value and sets the sign bit of label so that consumePurchase reuses this
     * frame; the null token passed here is replaced by the one saved in the frame.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return wrapper.consumePurchase(null, this)
    }
}

/** The frame of queryProductDetails. */
class QueryCoroutine(val wrapper: BillingWrapper, completion: SuspendContinuation?) : ContinuationBase(completion) {
    var result: Any? = null
    var label = 0

    /**
     * Stores the resumed value and sets the sign bit so that queryProductDetails continues from
     * the saved label instead of starting over.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return wrapper.queryProductDetails(this)
    }
}
