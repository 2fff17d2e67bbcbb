/*
 * Shows wallpaper images from SQLdm.queryBizhiList in a two-column grid and opens an ImagePreview
 * at the tapped image. The wallpapers list is both the adapter's data and the preview's image
 * list, so a grid position is also a valid preview index.
 */
package com.almeto.star.car.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.almeto.star.car.R
import com.almeto.star.car.ViewIds
import com.almeto.star.car.adapter.WallpaperAdapter
import com.almeto.star.car.base.BaseFragment
import com.almeto.star.car.util.GridSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.almeto.star.car.util.SQLdm
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class WallpaperFragment : BaseFragment() {
    private lateinit var adapter: WallpaperAdapter
    /**
     * Kept as a field so the click listener can hand ImagePreview the very list the adapter
     * displays.
     */
    private val wallpapers: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper
    }

    override fun initView() {
        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("壁纸")

        adapter = WallpaperAdapter()
        requireView().findViewById<RecyclerView>(ViewIds.list).layoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(ViewIds.list).addItemDecoration(GridSpacingDecoration(
            2, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 14)))
        requireView().findViewById<RecyclerView>(ViewIds.list).adapter = adapter

        // Query results are appended to the field. If the result is empty, the grid stays empty
        // and no tap can occur.
        wallpapers.addAll(SQLdm.queryBizhiList())
        adapter.setList(wallpapers)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Every preview option is set again on each tap before start opens the preview at
                // the tapped position with an indicator and a close button.
                val imagePreviewBuilder: ImagePreview = ImagePreview.getInstance()
                imagePreviewBuilder.setContext(requireContext())
                imagePreviewBuilder.setIndex(position)
                imagePreviewBuilder.setImageList(wallpapers)
                imagePreviewBuilder.setShowIndicator(true)
                imagePreviewBuilder.setShowCloseButton(true)
                imagePreviewBuilder.start()

                // The base fragment is notified only after the preview has been started.
                handleItemSelected()
            }
        })
    }
}
