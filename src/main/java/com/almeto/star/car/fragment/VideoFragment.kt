/*
 * Shows a single-column list of car videos and four shortcut buttons, and plays whichever one the
 * user picks. Every pick, whether a list row or a button, first stores a VideoEntity in the video
 * field and then calls handleItemSelected from BaseFragment. onItemSelectedHandled later reads
 * that field and starts SimplePlayer with the entity's title and path. initView does all of the
 * wiring once the view exists and ends by filling the adapter from loadVideoList, so the catalogue
 * is built in code and not read from storage or the network.
 */
package com.almeto.star.car.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almeto.star.car.R
import com.almeto.star.car.ViewIds
import com.almeto.star.car.activity.SimplePlayer
import com.almeto.star.car.adapter.VideoAdapter
import com.almeto.star.car.base.BaseFragment
import com.almeto.star.car.entity.VideoEntity
import com.almeto.star.car.util.GridSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class VideoFragment : BaseFragment() {
    /**
     * Assigned in initView; because it is lateinit, any access before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: VideoAdapter
    /**
     * Holds the most recent pick and is shared by the click handlers that write it and
     * onItemSelectedHandled, which reads it; it is null until the first pick, and each later pick
     * overwrites it.
     */
    private var video: VideoEntity? = null

    /**
     * The inflated layout must contain every view that initView looks up through ViewIds (topBar,
     * list and the four buttons); if one is absent, findViewById yields null and the following
     * call throws NullPointerException.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

    /**
     * Every lookup here goes through requireView, which throws IllegalStateException until the
     * fragment's view exists, so this can only run after the view has been created.
     */
    override fun initView() {
        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("视频")

        adapter = VideoAdapter()
        // A span count of 1 makes the grid a plain vertical list, one video per row.
        requireView().findViewById<RecyclerView>(ViewIds.list).layoutManager = GridLayoutManager(activity, 1)
        // The decoration gets the same span count of 1 and 14 dp converted to pixels for both
        // spacing arguments; at a screen density of 3.0 that is 42 px each.
        requireView().findViewById<RecyclerView>(ViewIds.list).addItemDecoration(
            GridSpacingDecoration(
                1, QMUIDisplayHelper.dp2px(
                    activity, 14
                ), QMUIDisplayHelper.dp2px(activity, 14)
            )
        )
        requireView().findViewById<RecyclerView>(ViewIds.list).adapter = adapter
        // A tap reads the entity at that adapter position, so the index refers to the list set in
        // loadVideoList. It is stored before handleItemSelected so the choice is already in place
        // when onItemSelectedHandled reads it.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                video = adapter.getItem(position)
                handleItemSelected()
            }
        })

        // Each of the four buttons below skips the list. It builds a fixed VideoEntity whose
        // second argument is empty and sends it through the same handleItemSelected path as a row
        // tap, so button picks and row picks are played the same way.
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.driftButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                video = VideoEntity(
                    "飘逸车技", "",
                    "https://vd3.bdstatic.com/mda-ijnfa7myxjwshsb5/sc/mda-ijnfa7myxjwshsb5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838421-0-0-e32eb12ce3956dda5989cdd7a26be3ec&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
                )
                handleItemSelected()
            }
        })

        // Same flow as driftButton; only the stored title and video address differ.
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.stuntButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                video = VideoEntity(
                    "精彩炫技", "",
                    "https://vd3.bdstatic.com/mda-imcf1agzd85rn33k/sc/mda-imcf1agzd85rn33k.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838477-0-0-f98421dcee2d37439d03a2c44580f866&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
                )
                handleItemSelected()
            }
        })

        // Same flow again, with its own fixed entity.
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.truckButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                video = VideoEntity(
                    "卡车驾驶", "",
                    "https://vd3.bdstatic.com/mda-jiast5kctrkte09t/sc/mda-jiast5kctrkte09t.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838543-0-0-08e9fcf53f26b3f23bc033422884d09c&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
                )
                handleItemSelected()
            }
        })

        // Last of the four shortcut buttons; it follows the same store-then-handle order.
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.sportsCarButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                video = VideoEntity(
                    "跑车驾驶", "",
                    "https://vd3.bdstatic.com/mda-iadqw1n9rpc5b6v0/sc/mda-iadqw1n9rpc5b6v0.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838597-0-0-6ece358f1e5f715ab7e2135df74e1df6&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
                )
                handleItemSelected()
            }
        })
        // Runs last, so the adapter and its click listener are already attached when the rows
        // arrive.
        loadVideoList()
    }

    /**
     * super runs first, so the base fragment's own handling completes before playback is
     * scheduled.
     */
    override fun onItemSelectedHandled() {
        super.onItemSelectedHandled()
        // Play the video picked before the selection was handed to the base fragment
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.driftButton).post(object : Runnable {
            // post queues this work on the button's message queue, so playback starts after the
            // current UI work finishes and not inside the base fragment's callback; driftButton is
            // used here only as a handle to the UI thread.
            override fun run() {
                // video?.let skips playback when nothing has been picked yet. requireContext is
                // evaluated when the runnable actually runs, so the fragment must still be
                // attached at that moment or it throws IllegalStateException.
                video?.let { SimplePlayer.playVideo(requireContext(), it.title, it.path) }
            }
        })
    }

    /**
     * Builds a fixed catalogue of 15 entries, each made from a title, an image address and a video
     * address, in the order the list shows them. A tap at position 0 therefore plays the first
     * entry added here.
     */
    private fun loadVideoList() {
        val videoList: MutableList<VideoEntity> = ArrayList()
        videoList.add(
            VideoEntity(
                "为何美国卡车都是长鼻子，而我们国家都是平头卡车",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimagecn.gasgoo.com%2Fmoblogo%2FNews%2FUEditor%2Fimage%2F20210322%2F6375200858379873251498304.png&refer=http%3A%2F%2Fimagecn.gasgoo.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429821&t=f8b9f659e4802c1313b7f81c5e3e40b8",
                "https://vd2.bdstatic.com/mda-ikhm0iptnzm69d78/sc/mda-ikhm0iptnzm69d78.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628839362-0-0-ec7625e5b7755b27965b3df306f11726&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "世界最大的铰接卡车，卸货靠翻车",
                "https://pics6.baidu.com/feed/d4628535e5dde711c8d516b8d792af1d9c1661f8.jpeg?token=cc7525cf49e42e1404c9513b78b2fca3",
                "https://vd3.bdstatic.com/mda-mesdyi6m2y4d865c/1080p/cae_h264/1622109696203624748/mda-mesdyi6m2y4d865c.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838834-0-0-3e0bfa0a6ef5a8e718338e2ecd6a248f&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "卡车在沙地上行驶",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimgo173.gda086.com%2Fimg2020%2F6%2F17%2F15%2F2020061715000058805.jpg&refer=http%3A%2F%2Fimgo173.gda086.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429600&t=5559aa3f143399d96e9147f97b3f10c9",
                "https://vd4.bdstatic.com/mda-md8pbnqbx0229wbr/1080p/cae_h264/1617957421/mda-md8pbnqbx0229wbr.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838857-0-0-53cd9ff5b1cc61c8ea5237681d2adb96&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "世界最大卡车大PK",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.3snews.net%2Fuploadfile%2F2020%2F0716%2F20200716095520615.jpg&refer=http%3A%2F%2Fwww.3snews.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429600&t=4d521f8d0021c1834969e84a58fd5f23",
                "https://vd3.bdstatic.com/mda-mabm9wtg3dve55wz/sc/cae_h264_clips/1610684974/mda-mabm9wtg3dve55wz.mp4?auth_key=1628838876-0-0-a5006d3ae3ec378f4167945cc87e7e4e&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "5款世界上最霸气的卡车",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Finews.gtimg.com%2Fnewsapp_match%2F0%2F11865799005%2F0.jpg&refer=http%3A%2F%2Finews.gtimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429600&t=0fcb48f4fdbfc7577743e13cc1a76f61",
                "https://vd2.bdstatic.com/mda-jfrx0zcrxrmfuvww/sc/mda-jfrx0zcrxrmfuvww.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838901-0-0-8a2d94dbffe5253a2fda1251e09f2e2b&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "尖头卡车和齐头卡车，哪种车更实用",
                "https://vdposter.bdstatic.com/8536b95b4e2e5d93995315b3af406238.jpeg",
                "https://vd2.bdstatic.com/mda-mh33igyc7xiunieb/fhd/cae_h264_nowatermark/1628065851984883032/mda-mh33igyc7xiunieb.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838797-0-0-d04cad0e65ceded8749fe084872f6c9c&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "世界最强卡车，可以8驱运行",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fv3wall.com%2Fwallpaper%2F1366_768%2F1009%2F1366_768_20100908123348279010.jpg&refer=http%3A%2F%2Fv3wall.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429600&t=46c37dfdf80b4a7d76a2608eb1dc62a2",
                "https://vd2.bdstatic.com/mda-jhjueyh0gyzzz589/sc/mda-jhjueyh0gyzzz589.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838922-0-0-14f70c27006b94047a30d1eb970b947e&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "高清实拍2021款布加迪Bolide",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.v3wall.com%2Fwallpaper%2F1920_1200%2F1303%2F1920_1200_201303171030281096865.jpg&refer=http%3A%2F%2Fwww.v3wall.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429682&t=bdc1b335eb7a0e824742f01627217915",
                "https://vd2.bdstatic.com/mda-mgm9z8ecj6m7kahw/sc/cae_h264/1626937769142574151/mda-mgm9z8ecj6m7kahw.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838957-0-0-2c618eefd2cda0a257182b74f742a014&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "高清实拍2021款迈凯伦720s",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.article.pchome.net%2F00%2F43%2F41%2F54%2Fpic_lib%2Fs960x639%2F3s960x639.jpg&refer=http%3A%2F%2Fimg.article.pchome.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429682&t=d83b7388cf80949faf131d6d387a7a44",
                "https://vd3.bdstatic.com/mda-mgp360585bh6g7id/sc/cae_h264/1627094179072224009/mda-mgp360585bh6g7id.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838975-0-0-e9d3682af4096e990b330ec139f004d5&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "实拍2021款法拉利Roma",
                "https://ss0.baidu.com/94o3dSag_xI4khGko9WTAnF6hhy/zhidao/pic/item/c75c10385343fbf232eb7218b27eca8064388fc2.jpg",
                "https://vd4.bdstatic.com/mda-mh42m2kviqrksd6j/sc/cae_h264/1628128906621376384/mda-mh42m2kviqrksd6j.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628838994-0-0-21c172aee819b2c38afc0fae8fcf83ab&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "顶级跑车排行榜",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fhimg2.huanqiucdn.cn%2Fattachment2010%2F2015%2F0210%2F20150210014831485.jpg&refer=http%3A%2F%2Fhimg2.huanqiucdn.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429682&t=ef6dcdfd8d10b68e02834db6ed6dd983",
                "https://vd2.bdstatic.com/mda-ieuj0tuf8b6stx14/logo/sc/mda-ieuj0tuf8b6stx14.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628839010-0-0-a6ac9665cae6a7c9332d564ae8a976b9&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "时速200公里，刹车只需1.9秒，F1赛车是如何做到的",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fn.sinaimg.cn%2Fsinacn%2Fw640h435%2F20180307%2F84e8-fxpwyhv5553805.jpg&refer=http%3A%2F%2Fn.sinaimg.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429682&t=f44759934d18bf49528b8f4f612538c4",
                "https://vd4.bdstatic.com/mda-mg7s060xg632x6xa/fhd/cae_h264_nowatermark/1625768699034211105/mda-mg7s060xg632x6xa.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628839092-0-0-d1e15a7a3a058b9938bc97015915afee&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "令人窒息的漂移操作",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fdingyue.nosdn.127.net%2FI1dH6t3fwfjxZyHN2FiYMfSUoLlfjWoGKBKCCHBPZNnCS1538975194258compressflag.jpeg&refer=http%3A%2F%2Fdingyue.nosdn.127.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429682&t=a2131e2872844ae5d2fdf50a00409413",
                "https://vd3.bdstatic.com/mda-ij3qndspiq73n461/sc/mda-ij3qndspiq73n461.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628839162-0-0-9c33534ddce0b1305402f33ff37b28a2&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "开轿车连续漂移400公里",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg5q.duitang.com%2Fuploads%2Fitem%2F201108%2F21%2F20110821182227_n2KGZ.thumb.700_0.jpg&refer=http%3A%2F%2Fimg5q.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429682&t=cc5bbe4a6b7ad6446953d73a1dd23dbb",
                "https://vd4.bdstatic.com/mda-iaitks1gid46svj3/sc/mda-iaitks1gid46svj3.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628839193-0-0-9d73a89abaf53543fa398689963a9fa6&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        videoList.add(
            VideoEntity(
                "六辆高性能跑车大混战",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F015d7d5541d11b00000115414051dd.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631429682&t=fcb61bb571296601dd13193ba03cd4b2",
                "https://vd2.bdstatic.com/mda-kbhvgc5da3hv9gzp/sc/mda-kbhvgc5da3hv9gzp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628839245-0-0-21f11296a9be89bb7a886a140b5d4df0&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
            )
        )
        // setList replaces whatever the adapter held and refreshes the RecyclerView; since a new
        // ArrayList is built on each call, calling this again still shows 15 rows, not 30.
        adapter.setList(videoList)
    }
}
