/*
 * Stand-in for Google Play Billing (the billing client, its builder and parameters, product
 * details, and billing-ktx's callback wrapper), which is not served here, under the names that
 * BillingWrapper gives them. It sells one product, the app's monthly subscription, and answers
 * unpaid: a purchase never completes (BILLING_UNAVAILABLE) unless a test's own call has set
 * NewClient.paidForTests. A completed purchase gets a fresh token, which is appended as a line to
 * the billing ledger (system property mecamap.billing_ledger) that the server stand-in's verify reads.
 */
package unnamed

import android.app.Activity
import android.content.Context
import java.io.File
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred

/** The billing ledger, shared with the server stand-in: one purchase token a line. */
fun billingLedger(): File = File(
    System.getProperty("mecamap.billing_ledger")
        ?: File(System.getProperty("java.io.tmpdir"), "mecamap-billing-ledger.txt").path
)

/** The builder's pending-purchases setting; kind tells which purchases it covers. */
class PendingConfig(val kind: Byte)

/** Receives the outcome of each purchase flow. */
interface PurchasesListener {
    fun onPurchasesUpdated(code: Int, purchases: List<PurchaseInfo>?)
}

/** The client's builder; enabled asks for a client that reconnects by itself. */
class ClientBuilder(val context: Context?) {
    var listener: PurchasesListener? = null
    var pending: PendingConfig? = null
    var enabled = false

    fun isExtended(): Boolean = enabled
}

/** A product to query: its id and type. With no arguments, the app's subscription product. */
class PayType(val productId: String, val productType: String) {
    constructor() : this(NewClient.PRODUCT_ID, "subs")
}

/** An immutable copy of a product list. */
object ProductLists {
    @JvmStatic
    fun copyOf(items: List<*>): List<Any?> = items.toList()
}

class QueryParams {
    var products: List<Any?>? = null
}

class ConsumeParams {
    var purchaseToken: String? = null
}

/** What launchBillingFlow is to sell: a product and one of its offers. */
class FlowParams {
    var product: ProductInfo? = null
    var offerToken: String? = null
}

class PhaseInfo(val formattedPrice: String)

class PricingPhases(val phases: List<PhaseInfo>)

class OfferInfo(val offerToken: String, val pricing: PricingPhases)

class ProductInfo(val productId: String, val productType: String, val offers: List<OfferInfo>?)

/** The answer to a product query: a response code and the products found. */
class ProductResult(val code: Int, val details: List<ProductInfo>?)

class PurchaseInfo(val purchaseToken: String)

/** billing-ktx's callback: completes deferred with what the client reports. */
class ListenerWrapper {
    var deferred: CompletableDeferred<Any?>? = null

    /** Completes with whether the connection is made. */
    fun onSetupFinished(code: Int) {
        deferred!!.complete(code == NewClient.OK)
    }

    fun onProductDetails(result: ProductResult) {
        deferred!!.complete(result)
    }

    fun onConsumed(code: Int, purchaseToken: String?) {
        deferred!!.complete(code)
    }
}

/**
 * The billing client. Callbacks are made before each call returns. Purchases whose tokens it
 * issued stay owned until consumed.
 */
open class NewClient(
    val pending: PendingConfig?,
    val context: Context,
    val listener: PurchasesListener?,
    val builder: ClientBuilder
) {
    constructor(pending: PendingConfig?, context: Context, builder: ClientBuilder) : this(pending, context, null, builder)

    var connected = false
    private val owned = HashSet<String>()

    fun isReady(): Boolean = connected

    /**
     * This always connects at once and reports OK, unlike Play Billing, which connects to its
     * service asynchronously and can report failure.
     */
    fun startConnection(listener: ListenerWrapper) {
        connected = true
        listener.onSetupFinished(OK)
    }

    fun queryProductDetails(params: QueryParams, listener: ListenerWrapper) {
        if (!connected) {
            listener.onProductDetails(ProductResult(SERVICE_DISCONNECTED, null))
            return
        }
        val found = ArrayList<ProductInfo>()
        for (product in params.products.orEmpty()) {
            val wanted = product as PayType
            if (wanted.productId == SUBSCRIPTION.productId && wanted.productType == SUBSCRIPTION.productType) {
                found.add(SUBSCRIPTION)
            }
        }
        listener.onProductDetails(ProductResult(OK, found))
    }

    /**
     * Sells the product of params. The outcome also reaches the purchases listener: unpaid, no
     * purchase and BILLING_UNAVAILABLE; paid, a purchase with a fresh token, written to the ledger.
     */
    fun launchBillingFlow(activity: Activity, params: FlowParams): Int {
        // The activity is never used and no purchase screen is shown, unlike Play Billing; the
        // outcome depends only on paidForTests.
        val product = params.product
        val code = when {
            !connected -> SERVICE_DISCONNECTED
            product == null || product.offers.orEmpty().none { it.offerToken == params.offerToken } -> DEVELOPER_ERROR
            !paidForTests -> BILLING_UNAVAILABLE
            else -> OK
        }
        var purchases: List<PurchaseInfo>? = null
        if (code == OK) {
            val token = UUID.randomUUID().toString()
            val ledger = billingLedger()
            ledger.parentFile?.mkdirs()
            ledger.appendText(token + "\n")
            owned.add(token)
            purchases = listOf(PurchaseInfo(token))
        }
        listener?.onPurchasesUpdated(code, purchases)
        return code
    }

    fun consume(params: ConsumeParams, listener: ListenerWrapper) {
        val token = params.purchaseToken
        val code = if (!connected) SERVICE_DISCONNECTED else if (owned.remove(token)) OK else ITEM_NOT_OWNED
        listener.onConsumed(code, token)
    }

    companion object {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
        const val DEVELOPER_ERROR = 5
        const val ITEM_NOT_OWNED = 8
        const val PRODUCT_ID = "monthly_subscription"

        /** Purchases complete only while this is true. Only a test's own call sets it. */
        @JvmStatic
        var paidForTests = false

        private val SUBSCRIPTION = ProductInfo(
            PRODUCT_ID, "subs", listOf(
                OfferInfo(
                    UUID.randomUUID().toString(),
                    PricingPhases(listOf(PhaseInfo(NumberFormat.getCurrencyInstance(Locale.US).format(4.99))))
                )
            )
        )
    }
}

/** The client that reconnects by itself; the stand-in's connection never drops, so it is NewClient's. */
class ExtendedClient : NewClient {
    constructor(pending: PendingConfig?, context: Context, listener: PurchasesListener?, builder: ClientBuilder) :
        super(pending, context, listener, builder)

    constructor(pending: PendingConfig?, context: Context, builder: ClientBuilder) : super(pending, context, builder)
}
