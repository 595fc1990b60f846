/*
 * Holds a parsed success reply: nested data plus a top-level transaction reference.
 */
package tvod

data class Response (
    val data  : ResponseData? ,
    val txRef : String?
)
