/*
 * Supplies an empty serializers module, built anew by the getter on each read.
 */
package serialization.modules

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object DefaultModules {
    val serializersModule: SerializersModule
        get() = EmptySerializersModule()
}
