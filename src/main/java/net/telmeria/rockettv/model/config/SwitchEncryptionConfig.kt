/*
 * Holds a switch flag and value that default to enabled and "dash" when not supplied.
 */
package net.telmeria.rockettv.model.config

data class SwitchEncryptionConfig(
    val isSwitchEnabled: Boolean? = true,
    val switchValue: String? = "dash"
)
