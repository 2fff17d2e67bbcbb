/*
 * Shows two four-column grids of car entries and, when an entry is tapped, opens an image preview
 * built from the lines of that entry's file. initView sets up each RecyclerView with a grid
 * layout, a spacing decoration and its own CarAdapter, and registers the click handlers. Only
 * after that does it call initData, which fills each adapter with eight fixed entries. A tap
 * always takes the same path: position to CarEntity, fileName to FileListUtils.readLines, the
 * resulting list to the shared ImagePreview instance, then handleItemSelected().
 */
package com.almeto.star.car.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.almeto.star.car.ViewIds
import com.almeto.star.car.base.BaseFragment
import com.almeto.star.car.adapter.CarAdapter
import com.almeto.star.car.entity.CarEntity
import com.almeto.star.car.util.FileListUtils
import com.almeto.star.car.util.GridSpacingDecoration
import com.almeto.star.car.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Two four-column grids of eight entries each. Tapping an entry reads the lines of the file named
 * by its fileName, passes them to the chain below, then calls handleItemSelected().
 */
class HomeFragment : BaseFragment() {
    /**
     * Both adapters are lateinit and are assigned in initView before initData uses them; calling
     * initData earlier would throw an uninitialized-property exception.
     */
    private lateinit var adapter1: CarAdapter
    private lateinit var adapter2: CarAdapter
    override fun getLayoutId() = R.layout.fragment_home

    override fun initView() {
        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("首页")

        adapter1 = CarAdapter()
        // With four columns and eight entries per list, each grid shows two rows of four.
        requireView().findViewById<RecyclerView>(ViewIds.list1)
            .run { layoutManager = GridLayoutManager(activity, 4) }
        // Both spacing values are 14 dp, converted to pixels for the current screen density.
        requireView().findViewById<RecyclerView>(ViewIds.list1)
            .addItemDecoration(GridSpacingDecoration(4, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 14)))
        requireView().findViewById<RecyclerView>(ViewIds.list1).run { adapter = adapter1 }
        // The position comes from this adapter, so getItem returns the tapped CarEntity. Its
        // fileName is a relative path such as 卡车/car1.txt, and each line of that file becomes one
        // preview entry.
        adapter1.setOnItemClickListener { _, _, position ->
            val urlList = FileListUtils.readLines(adapter1.getItem(position).fileName)
            // ImagePreview is a shared instance, so every option is set again on each tap.
            // setContext comes before start(), and setIndex(0) opens the first entry.
            ImagePreview.getInstance().run {
                setContext(requireContext())
                setIndex(0)
                setImageList(urlList)
                setShowIndicator(true)
                setShowCloseButton(true)
                start()
            }
            // Runs on every tap, right after the preview has been started.
            handleItemSelected()
        }

        adapter2 = CarAdapter()
        requireView().findViewById<RecyclerView>(ViewIds.list2)
            .run { layoutManager = GridLayoutManager(activity, 4) }
        requireView().findViewById<RecyclerView>(ViewIds.list2)
            .addItemDecoration(GridSpacingDecoration(4, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 14)))
        requireView().findViewById<RecyclerView>(ViewIds.list2).run { adapter = adapter2 }
        // This handler is the same as the first grid's, but it reads from adapter2 so the position
        // maps into the second list.
        adapter2.setOnItemClickListener { _, _, position ->
            val urlList = FileListUtils.readLines(adapter2.getItem(position).fileName)
            ImagePreview.getInstance().run {
                setContext(requireContext())
                setIndex(0)
                setImageList(urlList)
                setShowIndicator(true)
                setShowCloseButton(true)
                start()
            }
            handleItemSelected()
        }

        // Must stay last, because it fills adapter1 and adapter2, which are assigned only above.
        initData()
    }

    private fun initData() {
        // Each CarEntity takes an image URL and then the file path read on tap. The first grid
        // uses the 卡车 folder and the second the 跑车 folder, each with car1 to car8.
        adapter1.setList(ArrayList<CarEntity>().apply {
            add(CarEntity("https://img4.kcimg.cn/imgc/1/1217/1217000.jpg_800x533.jpg", "卡车/car1.txt"))
            add(CarEntity("https://img4.kcimg.cn/imgc/1/1216/1216667.jpg_800x533.jpg", "卡车/car2.txt"))
            add(CarEntity("https://img4.kcimg.cn/imgc/1/1069/1069184.jpg_800x533.jpg", "卡车/car3.txt"))
            add(CarEntity("https://img4.kcimg.cn/imgc/0/807/807427.jpg_800x533.jpg", "卡车/car4.txt"))
            add(CarEntity("https://img4.kcimg.cn/imgc/1/1069/1069080.jpg_800x533.jpg", "卡车/car5.txt"))
            add(CarEntity("https://img4.kcimg.cn/imgc/1/1132/1132469.jpg_800x533.jpg", "卡车/car6.txt"))
            add(CarEntity("https://img4.kcimg.cn/imgc/0/454/454311.jpg_800x533.jpg", "卡车/car7.txt"))
            add(CarEntity("https://img4.kcimg.cn/imgc/0/782/782230.jpg_800x533.jpg", "卡车/car8.txt"))
        })

        adapter2.setList(ArrayList<CarEntity>().apply {
            add(CarEntity("https://files.porsche.cn/filestore/galleryimagerwd/multimedia/none/992-carrera-gallery-01/zoom2/e0a5e722-7ee9-11ea-80c9-005056bbdc38;sI;twebp/porsche-zoom2.webp", "跑车/car1.txt"))
            add(CarEntity("https://car3.autoimg.cn/cardfs/product/g25/M07/45/46/1024x0_1_q95_autohomecar__ChcCr1rM5bOAIQE7AAmUjEKB5P8786.jpg", "跑车/car2.txt"))
            add(CarEntity("https://car3.autoimg.cn/cardfs/product/g30/M0A/84/9F/1024x0_1_q95_autohomecar__ChsEoF-4uXmAboIbAAqSw7EZUK0718.jpg", "跑车/car3.txt"))
            add(CarEntity("https://car3.autoimg.cn/cardfs/product/g28/M04/6B/3E/1024x0_1_q95_autohomecar__ChcCR1yQRymALQRiAAOwtsFG44E374.jpg", "跑车/car4.txt"))
            add(CarEntity("https://car2.autoimg.cn/cardfs/product/g2/M02/31/EE/1024x0_1_q95_autohomecar__ChwFql_QNgeAI0XdABvc5PYvRcg746.jpg", "跑车/car5.txt"))
            add(CarEntity("https://car3.autoimg.cn/cardfs/product/g26/M0B/1C/60/1024x0_1_q95_autohomecar__ChsEnF120--AdjC0AAz2-BHil0I307.jpg", "跑车/car6.txt"))
            add(CarEntity("https://car3.autoimg.cn/cardfs/product/g25/M09/B0/F5/1024x0_1_q95_autohomecar__wKgHIFqea0SAX91NAAFBEbClUg8397.jpg", "跑车/car7.txt"))
            add(CarEntity("https://car1.autoimg.cn/car/upload/2015/3/4/1024x0_1_q95_autohomecar__20150304113028157-110.jpg", "跑车/car8.txt"))
        })
    }
}
