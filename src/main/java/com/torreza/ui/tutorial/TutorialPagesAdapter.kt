/*
 * Supplies the tutorial pager with one page per TutorialPage. Each holder inflates the item layout
 * once, and each bind sets that holder's title and starts loading its image.
 */
package com.torreza.ui.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torreza.databinding.ItemTutorialBinding

/**
 * Defaults to every TutorialPage entry in declaration order; an empty list gives a pager with no
 * pages.
 */
class TutorialPagesAdapter(
    private val items: List<TutorialPage> = TutorialPage.entries
) : RecyclerView.Adapter<TutorialPagesAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ItemViewHolder(
        private val binding: ItemTutorialBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TutorialPage) {
            binding.apply {
                tutorialTitleText.text = item.title
                // Loading into a reused image view replaces any earlier Glide request on it, so a
                // recycled holder does not show a previous page's image.
                Glide.with(binding.tutorialImage.context)
                    .load(item.image)
                    .into(binding.tutorialImage)
            }
        }
    }
}
