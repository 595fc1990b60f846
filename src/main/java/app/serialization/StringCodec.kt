package app.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy

/**
 * A [SerialFormat] that serializes to Strings.
 */
public interface StringCodec : SerialFormat {

  /**
   * Serializes the [value] of type [T] to its format `String` representation.
   */
  public fun <T> encode(serializer: SerializationStrategy<T>, value: T): String

  /**
   * Deserializes the format `String` representation [string] to a value of type [T].
   */
  public fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T


}
