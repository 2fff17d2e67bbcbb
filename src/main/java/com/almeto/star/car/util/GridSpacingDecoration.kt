/*
 * Splits the column gaps so each cell loses equal width and the outer edges stay flush.
 */
package com.almeto.star.car.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a grid of [spanCount] columns: [horizontalSpacing] between columns, [verticalSpacing] between rows. */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With 2 columns and spacing 10: column 0 gets 0 and 5, column 1 gets 5 and 0, so the gap
        // is 10 and each cell loses 5.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
