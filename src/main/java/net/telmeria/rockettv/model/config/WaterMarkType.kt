/*
 * Watermark types, each keyed by a string equal to its constant name, with a reverse lookup.
 */
package net.telmeria.rockettv.model.config

enum class WaterMarkType(
    private val key : String
) {
    FREQ("FREQ"),
    START("START"),
    END("END");

    fun getKey(): String {
        return key
    }
    companion object {
        /**
         * Returns the constant whose key exactly equals the argument, so "END" gives END; null or
         * unknown keys give null.
         */
        fun get(key: String?): WaterMarkType? {
            values().map {
                if (it.getKey() == key){
                    return it
                }
            }
            return null
        }
    }
}
