/*
 * Four item kinds; reordering the constants changes their ordinal and compareTo results.
 */
package net.telmeria.rockettv.model.player

enum class ItemType {
    Current, NextReplay, Live, Recommended
}
