/*
 * Drives the 我的 tab: each button must start its expected screen, which is then built from the
 * recorded intent to read title and text; a second test covers blank and real feedback.
 */
package com.almeto.star.car

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.almeto.star.car.activity.AboutUsActivity
import com.almeto.star.car.activity.FeedbackActivity
import com.almeto.star.car.activity.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /** Taps [button] on 我的, checks that it opens [screen], starts it and returns its title and text. */
    private fun open(button: Int, screen: Class<out Activity>): Pair<CharSequence, CharSequence?> {
        val activity = openTab(3)
        activity.findViewById<View>(button).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // Robolectric records the intent without launching it, so the screen is built here from
        // that same intent, extras included.
        val shown = Robolectric.buildActivity(screen, intent).setup().get()
        // The ?. turns a missing R.id.text into null, which is what the feedback screen gives.
        return shown.findViewById<TextView>(R.id.topBar).text to shown.findViewById<TextView>(R.id.text)?.text
    }

    @Test
    fun eachButtonOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Both legal buttons open PrivacyActivity; only the title and text show which type each
        // one passed.
        assertEquals("用户协议" to app.getText(R.string.agreement), open(R.id.protocol, PrivacyActivity::class.java))
        assertEquals("隐私政策" to app.getText(R.string.privacy), open(R.id.privacy, PrivacyActivity::class.java))
        // Expects app_name 汽车 and versionName 1.0 joined on two lines.
        assertEquals("关于我们" to "汽车\n版本 1.0", open(R.id.aboutUs, AboutUsActivity::class.java))
        assertEquals("意见反馈" to null, open(R.id.feedback, FeedbackActivity::class.java))
    }

    @Test
    fun feedbackGoesToTheMailAppAndBlankFeedbackIsRefused() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Two spaces count as blank, so the click must only toast and leave the form open.
        activity.findViewById<EditText>(R.id.content).setText("  ")
        activity.findViewById<View>(R.id.submit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.content).setText("图片加载慢")
        activity.findViewById<View>(R.id.submit).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:", intent.dataString)
        assertEquals("图片加载慢", intent.getStringExtra(Intent.EXTRA_TEXT))
        // finish() right after the mail intent is what makes isFinishing true.
        assertTrue(activity.isFinishing)
    }
}
