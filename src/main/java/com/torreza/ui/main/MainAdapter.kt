package com.torreza.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torreza.database.entity.FlashMode
import com.torreza.databinding.ListItemBinding

class MainAdapter : RecyclerView.Adapter<MainAdapter.MyViewHolder>() {
    private val list = mutableListOf<FlashMode>()
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * A null list leaves the current entries unchanged; otherwise entries are replaced with a copy
     * of the given list and the rows are bound again.
     */
    fun submitList(newList: List<FlashMode>?) =
        newList?.let {
            this.list.clear()
            this.list.addAll(it)
            notifyDataSetChanged()
        }

    inner class MyViewHolder(private val binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the id and the selected flag reach the row binding.
         */
        fun onBind(mode: FlashMode) {
            binding.modeId = mode.id
            binding.selected = mode.selected
        }
    }
}
