/*
 * Spaces grid cells in a RecyclerView whose column count comes from the addons_content_columns
 * integer resource, read once at construction. For 3 or 4 columns, the first and last cell of a
 * row get no outer side gap and half the side offset toward their neighbour, while inner cells get
 * half on each side, so every gutter totals one full side offset. Top and bottom each get half the
 * top offset. Any other column count leaves the rect as the base decoration set it.
 */
package net.telmeria.rockettv.view.custom

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import net.jawwy.tv.R

class GridOffsetDecoration(
    context: Context,
    @DimenRes topItemOffsetId: Int,
    @DimenRes sideItemOffsetId: Int
) : RecyclerView.ItemDecoration() {

    private val topOffset: Int = context.resources.getDimensionPixelSize(topItemOffsetId)
    private val sideOffset: Int = context.resources.getDimensionPixelSize(sideItemOffsetId)
    private val columns: Int = context.resources.getInteger(R.integer.addons_content_columns)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (columns == 3) applyThreeColumnOffsets(outRect, view, parent)
        if (columns == 4) applyFourColumnOffsets(outRect, view, parent)
    }

    private fun applyFourColumnOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        // The column is the adapter position mod 4; e.g. with sideOffset 16 px, position 7 is
        // column 3 and gets left 8 and right 0, while position 5 is column 1 and gets 8 on both
        // sides.
        when (parent.getChildAdapterPosition(view) % 4) {
            0 -> {
                outRect.left = 0
                outRect.right = sideOffset/2
            }
            3 -> {
                outRect.left = sideOffset/2
                outRect.right = 0
            }
            else -> {
                outRect.left = sideOffset/2
                outRect.right = sideOffset/2
            }
        }
        outRect.top = topOffset / 2
        outRect.bottom = topOffset / 2
    }

    private fun applyThreeColumnOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        when (parent.getChildAdapterPosition(view) % 3) {
            0 -> {
                outRect.left = 0
                outRect.right = sideOffset/2
            }
            2 -> {
                outRect.left = sideOffset/2
                outRect.right = 0
            }
            else -> {
                outRect.left = sideOffset/2
                outRect.right = sideOffset/2
            }
        }
        outRect.top = topOffset / 2
        outRect.bottom = topOffset / 2
    }
}
