/*
 * Declares a registration sink for a serializers module. It takes polymorphic subclass
 * serializers, fallback serializer and deserializer lookups for a base class, and contextual
 * serializers chosen from type-argument serializers.
 */
package serialization.modules

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlin.reflect.KClass

interface SerializersModuleBuilder2 {
    fun <Base : Any, Sub : Base> polymorphic(
        baseClass: KClass<Base>,
        actualClass: KClass<Sub>,
        actualSerializer: KSerializer<Sub>,
    )

    fun <Base : Any> polymorphicDefaultSerializer(
        baseClass: KClass<Base>,
        defaultSerializerProvider: (value: Base) -> SerializationStrategy<Base>?,
    )

    fun <Base : Any> polymorphicDefaultDeserializer(
        baseClass: KClass<Base>,
        defaultDeserializerProvider: (className: String?) -> DeserializationStrategy<Base>?,
    )

    fun <T : Any> contextualProvider(
        kClass: KClass<T>,
        provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>,
    )

    /**
     * Registers a fixed serializer by wrapping it in a provider that ignores the type-argument
     * serializers.
     */
    fun <T : Any> contextual(kClass: KClass<T>, serializer: KSerializer<T>): Unit =
        contextualProvider(kClass) { serializer }
}
