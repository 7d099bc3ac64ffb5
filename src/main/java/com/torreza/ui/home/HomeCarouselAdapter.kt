/*
 * Feeds the home carousel with light modes as if the list were endless. The count is huge and each
 * position wraps onto the real list, so the pager can scroll both ways from a middle start.
 */
package com.torreza.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torreza.core.LightMode
import com.torreza.databinding.ItemHomeBinding

class HomeCarouselAdapter(
    private val items: List<LightMode>
) : RecyclerView.Adapter<HomeCarouselAdapter.HomeCarouselItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCarouselItemHolder {
        val binding = ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCarouselItemHolder(binding)
    }

    override fun getItemCount(): Int {
        // hint for infinite pager
        if (items.isEmpty()) {
            return 0
        }
        // An empty list must report zero, or the modulo in onBindViewHolder would divide by zero.
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: HomeCarouselItemHolder, position: Int) {
        // Wraps the position, so with 3 modes position 7 binds items[1].
        holder.bind(items[position % items.size])
    }

    inner class HomeCarouselItemHolder(
        private val binding: ItemHomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mode: LightMode) {
            binding.mode = mode
        }
    }
}
