/*
 * SerializationException for an unknown field, built from a message or field index.
 */
package app.serialization

import kotlinx.serialization.SerializationException

@PublishedApi
internal class UnknownFieldException(message: String) : SerializationException(message) {
    constructor(index: Int) : this("An unknown field for index $index")
}
