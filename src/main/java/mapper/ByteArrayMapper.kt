/*
 * Wraps a byte array in a ByteBuffer that shares the array's contents.
 */
package mapper

import request.RequestOptions
import java.nio.ByteBuffer

internal class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(data: ByteArray, options: RequestOptions) = ByteBuffer.wrap(data)
}
