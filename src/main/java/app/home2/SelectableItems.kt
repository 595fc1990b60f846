/*
 * Contract for lists that track a selected position, a selection mode and a count.
 */
package app.home2

interface SelectableItems {
    fun setSelectedPosition(position: Int)
    fun isSelectionMode(): Boolean
    fun getSelectedCount(): Int
}
