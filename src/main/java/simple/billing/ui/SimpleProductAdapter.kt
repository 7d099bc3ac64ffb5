/*
 * Shows Product rows in a RecyclerView, where ListAdapter diffs each submitted list and rebinds
 * only the rows that changed. Each row is inflated from ItemProductBinding and given the one
 * shared listener.
 */
package simple.billing.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import simple.billing.isPurchased
import simple.billing.data.db.Product
import simple.billing.databinding.ItemProductBinding

class SimpleProductAdapter(
    private val listener: ProductAdapterListener
) : ListAdapter<Product, SimpleProductViewHolder>(MyItemDiffCallback) {

    companion object {
        object MyItemDiffCallback : DiffUtil.ItemCallback<Product>() {

            /**
             * Rows are matched by sku, so a product keeps its row across list updates even when
             * its other fields change.
             */
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem.sku == newItem.sku

            // Only the purchase state affects how an item is displayed
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem.isPurchased() == newItem.isPurchased()
        }
    }

    /**
     * One instance is shared by every row's binding.
     */
    interface ProductAdapterListener {
        fun onProductClicked(product: Product)
    }

    override fun onBindViewHolder(holder: SimpleProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Passing false for attachToParent is required because RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleProductViewHolder {
        return SimpleProductViewHolder(
            binding = ItemProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener = listener
        )
    }
}
