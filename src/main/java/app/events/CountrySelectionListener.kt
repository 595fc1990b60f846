/*
 * Serializable callback reporting the country chosen from the sign-in config.
 */
package app.events

import java.io.Serializable
import net.telmeria.rockettv.model.config.SignInConfig

interface CountrySelectionListener : Serializable {
    fun onCountrySelected(country: SignInConfig.Countries)
}
