/*
 * Nested success data: a status, which the client matches against success ignoring case, and a
 * transaction reference.
 */
package tvod

data class ResponseData (
    val status : String?,
    val txRef  : String?
)
