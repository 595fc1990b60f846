package analytics.tracking

import android.content.Context
import android.widget.Toast
import app.util.Translator
import net.jawwy.tv.R

/** Short notices shown as toasts. */
object ToastUtils {

    /** The content asked for cannot be played or downloaded now. */
    @JvmStatic
    fun showUnavailable(context: Context) {
        Toast.makeText(context, Translator.getInstance().getStringById(R.string.content_not_available_dialog_message), Toast.LENGTH_SHORT).show()
    }
}
