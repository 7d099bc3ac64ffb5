/*
 * Connects Play Billing results to the Room product table. setupProducts turns SkuDetails into
 * Product rows and stores them. onProductPurchased writes a purchase's token and time onto the row
 * with the same sku. productsFlow lets observers follow the table. One shared instance is built
 * lazily from the database's DAO.
 */
package simple.billing.data.repository

import android.content.Context
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.flow.Flow
import simple.billing.data.db.Product
import simple.billing.data.db.ProductDao
import simple.billing.data.db.ProductDatabase

/**
 * Stores products built from billing details and records their purchases.
 */
class ProductRepository(private val productDao: ProductDao) {
    val productsFlow: Flow<List<Product>> = productDao.getProducts()

    suspend fun onProductPurchased(purchase: Purchase) {
        val productId: String = purchase.sku
        val purchaseToken: String = purchase.purchaseToken
        productDao.onProductPurchased(productId, purchaseToken, purchase.purchaseTime)
    }

    suspend fun setupProducts(skuDetailsList: List<SkuDetails>): List<Product> {
        val productsList = skuDetailsList.map {
            val index = it.title.indexOf('(')
            // Cuts the title at its first '(' and trims it. For example, "Gold (Demo)" gives index
            // 5 and the title "Gold". An index of 0 or -1 keeps the whole title.
            val title = if (index > 0) it.title.substring(0, index).trim() else it.title
            Product(it.sku, title, it.originalJson, it.priceAmountMicros)
        }
        productDao.insert(productsList)
        return productsList
    }

    companion object {

        // For Singleton instantiation
        @Volatile
        private var instance: ProductRepository? = null

        fun getInstance(context: Context): ProductRepository {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a repository.
            return instance ?: synchronized(this) {
                instance ?: ProductRepository(
                    ProductDatabase.getInstance(context).productDao()
                ).also { instance = it }
            }
        }
    }

}
