/*
 * Reuses activity_text: the bar gets a fixed title, and R.id.text gets app_name, a line break,
 * then 版本 and this package's versionName from PackageManager.
 */
package com.almeto.star.car.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.almeto.star.car.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** Shows the app's name and the versionName of the installed package. */
class AboutUsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text)
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("关于我们")
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        // With app_name 汽车 and versionName 1.0 this yields 汽车\n版本 1.0, the text MineFragmentTest
        // expects.
        findViewById<TextView>(R.id.text).text = "${getString(R.string.app_name)}\n版本 $version"
    }
}
