/*
 * Opens 首页, expects eight entries in each of its two grids, and taps one entry of each to check
 * the image address and indicator the preview shows.
 */
package com.almeto.star.car

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test
    fun tapOnEachGridOpensThePreviewOnThatEntrysFile() {
        val activity = openTab(0)
        assertEquals(8, activity.items(R.id.list1).size)
        assertEquals(8, activity.items(R.id.list2).size)

        activity.items(R.id.list1)[2].performClick()
        // The 1/1 indicator shows the preview got a single-image list.
        assertEquals("https://img4.kcimg.cn/imgc/1/1069/1069184.jpg_800x533.jpg" to "1/1", preview())
        activity.items(R.id.list2)[4].performClick()
        assertEquals("https://car2.autoimg.cn/cardfs/product/g2/M02/31/EE/1024x0_1_q95_autohomecar__ChwFql_QNgeAI0XdABvc5PYvRcg746.jpg" to "1/1", preview())
    }
}
