/*
 * Calls reminder endpoints to set, list, unset and list in detail, each at a caller-supplied URL.
 * Every call sends both the Authorization and identityToken headers and carries a RocketRequestID
 * tag. Set and unset return an ApiResponse holding a ReminderModel list. The two list calls differ
 * in their default for the detailed query parameter and in the element type they parse.
 */
package app.api2

import app.api.RetrofitClient
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.reminder.DetailReminderModel
import net.telmeria.rockettv.model.reminder.ReminderModel
import net.telmeria.rockettv.model.reminder.ReminderPostModel
import net.telmeria.rockettv.model.reminder.UnSetReminderPutModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url

interface ReminderService {
    companion object {
        fun getService(): ReminderService =
            RetrofitClient.getOrCreate()
                .retrofit
                .create(ReminderService::class.java)
    }

    /**
     * The reminder goes in the request body, serialized by the configured converter, while both
     * credentials go in headers.
     */
    @POST
    suspend fun setReminder(
        @Url url: String = "",
        @Body reminderPostModel: ReminderPostModel,
        @Header("Authorization") authHeader: String,
        @Header("identityToken") idToken: String,
        @Tag requestID: RocketRequestID = RocketRequestID.SET_REMINDER
    ): ApiResponse<List<ReminderModel>>

    /**
     * Even with its default, detailed is sent as detailed=false. The range defaults to "1-25"
     * unless the caller asks for another window.
     */
    @GET
    suspend fun getReminderList(
        @Url url: String = "",
        @Header("Authorization") authHeader: String,
        @Header("identityToken") idToken: String,
        @Query("detailed") detailed: Boolean = false,
        @Query(value = "range") range: String = "1-25",
        @Tag requestID: RocketRequestID = RocketRequestID.LIST_REMINDER
    ): ApiResponse<List<ReminderModel>>

    /**
     * Unsetting uses PUT with a body rather than DELETE, and its result parses into the same list
     * type as setReminder.
     */
    @PUT
    suspend fun unSetReminder(
        @Url url: String = "",
        @Body unSetReminderPutModel: UnSetReminderPutModel,
        @Header("Authorization") authHeader: String,
        @Header("identityToken") idToken: String,
        @Tag requestID: RocketRequestID = RocketRequestID.UNSET_REMINDER
    ): ApiResponse<List<ReminderModel>>


    /**
     * Shares the LIST_REMINDER tag with getReminderList, so the tag alone cannot tell the two
     * lists apart. Here detailed defaults to true, and the items parse as DetailReminderModel.
     */
    @GET
    suspend fun getDetailReminderList(
        @Url url: String = "",
        @Header("Authorization") authHeader: String,
        @Header("identityToken") idToken: String,
        @Query(value = "detailed") detailed: Boolean = true,
        @Query(value = "range") range: String = "1-25",
        @Tag requestID: RocketRequestID = RocketRequestID.LIST_REMINDER
    ): ApiResponse<List<DetailReminderModel>>
}
