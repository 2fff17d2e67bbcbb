// Stand-in for androidx.recyclerview.widget.RecyclerView, which no registry here serves: only the
// members this app calls. It lays every item out in rows of its GridLayoutManager's span count,
// with the offsets of its decorations, and scrolls vertically as a ScrollView.
package androidx.recyclerview.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

class RecyclerView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private val grid = Grid(context)
    private val decorations = ArrayList<ItemDecoration>()

    var layoutManager: LayoutManager? = null
        set(value) {
            field = value
            grid.requestLayout()
        }

    var adapter: Adapter<*>? = null
        set(value) {
            field?.recyclerView = null
            field = value
            value?.recyclerView = this
            refresh()
        }

    init {
        addView(grid)
    }

    fun addItemDecoration(decoration: ItemDecoration) {
        decorations.add(decoration)
        grid.requestLayout()
    }

    fun getChildAdapterPosition(view: View) = grid.indexOfChild(view)

    internal fun refresh() {
        grid.removeAllViews()
        val adapter = adapter ?: return
        // Creates and binds a view for every position at once with no recycling, unlike androidx,
        // which only creates views for visible items and reuses them.
        for (position in 0 until adapter.getItemCount()) grid.addView(adapter.createAndBind(grid, position))
    }

    private inner class Grid(context: Context) : ViewGroup(context) {
        private val positions = ArrayList<Rect>()

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Without a GridLayoutManager items fall into one column, whereas androidx lays out
            // nothing without a layout manager.
            val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val cellWidth = width / spanCount
            positions.clear()
            var rowTop = 0
            var rowBottom = 0
            for (index in 0 until childCount) {
                if (index % spanCount == 0) rowTop = rowBottom
                val child = getChildAt(index)
                val offsets = Rect()
                for (decoration in decorations) {
                    val outRect = Rect()
                    decoration.getItemOffsets(outRect, child, this@RecyclerView)
                    offsets.set(offsets.left + outRect.left, offsets.top + outRect.top,
                        offsets.right + outRect.right, offsets.bottom + outRect.bottom)
                }
                child.measure(
                    MeasureSpec.makeMeasureSpec(maxOf(0, cellWidth - offsets.left - offsets.right), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.layoutParams.height))
                val left = index % spanCount * cellWidth + offsets.left
                val top = rowTop + offsets.top
                positions.add(Rect(left, top, left + child.measuredWidth, top + child.measuredHeight))
                rowBottom = maxOf(rowBottom, top + child.measuredHeight + offsets.bottom)
            }
            setMeasuredDimension(width, rowBottom)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            for (index in 0 until childCount) positions[index].run { getChildAt(index).layout(left, top, right, bottom) }
        }
    }

    abstract class Adapter<VH : ViewHolder> {
        internal var recyclerView: RecyclerView? = null

        abstract fun getItemCount(): Int
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)

        fun notifyDataSetChanged() {
            recyclerView?.refresh()
        }

        internal fun createAndBind(parent: ViewGroup, position: Int): View =
            onCreateViewHolder(parent, 0).also { onBindViewHolder(it, position) }.itemView
    }

    abstract class ViewHolder(val itemView: View)

    abstract class LayoutManager

    abstract class ItemDecoration {
        open fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView) {}
    }
}
