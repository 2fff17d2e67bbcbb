/*
 * Loads each CarEntity's url with Picasso into the row view itself; the cast requires item_car's
 * root to be an ImageView, and fileName is not read here.
 */
package com.almeto.star.car.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.almeto.star.car.R
import com.almeto.star.car.entity.CarEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.squareup.picasso.Picasso

class CarAdapter : BaseQuickAdapter<CarEntity, RecyclerView.ViewHolder>(R.layout.item_car) {
    override fun convert(holder: RecyclerView.ViewHolder, item: CarEntity) {
        Picasso.with(holder.itemView.context).load(item.url).into(holder.itemView as ImageView)
    }
}
