package app.json

import bo.app.a2_2

/**
 * Converts an a2_2 message to its JSON string form.
 */
object JsonSerializer {
    @JvmStatic
    fun toJson(message: a2_2): String {
        // Serializes whatever forJsonPut returns.
        return message.forJsonPut().toString()
    }
}
