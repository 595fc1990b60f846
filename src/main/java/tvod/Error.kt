/*
 * Holds a parsed error reply: an optional error body plus a transaction reference.
 */
package tvod

data class Error (
    val error : ErrorBody ?,
    val txRef : String ?
)
