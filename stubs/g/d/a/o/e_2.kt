// Stand-in for a display helper of an obfuscated library that no registry here serves: dp to pixels.
package g.d.a.o

import android.content.Context

object e_2 {
    @JvmStatic
    fun a(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
