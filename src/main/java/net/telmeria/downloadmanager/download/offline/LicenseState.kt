package net.telmeria.downloadmanager.download.offline

/**
 * State of a download's offline licence as stored with the record (by name). A new download
 * starts with no licence yet.
 */
enum class LicenseState {
    NOT_SET
}
