/*
 * Each property holds the same integer as its R.id, so removing an id from the layouts stops this
 * object compiling.
 */
package com.almeto.star.car

/** The view ids the fragments look up, each tied to its R.id. */
object ViewIds {
    val topBar = R.id.topBar
    val list1 = R.id.list1
    val list2 = R.id.list2
    val list = R.id.list
    val feedback = R.id.feedback
    val protocol = R.id.protocol
    val aboutUs = R.id.aboutUs
    val privacy = R.id.privacy
    val driftButton = R.id.driftButton
    val stuntButton = R.id.stuntButton
    val truckButton = R.id.truckButton
    val sportsCarButton = R.id.sportsCarButton
}
