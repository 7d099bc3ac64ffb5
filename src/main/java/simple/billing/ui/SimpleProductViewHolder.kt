/*
 * Sets the listener once per row, while bind only swaps the item when the row is reused.
 */
package simple.billing.ui

import androidx.recyclerview.widget.RecyclerView
import simple.billing.data.db.Product
import simple.billing.databinding.ItemProductBinding

class SimpleProductViewHolder(
    private val binding: ItemProductBinding,
    listener: SimpleProductAdapter.ProductAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.listener = listener
    }

    fun bind(item: Product) {
        binding.item = item
        // Applies the item now so a reused row does not briefly show the previous product.
        binding.executePendingBindings()
    }
}
