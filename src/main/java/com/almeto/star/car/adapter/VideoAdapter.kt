/*
 * Sets R.id.title to the entity's title and loads its image address into R.id.cover with Picasso;
 * both views are found again on every bind, and path is not used here.
 */
package com.almeto.star.car.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almeto.star.car.R
import com.almeto.star.car.entity.VideoEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.squareup.picasso.Picasso

class VideoAdapter : BaseQuickAdapter<VideoEntity, RecyclerView.ViewHolder>(R.layout.item_video) {
    override fun convert(holder: RecyclerView.ViewHolder, item: VideoEntity) {
        holder.itemView.findViewById<TextView>(R.id.title).text = item.title
        Picasso.with(holder.itemView.context).load(item.image).into(holder.itemView.findViewById<ImageView>(R.id.cover))
    }
}
