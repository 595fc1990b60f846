/*
 * Lays out children like a LinearLayoutManager, then shrinks and fades each one by how far its
 * centre lies from the horizontal centre of the list, re-applying the effect after every layout
 * pass and every horizontal scroll.
 */
package net.telmeria.rockettv.view.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScaleCenterLayoutManager(context: Context) : LinearLayoutManager(context) {

    private val centerRangeFactor = 0.9f
    private val scaleReduction = 0.2f
    private val alphaReduction = 0.8f

    private fun scaleChildrenByDistance() {
        val x: Float = width / 2.toFloat()
        val range: Float
        range = centerRangeFactor * x
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val dx = Math.abs(x - (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.toFloat())
                // The factor runs from 0 at the centre to 1 at 90% of half the width and beyond;
                // e.g. width 1000 gives x 500 and range 450, so a child centred at 275 has dx 225,
                // factor 0.5, scale 0.9 and alpha 0.6.
                val factor = dx.coerceAtMost(range) / range
                val scale = 1f - scaleReduction * factor
                child.scaleX = scale
                child.scaleY = scale
                val alpha = 1f - alphaReduction * factor
                child.alpha = alpha
            }
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildrenByDistance()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL; in vertical mode no horizontal scroll
        // is consumed and 0 is returned.
        return if (orientation == 0) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildrenByDistance()
            scrolled
        } else {
            0
        }
    }
}
