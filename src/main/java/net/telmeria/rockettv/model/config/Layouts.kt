/*
 * Wraps the optional home layout config, which stays null when absent.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable

data class Layouts(
        val home: HomeLayout? = null
) : Serializable
