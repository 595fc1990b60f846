/*
 * Serializable callback receiving a selected more item's id, which may be null.
 */
package app.more

import java.io.Serializable

interface MoreItemListener : Serializable {
    fun onMoreItemSelected(moreId: String?)

}
