/*
 * A vertical, non-reversed linear layout whose vertical scrolling is switched on or off once by
 * the constructor flag.
 */
package net.telmeria.rockettv.view.tvseries

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class EpisodesLayoutManager(context: Context, private val scrollable: Boolean): LinearLayoutManager(context, VERTICAL, false) {

    override fun canScrollVertically(): Boolean {
        return scrollable
    }

}
