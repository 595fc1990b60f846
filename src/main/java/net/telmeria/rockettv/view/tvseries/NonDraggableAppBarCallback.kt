/*
 * An app bar drag callback that blocks dragging when constructed with dragDisabled true, and
 * allows it otherwise.
 */
package net.telmeria.rockettv.view.tvseries

import com.google.android.material.appbar.AppBarLayout

class NonDraggableAppBarCallback (private val dragDisabled: Boolean): AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return this.dragDisabled.not()
    }
}
