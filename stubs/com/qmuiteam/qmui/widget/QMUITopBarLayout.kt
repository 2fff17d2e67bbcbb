// Stand-in for QMUI's top bar, which no registry here serves: a bar that shows its title.
package com.qmuiteam.qmui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class QMUITopBarLayout(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        textSize = 18f
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#1E88E5"))
    }

    /**
     * Returns Unit, whereas QMUI's setTitle returns its title view.
     */
    fun setTitle(title: String) {
        text = title
    }
}
