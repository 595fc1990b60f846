/*
 * Carries an error's code and message, both nullable as parsed.
 */
package tvod

data class ErrorBody (
    val code : String? ,
    val msg : String?
)
