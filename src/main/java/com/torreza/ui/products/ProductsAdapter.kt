/*
 * Shows InAppProduct items in a RecyclerView through data binding. submitList hands each new list
 * to ListAdapter, which diffs it against the old one with DIFF off the main thread. Each bound row
 * gets its item plus the one shared listener for clicks.
 */
package com.torreza.ui.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torreza.data.remote.model.InAppProduct
import com.torreza.databinding.ItemProductBinding

class ProductsAdapter(
    private val listener: ProductsAdapterListener
) : ListAdapter<InAppProduct, ProductsAdapter.ProductViewHolder>(DIFF) {

    interface ProductsAdapterListener {
        fun onProductItemClicked(product: InAppProduct)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.binding.item = getItem(position)
        holder.binding.listener = listener
        // Applies the bindings now rather than on the next frame, so a recycled row does not draw
        // with the previous item's values.
        holder.binding.executePendingBindings()
    }

    class ProductViewHolder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<InAppProduct>() {
            // The same id means the same row, so an item whose other fields changed is animated as
            // an update instead of a remove and insert.
            override fun areItemsTheSame(oldItem: InAppProduct, newItem: InAppProduct) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: InAppProduct, newItem: InAppProduct) = oldItem == newItem
        }
    }
}
