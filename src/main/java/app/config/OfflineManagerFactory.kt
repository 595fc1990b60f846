package app.config

import android.os.Build
import app.api.UserClient
import app.api2.MainApiService
import app.api2.getServiceUrl
import app.util.AppUtils3
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.voc.DeviceMetaData
import net.telmeria.rockettv.model.voc.VOCTokenReqBody

/**
 * Makes the token of the feedback survey (voice of the customer) that MainConfigsViewModel
 * hands to MainActivity's feedback popup: the signed-in user asks the voc_token service for it.
 */
object OfflineManagerFactory {

    /** The survey token of the signed-in user, or null when there is no user, no service or no token. */
    suspend fun generateToken(): String? {
        val url = getServiceUrl(RocketRequestID.VOC_TOKEN_API.urlKey, RocketRequestID.VOC_TOKEN_API) ?: return null
        val user = UserClient.getInstance().userDetails ?: return null
        val response = MainApiService.getService().generateVOCToken(
            url = url,
            authHeader = user.userToken ?: "",
            idToken = user.identityToken ?: "",
            reqBody = VOCTokenReqBody(AppUtils3.getMixpanelPeopleId() ?: "", DeviceMetaData(Build.MANUFACTURER, Build.MODEL))
        )
        return response.data?.token
    }
}
