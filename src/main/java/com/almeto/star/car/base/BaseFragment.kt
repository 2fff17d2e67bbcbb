/*
 * Base of the tab fragments: the layout is inflated without attaching to the container, which the
 * fragment manager attaches itself, and initView() runs from onViewCreated so its view lookups
 * succeed. requireView() and requireContext() throw IllegalStateException where view or context is
 * null.
 */
package com.almeto.star.car.base

import android.app.Fragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates getLayoutId() and calls initView() once the view exists. */
abstract class BaseFragment : Fragment() {
    abstract fun getLayoutId(): Int

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * view is null before onCreateView returns and after onDestroyView.
     */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    fun requireContext(): Context = context ?: throw IllegalStateException("Fragment $this is not attached")

    /** The step after a tap; subclasses act on it in onItemSelectedHandled(). */
    fun handleItemSelected() {
        onItemSelectedHandled()
    }

    open fun onItemSelectedHandled() {}
}
