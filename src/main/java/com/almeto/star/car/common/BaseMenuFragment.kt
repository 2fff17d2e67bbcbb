/*
 * initView() only calls initViews(), so subclasses implement initViews() and BaseFragment still
 * runs it from onViewCreated.
 */
package com.almeto.star.car.common

import com.almeto.star.car.base.BaseFragment

/** A BaseFragment whose start-up hook is initViews(). */
abstract class BaseMenuFragment : BaseFragment() {
    abstract fun initViews()

    override fun initView() = initViews()
}
