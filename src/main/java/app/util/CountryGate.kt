/*
 * Keeps the user's country code in memory, filled asynchronously from a geolocation lookup, and
 * uses it to decide whether playback is allowed in that country.
 */
package app.util

import app.api.UserClient
import app.config.ConfigRepository
import app.telemetry.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.telmeria.rockettv.RocketTVApplication

object CountryGate {

    private var countryCode: String? = ""

    fun getCountryCode(): String? {
        return countryCode
    }

    /**
     * Runs on the main dispatcher. The result, possibly null, replaces the stored code and is
     * forwarded to UserClient, and any exception is only printed.
     */
    fun fetchUserLocation() {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val response = ConfigRepository.getGeoLocation()
                response?.isSuccess()
                val geoLocation = response?.data

                setCountryCode(geoLocation?.countryCode)
                UserClient.getInstance().updateCountry(getCountryCode())

                Logger.info("App_start", "User location - > " + getCountryCode())

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Passes when encryption is off, when no countries are configured, or when the code is still
     * empty or null, so calls made before a lookup completes pass. With allowed [US] and code CA
     * it returns false.
     */
    fun isAllowedCountry(): Boolean {

        UserClient.getInstance().refreshEncryptionState()
        if (!UserClient.getInstance().isEncryptionEnabled) {
            return true
        }

        val allowedCountries = RocketTVApplication.getBaseConfig().allowedCountries

        if(allowedCountries.isEmpty() || countryCode.isNullOrEmpty()){
            return true
        }

        return allowedCountries.contains(this.countryCode ?: "")
    }

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }
}
