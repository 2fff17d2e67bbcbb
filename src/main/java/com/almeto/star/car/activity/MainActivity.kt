/*
 * Checking a RadioButton in R.id.tabs replaces R.id.container's fragment with the list entry at
 * that button's child index; checking the first button in onCreate fires the same listener, so the
 * app opens on 首页.
 */
package com.almeto.star.car.activity

import android.app.Activity
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import com.almeto.star.car.R
import com.almeto.star.car.fragment.HomeFragment
import com.almeto.star.car.fragment.MineFragment
import com.almeto.star.car.fragment.VideoFragment
import com.almeto.star.car.fragment.WallpaperFragment

/** Four tabs, 首页 / 视频 / 壁纸 / 我的, each showing its fragment in one container. */
class MainActivity : Activity() {
    /**
     * Ordered like the tab buttons: the third child, index 2, selects WallpaperFragment.
     */
    private val fragments = listOf(HomeFragment(), VideoFragment(), WallpaperFragment(), MineFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = findViewById<RadioGroup>(R.id.tabs)
        tabs.setOnCheckedChangeListener { group, checkedId ->
            val fragment = fragments[group.indexOfChild(group.findViewById(checkedId))]
            fragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
        (tabs.getChildAt(0) as RadioButton).isChecked = true
    }
}
