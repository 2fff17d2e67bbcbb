/*
 * Expects 16 cells on 壁纸 and checks that tapping index 9 opens the preview there, whose one-based
 * indicator then reads 10/16.
 */
package com.almeto.star.car

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {
    @Test
    fun gridShowsEveryRowAndATapOpensThePreviewAtThatPosition() {
        val items = openTab(2).items(R.id.list)
        assertEquals(16, items.size)
        items[9].performClick()
        assertEquals("https://car3.autoimg.cn/cardfs/product/g25/M07/45/46/1024x0_1_q95_autohomecar__ChcCr1rM5bOAIQE7AAmUjEKB5P8786.jpg" to "10/16", preview())
    }
}
