// Stand-in for the ImagePreview library, which no registry here serves: a full-screen dialog on one
// image of the list at a time, loaded with Picasso; a tap shows the next.
package cc.shinichi.library

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso

class ImagePreview private constructor() {
    private lateinit var context: Context
    private var index = 0
    private var images: List<String> = emptyList()
    private var showIndicator = false
    private var showClose = false

    fun setContext(context: Context) = apply { this.context = context }

    fun setIndex(index: Int) = apply { this.index = index }

    fun setImageList(images: List<String>) = apply { this.images = images }

    /** Shows an "n/total" indicator. */
    fun setShowIndicator(show: Boolean) = apply { showIndicator = show }

    fun setShowCloseButton(show: Boolean) = apply { showClose = show }

    /**
     * Shows a full-screen Dialog, whereas the library opens its own preview activity.
     */
    fun start() {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(context)
        val image = ImageView(context)
        val indicator = TextView(context).apply { setTextColor(Color.WHITE) }
        fun show() {
            image.tag = images[index]
            Picasso.with(context).load(images[index]).into(image)
            indicator.text = "${index + 1}/${images.size}"
        }
        // A tap steps to the next image and wraps around, where the library pages by swiping.
        image.setOnClickListener {
            index = (index + 1) % images.size
            show()
        }
        root.addView(image)
        val wrap = FrameLayout.LayoutParams.WRAP_CONTENT
        if (showIndicator) root.addView(indicator, FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER_HORIZONTAL))
        if (showClose) root.addView(Button(context).apply {
            text = "关闭"
            setOnClickListener { dialog.dismiss() }
        }, FrameLayout.LayoutParams(wrap, wrap, Gravity.END))
        show()
        dialog.setContentView(root)
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun getInstance() = ImagePreview()
    }
}
