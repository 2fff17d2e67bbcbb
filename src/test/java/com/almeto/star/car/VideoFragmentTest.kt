/*
 * Checks that a list tap and the truck shortcut on 视频 each start SimplePlayer with the expected
 * title and address, and that SimplePlayer passes its path extra to the VideoView and starts it.
 */
package com.almeto.star.car

import android.content.Intent
import android.view.View
import android.widget.VideoView
import com.almeto.star.car.activity.MainActivity
import com.almeto.star.car.activity.SimplePlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {
    private fun played(activity: MainActivity): Pair<String?, String> {
        // idle() flushes main-looper work before the started intent is read.
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SimplePlayer::class.java.name, intent.component!!.className)
        // The address is cut at its first '?', so any query string is ignored; a missing path
        // extra fails at the !!.
        return intent.getStringExtra("title") to intent.getStringExtra("path")!!.substringBefore('?')
    }

    @Test
    fun listTapAndShortcutButtonPlayTheirVideo() {
        val activity = openTab(1)
        assertEquals(15, activity.items(R.id.list).size)
        activity.items(R.id.list)[3].performClick()
        assertEquals("世界最大卡车大PK" to "https://vd3.bdstatic.com/mda-mabm9wtg3dve55wz/sc/cae_h264_clips/1610684974/mda-mabm9wtg3dve55wz.mp4", played(activity))
        activity.findViewById<View>(R.id.truckButton).performClick()
        assertEquals("卡车驾驶" to "https://vd3.bdstatic.com/mda-jiast5kctrkte09t/sc/mda-jiast5kctrkte09t.mp4", played(activity))
    }

    @Test
    fun simplePlayerPlaysTheGivenAddress() {
        val intent = Intent().putExtra("title", "跑车").putExtra("path", "https://example.com/car.mp4")
        // Robolectric's ShadowVideoView records the URI that was set and the last requested state,
        // START after start().
        val video = shadowOf(Robolectric.buildActivity(SimplePlayer::class.java, intent).setup().get().findViewById<VideoView>(R.id.video))
        assertEquals("https://example.com/car.mp4", video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }
}
