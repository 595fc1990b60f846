package app.json

import com.braze.models.IPutIntoJson

/**
 * Converts an IPutIntoJson message to its JSON string form.
 */
object JsonSerializer {
    @JvmStatic
    fun toJson(message: IPutIntoJson<*>): String {
        // Serializes whatever forJsonPut returns.
        return message.forJsonPut().toString()
    }
}
