/*
 * Builds the profile tab: it sets the top bar title and gives each of four buttons a click
 * handler. Two of the buttons start an activity directly, and two open PrivacyActivity.
 */
package com.almeto.star.car.fragment

import com.almeto.star.car.R
import com.almeto.star.car.ViewIds
import com.almeto.star.car.activity.AboutUsActivity
import com.almeto.star.car.activity.FeedbackActivity
import com.almeto.star.car.activity.PrivacyActivity
import com.almeto.star.car.common.BaseMenuFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.support.v4.startActivity

class MineFragment : BaseMenuFragment() {
    override fun getLayoutId() = R.layout.fragment_mine

    override fun initViews() {
        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("我的")

        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.feedback).setOnClickListener {
            startActivity<FeedbackActivity>()
        }

        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.protocol).setOnClickListener {
            // The protocol and privacy buttons share PrivacyActivity. The integer argument, 0 here
            // and 1 for privacy, is the only thing that tells the two screens apart.
            PrivacyActivity.start(context, 0)
        }

        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.aboutUs).setOnClickListener {
            startActivity<AboutUsActivity>()
        }

        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.privacy).setOnClickListener {
            PrivacyActivity.start(context, 1)
        }
    }
}
