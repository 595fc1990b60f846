/*
 * Static helpers, callable from Java as plain static methods, that turn density-independent pixels
 * into whole pixels, switch a view's visibility and show or hide the soft keyboard. A null view
 * makes any of them do nothing.
 */
package views

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Small view helpers: dp to pixels, visibility, the soft keyboard. */
object ViewUtils {

    /**
     * With a null context the system display metrics are used. The float result is truncated, so
     * 1.5dp at density 1.0 gives 1.5 and returns 1 pixel.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, (context?.resources ?: Resources.getSystem()).displayMetrics).toInt()

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun makeInvisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View?) {
        // Focus is requested before the keyboard is asked for, so the view is the input target. If
        // the input method service is missing, the cast yields null and nothing happens.
        if (view == null) return
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View?) {
        if (view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
