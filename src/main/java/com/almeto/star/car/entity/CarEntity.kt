package com.almeto.star.car.entity

/** A photo's address and the asset file that lists its images. */
data class CarEntity(val url: String, val fileName: String)
