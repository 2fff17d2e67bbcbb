package com.almeto.star.car.entity

/** A video's title, cover image address and .mp4 address. */
data class VideoEntity(val title: String, val image: String, val path: String)
