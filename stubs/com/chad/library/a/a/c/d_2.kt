// Stand-in for the item-click listener of com.chad.library's quick adapter (obfuscated name), which
// no registry here serves.
package com.chad.library.a.a.c

import android.view.View
import com.chad.library.a.a.a

fun interface d_2 {
    fun a(baseQuickAdapter: a<*, *>, view: View, position: Int)
}
