/*
 * Gives every RecyclerView item half the side offset left and right and half the top offset above
 * and below, so neighbouring items end up one full offset apart.
 */
package net.telmeria.rockettv.view.custom

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(
    context: Context,
    @DimenRes topItemOffsetId: Int,
    @DimenRes sideItemOffsetId: Int,
    private val addToTop: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val topOffset: Int = context.resources.getDimensionPixelSize(topItemOffsetId)
    private val sideOffset: Int = context.resources.getDimensionPixelSize(sideItemOffsetId)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // With addToTop, only the item at adapter position 0 gets the full top offset above it;
        // e.g. topOffset 20 px gives 20 above the first item and 10 above every other.
        if (this.addToTop && parent.getChildAdapterPosition(view) == 0) {
            outRect.set(
                sideOffset / 2,
                topOffset,
                sideOffset / 2,
                topOffset / 2
            )
        } else {
            outRect.set(
                sideOffset / 2,
                topOffset / 2,
                sideOffset / 2,
                topOffset / 2
            )
        }
    }
}
