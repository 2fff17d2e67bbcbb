// Stand-in for QMUI's alpha image button, which no registry here serves: it dims while pressed.
package com.qmuiteam.qmui.alpha

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

class QMUIAlphaImageButton(context: Context, attrs: AttributeSet?) : ImageButton(context, attrs) {
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) 0.5f else 1f
    }
}
