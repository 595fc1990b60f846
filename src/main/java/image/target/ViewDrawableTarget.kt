/*
 * Adds access to the target view, typed as a particular View subclass, to the drawable callbacks.
 */
package image.target

import android.view.View

interface ViewDrawableTarget<T: View> : DrawableCallback {
  fun getView(): T
}
