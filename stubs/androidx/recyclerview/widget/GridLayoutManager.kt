// Stand-in for androidx.recyclerview.widget.GridLayoutManager, which no registry here serves:
// it holds the span count that the stand-in RecyclerView lays its rows out by.
package androidx.recyclerview.widget

import android.content.Context

/**
 * The context is ignored, and unlike androidx this lays nothing out itself.
 */
class GridLayoutManager(context: Context?, val spanCount: Int) : RecyclerView.LayoutManager()
