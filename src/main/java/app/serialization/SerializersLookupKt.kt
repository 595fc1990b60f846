/*
 * Resolves a KSerializer for a runtime KType by recursing through its type arguments.
 * serializerForTypeImpl reads the type's class, nullability and arguments. A type without
 * arguments takes the class's built-in or compiled serializer, or else a contextual one from the
 * module. A generic type goes through createSerializer, which resolves each argument first and
 * then picks a collection, map, pair, triple or array serializer, or the class's own generic
 * serializer. The strict variant hands the class to platformSpecificSerializerNotRegistered
 * instead of returning null, and serializerForType applies it with the DefaultModules module.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization

import kotlinx.serialization.internal.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.nullable
import serialization.modules.DefaultModules
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Argument serializers are indexed in declaration order, so Map<String, Int> yields String and Int
 * serializers feeding a LinkedHashMapSerializer.
 */
private fun SerializersModule.createSerializer(
    typeArguments: List<KType>,
    rootClass: KClass<Any>,
    failOnMissingTypeArgSerializer: Boolean
): KSerializer<out Any?>? {
    val typeArgSerializers = if (failOnMissingTypeArgSerializer) {
        typeArguments.map { serializerForTypeStrict(it) }
    } else {
        // The return inside the lambda leaves createSerializer itself, so the first unresolvable
        // argument makes the whole lookup null.
        typeArguments.map { serializerForTypeOrNull(it) ?: return null }
    }
    when {
        // Classes are compared exactly, so a subclass not listed here falls through to the generic
        // constructor path.
        rootClass == Collection::class || rootClass == List::class
                || rootClass == MutableList::class || rootClass == ArrayList::class -> return ArrayListSerializer(
            typeArgSerializers[0]
        )
        rootClass == HashSet::class -> return HashSetSerializer(typeArgSerializers[0])
        // The read-only and mutable interfaces map to the linked variants, which keep insertion
        // order.
        rootClass == Set::class || rootClass == MutableSet::class || rootClass == LinkedHashSet::class ->
            return LinkedHashSetSerializer(typeArgSerializers[0])

        rootClass == HashMap::class -> return HashMapSerializer(typeArgSerializers[0], typeArgSerializers[1])
        rootClass == Map::class || rootClass == MutableMap::class || rootClass == LinkedHashMap::class ->
            return LinkedHashMapSerializer(typeArgSerializers[0], typeArgSerializers[1])

        rootClass == Map.Entry::class -> return MapEntrySerializer(
            typeArgSerializers[0],
            typeArgSerializers[1]
        )

        rootClass == Pair::class -> return PairSerializer(
            typeArgSerializers[0],
            typeArgSerializers[1]
        )
        rootClass == Triple::class -> return TripleSerializer(
            typeArgSerializers[0],
            typeArgSerializers[1],
            typeArgSerializers[2]
        )
    }

    // For Array<String> the component class comes from the first argument's classifier, giving
    // ArraySerializer(String::class, the String serializer); the cast assumes that classifier is a
    // class.
    if (isReferenceArray(rootClass)) {
        @Suppress("UNCHECKED_CAST")
        val componentType = typeArguments[0].classifier as KClass<Any>
        return ArraySerializer(componentType, typeArgSerializers[0])
    }

    // Tries the class's generated generic serializer with these argument serializers, then the
    // built-in, compiled or contextual lookup.
    return rootClass.constructSerializerForGivenTypeArgs(*typeArgSerializers.toTypedArray())
        ?: serializerForClass(rootClass, typeArgSerializers)
}

// Looks up the class's own serializer, falling back to a contextual one from the module
@Suppress("UNCHECKED_CAST")
public fun <T : Any> SerializersModule.serializerForClass(
    kClass: KClass<T>,
    typeArgumentsSerializers: List<KSerializer<Any?>>
): KSerializer<T>? {
    return kClass.serializerForBuiltinClass()
        ?: getContextual(kClass, typeArgumentsSerializers)
}

/**
 * Wraps only the outer serializer; inner nullability such as the Int in List<Int?> is handled when
 * that argument recurses.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> KSerializer<T>.nullableIf(shouldBeNullable: Boolean): KSerializer<T?> =
    if (shouldBeNullable) this.nullable else this as KSerializer<T?>

public fun SerializersModule.serializerForTypeStrict(type: KType): KSerializer<Any?> =
    serializerForTypeImpl(type, failOnMissingTypeArgSerializer = true)
        ?: type.kclass().platformSpecificSerializerNotRegistered()

public fun serializerForType(type: KType): KSerializer<Any?> =
    DefaultModules.serializersModule.serializerForTypeStrict(type)

private fun SerializersModule.serializerForTypeImpl(
    type: KType,
    failOnMissingTypeArgSerializer: Boolean
): KSerializer<Any?>? {
    val rootClass = type.kclass()
    val isNullable = type.isMarkedNullable

    val typeArguments = type.arguments.map {
        // A star projection such as List<*> has a null type and fails here with
        // IllegalArgumentException.
        require(it.type != null) { "Star projections in type arguments are not allowed, but had $type" }
        it.type!!
    }

    val result = if (typeArguments.isEmpty()) {
        // Without type arguments, use the class's own serializer or a contextual one
        rootClass.serializerForBuiltinClass()
            ?: getContextual(rootClass)
    } else {
        createSerializer(typeArguments, rootClass, failOnMissingTypeArgSerializer)
    } ?: return null
    @Suppress("UNCHECKED_CAST")
    return (result as KSerializer<Any>).nullableIf(isNullable)
}

public fun SerializersModule.serializerForTypeOrNull(type: KType): KSerializer<Any?>? =
    serializerForTypeImpl(type, failOnMissingTypeArgSerializer = false)

/**
 * The library's built-in serializers are tried before the class's compiled one.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any> KClass<T>.serializerForBuiltinClass(): KSerializer<T>? = builtinSerializerOrNull()
    ?: compiledSerializerImpl()
