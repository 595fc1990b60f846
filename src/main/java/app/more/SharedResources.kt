/*
 * Holds a shared Translator and placeholder drawable, both null until assigned.
 */
package app.more

import android.graphics.drawable.Drawable
import app.util.Translator

var languageManager: Translator? = null
var placeholderDrawable: Drawable? = null
