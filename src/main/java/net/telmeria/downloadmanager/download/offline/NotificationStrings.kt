/*
 * Optional overrides for notification status texts; a null field makes getStatusText use string
 * resources.
 */
package net.telmeria.downloadmanager.download.offline

class NotificationStrings {
    companion object {
        var preparingText: String? = null
        var pausedText: String? = null
        var finishedText: String? = null
        var networkLostText: String? = null
        var errorText: String? = null
        var  cancelText: String? = null
    }
}
