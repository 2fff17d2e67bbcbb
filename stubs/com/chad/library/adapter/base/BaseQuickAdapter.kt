// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter, which no registry here serves: it
// inflates the item layout, binds each item through convert() and reports taps.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener

abstract class BaseQuickAdapter<T, K : RecyclerView.ViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter<K>() {
    private var data: List<T> = emptyList()
    private var listener: OnItemClickListener? = null

    protected abstract fun convert(holder: K, item: T)

    fun setList(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = data[position]

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {} as K

    override fun onBindViewHolder(holder: K, position: Int) {
        convert(holder, data[position])
        // This stub fixes the reported position when the row is bound, whereas BaseQuickAdapter
        // reads the holder's current adapter position at tap time.
        holder.itemView.setOnClickListener { listener?.onItemClick(this, it, position) }
    }
}
