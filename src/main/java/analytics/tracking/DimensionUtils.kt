/*
 * Converts density-independent pixel values to whole pixels using the display metrics of the given
 * context's resources.
 */
package analytics.tracking

import android.content.Context
import android.util.TypedValue

object DimensionUtils {
    fun dpToPx(context: Context, valueInDp: Float): Int {
        // applyDimension multiplies by the screen density and toInt truncates, so 1.5 dp at
        // density 1.0 gives 1 pixel.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, valueInDp, context.resources.displayMetrics
        ).toInt()
    }

    fun dpToPxInt(context: Context, valueInDp: Int): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, valueInDp.toFloat(), context.resources.displayMetrics
        ).toInt()
    }
}
