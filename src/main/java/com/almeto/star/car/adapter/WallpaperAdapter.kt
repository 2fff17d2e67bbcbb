/*
 * Treats each string as an image address and loads it with Picasso into the row view, reusing
 * item_car, so that layout's root must be an ImageView.
 */
package com.almeto.star.car.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.almeto.star.car.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.squareup.picasso.Picasso

class WallpaperAdapter : BaseQuickAdapter<String, RecyclerView.ViewHolder>(R.layout.item_car) {
    override fun convert(holder: RecyclerView.ViewHolder, item: String) {
        Picasso.with(holder.itemView.context).load(item).into(holder.itemView as ImageView)
    }
}
