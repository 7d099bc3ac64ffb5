/*
 * Keeps the purchase state of the one-time products listed in BuildConfig.PRODUCT_IDS using the
 * Play Billing client. startConnection must be called first: after an OK setup it loads product
 * details into productDetailsMap and queries existing purchases. Purchases from that query and
 * from the update listener both go through handlePurchases. It stores purchased ids in preferences
 * and republishes inAppProducts, a list rebuilt from the stored ids and the cached details.
 */
package com.torreza.data.remote

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.torreza.BuildConfig
import com.torreza.data.remote.model.InAppProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppProductRepository @Inject constructor(
    context: Context,
    private val preferences: SharedPreferences
) {

    /**
     * Declared before _inAppProducts because that property's initializer reads this map through
     * getInAppProductsFromPrefs, and Kotlin initializes properties in declaration order.
     */
    private val productDetailsMap: MutableMap<String, SkuDetails> = mutableMapOf()

    private val _inAppProducts: MutableStateFlow<List<InAppProduct>> =
        MutableStateFlow(getInAppProductsFromPrefs())
    val inAppProducts: StateFlow<List<InAppProduct>> = _inAppProducts.asStateFlow()

    private val billingClient = BillingClient
        .newBuilder(context)
        .enablePendingPurchases()
        .setListener { billingResult, purchases ->
            if (purchases != null && billingResult.isOk()) {
                handlePurchases(purchases)
            }
        }
        .build()

    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.isOk()) {
                    queryInAppProductsDetails()
                    queryPurchasedInAppProducts()
                }
            }
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Returns false until the client is ready and details for productId have loaded; true only
     * means the purchase flow was launched, and the outcome arrives through the listener.
     */
    fun purchaseInAppProduct(activity: Activity, productId: String): Boolean {
        val productDetails = productDetailsMap[productId]
        return if (billingClient.isReady && productDetails != null) {
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(productDetails)
                .build()
            billingClient.launchBillingFlow(activity, billingFlowParams)
            true
        } else {
            false
        }
    }

    fun hasPurchasedInAppProducts(): Boolean {
        val purchasedProductIds = preferences.getStringSet(PURCHASED_IDS_PREF_KEY, emptySet())
        // True as soon as any product id is stored.
        return purchasedProductIds?.isNotEmpty() ?: false
    }

    private fun queryInAppProductsDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(BuildConfig.PRODUCT_IDS.toList())
            .setType(BillingClient.SkuType.INAPP)
            .build()
        billingClient.querySkuDetailsAsync(params) { result, productDetails ->
            if (productDetails != null && result.isOk()) {
                productDetails.forEach {
                    productDetailsMap[it.sku] = it
                }
            }
            // The list is republished whatever the result, so titles appear once details load and
            // stay as ids otherwise.
            _inAppProducts.value = getInAppProductsFromPrefs()
        }
    }

    private fun queryPurchasedInAppProducts() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, purchases ->
            if (purchases.isNotEmpty()) {
                handlePurchases(purchases)
            }
        }
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        val purchasedProductIds = mutableSetOf<String>()
        purchases.forEach {
            // Pending purchases are skipped and only the first sku of each purchase is recorded:
            // for A purchased and B pending, the stored set becomes {A}.
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED && it.skus.isNotEmpty()) {
                val productId = it.skus[0]
                purchasedProductIds.add(productId)
                // Play Billing requires purchases to be acknowledged, so unacknowledged ones are
                // acknowledged here.
                if (!it.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(it.purchaseToken)
                        .build()
                    // The acknowledgement result is ignored
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                    }
                }
            }
        }
        // The ids from this list replace the stored set rather than being merged into it.
        preferences.edit()
            .putStringSet(PURCHASED_IDS_PREF_KEY, purchasedProductIds)
            .apply()
        // apply updates the in-memory preferences at once, so the rebuild already sees the new
        // set.
        _inAppProducts.value = getInAppProductsFromPrefs()
    }

    private fun getInAppProductsFromPrefs(): List<InAppProduct> {
        val purchasedProductIds = preferences.getStringSet(PURCHASED_IDS_PREF_KEY, emptySet()) ?: emptySet()
        // One entry per configured id in BuildConfig order; an id x without loaded details and not
        // stored yields title x and purchased false.
        return BuildConfig.PRODUCT_IDS.map {
            InAppProduct(
                it,
                productDetailsMap[it]?.title ?: it,
                purchasedProductIds.contains(it)
            )
        }
    }

    private fun BillingResult.isOk(): Boolean {
        return responseCode == BillingClient.BillingResponseCode.OK
    }

    private companion object {
        @Deprecated("")
        const val PURCHASED_IDS_PREF_KEY = "my_purchased_product_ids"
    }
}
