/*
 * Gives each cell of a RecyclerView grid with colsNum columns its margins, and treats adapter
 * position 0 as a header when hasHeader is set. getItemOffsets asks the helpers for each side.
 * Inner sides take half a gap, so two neighbours add up to one full gap.
 */
package app.filters

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.Translator

class GridSpacingItemDecoration(private val context: Context, itemOffsetId: Int, topBottomOffsetId: Int = -1, private val hasHeader: Boolean = false, private val colsNum: Int) : RecyclerView.ItemDecoration() {
    private var itemOffset:Int = context.resources.getDimensionPixelSize(itemOffsetId)
    // -1 means no separate top/bottom offset; the item offset is used instead
    private var topBottomOffset:Int = if (topBottomOffsetId != -1) context.resources.getDimensionPixelSize(topBottomOffsetId) else -1
    /**
     * Every item gets this bottom margin; when topBottomOffset is given, it replaces itemOffset
     * vertically.
     */
    private fun getVerticalHalfOffset() = if (topBottomOffset != -1) topBottomOffset/2 else itemOffset/2
    private fun getStartOffset(itemPosition: Int): Int {
        return if (((hasHeader && itemPosition == 0)||isStartEdge(itemPosition))) 0 else itemOffset/2
    }

    private fun getEndOffset(itemPosition: Int): Int {
        return if (((hasHeader && itemPosition == 0)||isEndEdge(itemPosition))) 0 else itemOffset/2
    }

    private fun getTopOffset(itemPosition: Int): Int {
        // The first row, or the header, has no top margin, so only the gaps between rows remain.
        return if (((hasHeader && itemPosition == 0) || (!hasHeader && itemPosition < colsNum))) 0 else if (topBottomOffset != -1) topBottomOffset/2 else itemOffset/2
    }

    /**
     * With a header, cells start at position 1. This edge is the last column either way; for
     * example, with colsNum 3 and no header, positions 2 and 5.
     */
    private fun isStartEdge(position: Int) = (position % colsNum == 0 && hasHeader) || (position % colsNum == (colsNum-1) && !hasHeader)


    private fun isEndEdge(position: Int) = (position % colsNum == 1 && hasHeader) || (position % colsNum == 0 && !hasHeader)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        val startOffset = getStartOffset(itemPosition)
        val topOffset = getTopOffset(itemPosition)
        val endOffset = getEndOffset(itemPosition)
        val bottomOffset = getVerticalHalfOffset()
        // The start value goes on the left only for Arabic. Example: colsNum 2, itemOffset 16, no
        // header, position 0 gives left 0 and right 8.
        if (Translator.getInstance().isArabic()) {
            outRect.set(startOffset,topOffset, endOffset, bottomOffset)
        }
        else {
            outRect.set(endOffset,topOffset, startOffset, bottomOffset)
        }
    }
}
