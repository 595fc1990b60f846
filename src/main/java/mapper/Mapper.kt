package mapper

import request.RequestOptions

/**
 * V is covariant, so a Mapper producing Uri can stand where Any is expected.
 */
internal interface Mapper<T : Any, out V : Any> {
    /**
     * Maps the given [data] into a type of [V].
     *
     * @param data The value to map.
     * @param options Request options.
     * @return The resulting value if successfully mapped, otherwise null.
     */
    fun map(data: T, options: RequestOptions): V?
}
