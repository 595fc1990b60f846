/*
 * Receives a drawable for a loaded result, a placeholder or a load error.
 */
package image.target

import android.graphics.drawable.Drawable

interface DrawableCallback {
  fun onResourceReady(result: Drawable)
  fun onPlaceholderReady(placeholder: Drawable)
  fun onLoadError(error: Drawable)
}
