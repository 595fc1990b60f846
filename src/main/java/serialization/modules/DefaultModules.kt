package serialization.modules

object DefaultModules {
    /**
     * Each read calls the factory again, so callers get a fresh module rather than a cached one.
     */
    val serializersModule: SerializersModule
        get() = SerializersModuleFactory.create()
}
