/*
 * Room access to the product table. It gives a live Flow of all rows, a lookup by sku, a bulk
 * insert-or-replace, and an update that records a purchase's token and time.
 */
package simple.billing.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductDao {

    @Query("select * from product")
    fun getProducts(): Flow<List<Product>>


    @Query("select * from product where sku=:sku")
    suspend fun getProductWithSku(sku: String): Product

    /**
     * Rows whose sku already exists are replaced whole, so their purchase token and time go back
     * to the constructor defaults.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(products: List<Product>)


    /**
     * Stores the purchase token and purchase time for the product with the given sku.
     */
    @Query("update product set purchaseToken=:token,purchaseTime=:time where sku=:sku")
    suspend fun onProductPurchased(sku: String, token: String, time: Long)
}
