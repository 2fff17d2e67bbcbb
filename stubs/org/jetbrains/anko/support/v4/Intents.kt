// Stand-in for Anko's startActivity<T>() on a fragment (Anko isn't served here): opens activity T.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.app.Fragment
import android.content.Intent

/**
 * Takes no extras, unlike Anko's version with vararg pairs.
 */
inline fun <reified T : Activity> Fragment.startActivity() = startActivity(Intent(activity, T::class.java))
