package simple.billing.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * purchaseTime and purchaseToken stay 0 and empty until a purchase is recorded.
 */
@Entity(tableName = "product")
data class Product(
    @PrimaryKey val sku: String,
    var title: String = "",
    /**
     * The original JSON of the SkuDetails this product was built from.
     */
    var originalJson: String = "",
    var priceAmountMicros: Long = 0L,

    var purchaseTime: Long = 0L,
    var purchaseToken: String = ""
)
