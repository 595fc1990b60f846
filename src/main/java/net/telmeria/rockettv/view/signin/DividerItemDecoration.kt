/*
 * Draws a divider under each attached child except the last one, across the list's width inside
 * its horizontal padding, over the rows after they are drawn.
 */
package net.telmeria.rockettv.view.signin

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable as a line under every row of a vertical list but the last.
 */
class DividerItemDecoration(context: Context, @DrawableRes drawableRes: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // If the drawable could not be loaded, nothing is drawn.
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Only attached children are visited, so the last row on screen gets no line even when
        // more rows follow below it.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // A drawable with no intrinsic height, such as a plain colour, is drawn 1 pixel high.
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
            drawable.setBounds(left, top, right, top + height)
            drawable.draw(canvas)
        }
    }
}
