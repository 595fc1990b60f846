/*
 * Runtime exception whose message combines an OkHttp response's status code and message.
 */
package app.connectivity

import okhttp3.Response

class HttpException2(private val response: Response) : RuntimeException("HTTP ${response.code}: ${response.message}")
