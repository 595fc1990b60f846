/*
 * Watermark modes, each tied to a string key that equals its constant name, with a lookup from key
 * to mode.
 */
package net.telmeria.rockettv.model.config

enum class WaterMarkMode(
    private val key : String
) {
    ALWAYS_ON("ALWAYS_ON"),
    FREQUENTIAL("FREQUENTIAL"),
    SPECIFIC("SPECIFIC");

    fun getKey(): String {
        return key
    }
    companion object {
        /**
         * Scans all constants and returns the first whose key equals the argument; null or
         * unmatched input returns null, and "always_on" also returns null because the match is
         * case-sensitive.
         */
        fun get(key: String?): WaterMarkMode? {
            values().map {
                if (it.getKey() == key){
                    return it
                }
            }
            return null
        }
    }
}
