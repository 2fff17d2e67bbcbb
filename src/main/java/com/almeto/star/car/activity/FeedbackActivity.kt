/*
 * On submit it reads R.id.content and either toasts a prompt or starts a mailto: ACTION_SENDTO
 * intent with a fixed subject and the text as body, then finishes.
 */
package com.almeto.star.car.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.almeto.star.car.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** Hands the typed feedback to the user's own mail app; blank feedback is refused. */
class FeedbackActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("意见反馈")
        findViewById<View>(R.id.submit).setOnClickListener {
            val text = findViewById<EditText>(R.id.content).text.toString()
            // isBlank also rejects text of only spaces, so two spaces toast and the form stays
            // open.
            if (text.isBlank()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, "意见反馈").putExtra(Intent.EXTRA_TEXT, text))
                // Closes the form once the mail intent is started, so coming back skips it.
                finish()
            }
        }
    }
}
