/*
 * Reuses activity_text for two legal texts; callers go through start(), which puts the private
 * type key on the intent, and onCreate picks title and string resource from it.
 */
package com.almeto.star.car.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.almeto.star.car.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** Shows the user agreement (type 0) or the privacy policy (type 1). */
class PrivacyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text)
        // Only 0, or no extra at all since getIntExtra then returns 0, gives the agreement; 1 or
        // any other value gives the policy.
        val agreement = intent.getIntExtra(TYPE, 0) == 0
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(if (agreement) "用户协议" else "隐私政策")
        findViewById<TextView>(R.id.text).setText(if (agreement) R.string.agreement else R.string.privacy)
    }

    companion object {
        private const val TYPE = "type"

        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra(TYPE, type))
        }
    }
}
