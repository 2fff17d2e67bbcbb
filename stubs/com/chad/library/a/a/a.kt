// Stand-in for the quick adapter base of com.chad.library (obfuscated name a.a.a), which no registry
// here serves: it inflates the item layout, binds each item through convert() and reports taps.
package com.chad.library.a.a

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.a.a.c.d_2

abstract class a<T, K : RecyclerView.ViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter<K>() {
    private var data: List<T> = emptyList()
    private var listener: d_2? = null

    protected abstract fun convert(holder: K, item: T)

    /** Sets the data and refreshes the list. */
    fun H(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    /** The item at [position]. */
    fun v(position: Int): T = data[position]

    /** Sets the item-click listener. */
    fun L(listener: d_2) {
        this.listener = listener
    }

    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {} as K

    override fun onBindViewHolder(holder: K, position: Int) {
        convert(holder, data[position])
        holder.itemView.setOnClickListener { listener?.a(this, it, position) }
    }
}
