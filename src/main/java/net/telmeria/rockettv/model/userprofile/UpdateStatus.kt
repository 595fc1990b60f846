/*
 * Marks a profile add or update as processing, done or failed.
 */
package net.telmeria.rockettv.model.userprofile

enum class UpdateStatus {
    DONE,
    PROCESSING_ADD,
    PROCESSING_UPDATE,
    ERROR_ADD,
    ERROR_UPDATE

}
