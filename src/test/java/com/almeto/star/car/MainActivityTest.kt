/*
 * Shared Robolectric helpers for the fragment tests, plus a test that checks the top-bar title
 * after each tab switch.
 */
package com.almeto.star.car

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almeto.star.car.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs everything queued on the main looper, including the fragment transaction that commit() only
 * schedules.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the app and switches to tab [index]: 0 首页, 1 视频, 2 壁纸, 3 我的. */
fun openTab(index: Int, activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): MainActivity {
    // performClick checks the button and fires MainActivity's listener; its commit() completes
    // only once idle() runs.
    activity.findViewById<RadioGroup>(R.id.tabs).getChildAt(index).performClick()
    idle()
    return activity
}

fun MainActivity.title(): CharSequence = findViewById<TextView>(R.id.topBar).text

fun MainActivity.items(list: Int): List<View> {
    val grid = findViewById<RecyclerView>(list).getChildAt(0) as ViewGroup
    return (0 until grid.childCount).map { grid.getChildAt(it) }
}

/** The address and the "n/total" indicator that the open image preview shows. */
fun preview(): Pair<Any?, CharSequence> {
    // Child 0 of the preview root carries the address as its tag, and child 1 must be the
    // indicator TextView.
    val root = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    return root.getChildAt(0).tag to (root.getChildAt(1) as TextView).text
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun opensOnHomeAndSwitchesEachTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("首页", activity.title())
        // (index + 1) % 4 visits tabs 1, 2, 3 and then 0, so coming back to 首页 is checked too.
        for ((index, title) in listOf("视频", "壁纸", "我的", "首页").withIndex()) {
            assertEquals(title, openTab((index + 1) % 4, activity).title())
        }
    }
}
