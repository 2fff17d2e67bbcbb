// Stand-in for QMUI's display helper, which no registry here serves: dp to pixels.
package com.qmuiteam.qmui.util

import android.content.Context

object QMUIDisplayHelper {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
