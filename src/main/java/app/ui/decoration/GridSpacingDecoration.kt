/*
 * Works out which grid row an item occupies from the GridLayoutManager span count, treating any
 * other layout manager as one column. It sets only vertical insets: top for the first row, bottom
 * for the last.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Adds spacing above the first row and below the last row of the list.
class GridSpacingDecoration(
    private val topSpacing: Int,
    private val bottomSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val itemCount = parent.adapter?.itemCount ?: 0
        val row = adapterPosition / spanCount
        // Rounds up for a partly filled last row. With 7 items and 3 spans, 7/3 = 2 plus 1 gives 3
        // rows, so position 6 gets bottomSpacing and positions 0 to 2 get topSpacing. A single row
        // gets both.
        val rowCount = itemCount / spanCount + if (itemCount % spanCount > 0) 1 else 0
        outRect.set(0, if (row == 0) topSpacing else 0, 0, if (row == rowCount - 1) bottomSpacing else 0)
    }
}
