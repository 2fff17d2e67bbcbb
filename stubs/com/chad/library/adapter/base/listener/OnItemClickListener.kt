// Stand-in for the item-click listener of BaseRecyclerViewAdapterHelper's BaseQuickAdapter, which no
// registry here serves.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
