/*
 * Runs the reminder network calls on background coroutines and keeps the local reminder cache and
 * its refresh timestamp in step with the server. Setting, unsetting and refreshing each look up an
 * endpoint by key and call the reminder service with the user's tokens. Each passes the raw
 * response to a listener, and a response with data replaces the cached list and stamps
 * "reminderAPIRefreshTime" in AppInfoStore. refreshReminders reads that stamp through
 * isReminderRefreshDue to choose between the cache and the server. Both list loaders page through
 * server results in ranges sized by getReminderPageSize.
 */
package app.config

import android.content.Context
import app.api.UserClient
import app.api2.ReminderService
import app.api2.getServiceUrl
import app.localization.BaseRepository
import com.braze.Braze
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.reminder.DetailReminderModel
import net.telmeria.rockettv.model.reminder.ReminderModel
import net.telmeria.rockettv.model.reminder.ReminderPostModel
import net.telmeria.rockettv.model.reminder.UnSetReminderPutModel

object ReminderManager {
    /**
     * Repository holding the cached reminder list that the set, unset and refresh paths overwrite.
     */
    private val service = BaseRepository()

    interface ReminderActionListener {
        // Invoked from the IO dispatcher with whatever the service returned, including null, so
        // implementations that touch UI must switch threads themselves.
        fun <T> onResult(response: ApiResponse<T>?)
    }

    @JvmStatic
    fun setReminder(context: Context, paId: Long, listingId: Long, reminderActionResponse: ReminderActionListener) {
        GlobalScope.launch(Dispatchers.IO) {
            // A missing or empty endpoint ends the coroutine without calling the listener.
            getServiceUrl("set_reminder")?.takeIf { it.isNotEmpty() }?.let { endpoint ->
                val reminder = ReminderService.getService().setReminder(
                        endpoint,
                        ReminderPostModel(paId, listingId),
                        UserClient.getInstance().userDetails.userToken,
                        UserClient.getInstance().userDetails.identityToken
                )

                // The custom attribute is updated before the response is inspected, so it changes
                // whatever the request returns.
                Braze.getInstance(context).currentUser?.addToCustomAttributeArray("reminder_programs_listing_ids", listingId.toString())
                reminderActionResponse.onResult(reminder)

                // The cached list is cleared and set to the server's list, and the timestamp is
                // reset, so refreshReminders serves this copy until the interval passes.
                reminder?.data?.let { reminderList ->
                    service.cleanReminderList()
                    service.setReminderList(reminderList)
                    AppInfoStore.putLong("reminderAPIRefreshTime", System.currentTimeMillis())
                }
            }
        }
    }

    @JvmStatic
    fun unsetReminder(context: Context, reminderIds: String, listingId: Long, reminderActionResponse: ReminderActionListener) {
        GlobalScope.launch(Dispatchers.IO) {
            // The single id string is sent as a one-element list.
            getServiceUrl("unset_reminder")?.takeIf { it.isNotEmpty() }?.let { endpoint ->
                val fullReminderList = ReminderService.getService().unSetReminder(
                        endpoint,
                        UnSetReminderPutModel(arrayListOf(reminderIds)),
                        UserClient.getInstance().userDetails.userToken,
                        UserClient.getInstance().userDetails.identityToken
                )

                Braze.getInstance(context).currentUser?.removeFromCustomAttributeArray("reminder_programs_listing_ids", listingId.toString())
                reminderActionResponse.onResult(fullReminderList)

                fullReminderList?.data?.let { reminderList ->
                    service.cleanReminderList()
                    service.setReminderList(reminderList)
                    AppInfoStore.putLong("reminderAPIRefreshTime", System.currentTimeMillis())
                }
            }
        }
    }

    @JvmStatic
    fun refreshReminders(reminderActionResponse: ReminderActionListener, isForceRefresh: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            // Serve the cached reminders while no refresh is due
            if (!isForceRefresh && !isReminderRefreshDue()) {
                val reminderModelList = service.getReminderList()?.map { it.toReminderModel() }
                // An empty or absent cache is reported as data = null, the same shape as a server
                // reply with no reminders.
                reminderActionResponse.onResult(ApiResponse(data = if (reminderModelList.isNullOrEmpty()) null else reminderModelList))
                return@launch
            }

            getServiceUrl("get_all_reminder")?.takeIf { it.isNotEmpty() }?.let { endpoint ->
                val pageSize = getReminderPageSize()
                val reminderResponse = run {
                    var lastResponse: ApiResponse<List<ReminderModel>>? = null
                    val allReminders = mutableListOf<ReminderModel>()

                    var iterator = 1
                    var lastIndex = pageSize

                    // Ranges are "first-last" strings. With a page size of 25, the first call asks
                    // for "1-25", and the indices then move to 26 and 50. The loop repeats only
                    // while the last page was non-empty and held more than lastIndex - iterator,
                    // which is pageSize - 1 items. A full page of 25 therefore fetches "26-50",
                    // while a page of 10, an empty page or a null reply stops it.
                    do {
                        lastResponse = fetchReminders(endpoint, "$iterator-$lastIndex")
                        lastResponse?.data?.let { allReminders.addAll(it) }
                        iterator = lastIndex + 1
                        lastIndex += pageSize
                    } while (!lastResponse?.data.isNullOrEmpty() && lastResponse?.data?.size!! > lastIndex - iterator)

                    // When more than one page arrived, the reply is rebuilt with only the merged
                    // data set. A single page keeps the server's own response object, and a null
                    // last reply yields null.
                    if (lastResponse != null && allReminders.size > (lastResponse?.data?.size ?: 0))
                        lastResponse = ApiResponse(data = allReminders.toList())

                    lastResponse
                }

                reminderActionResponse.onResult(reminderResponse)

                reminderResponse?.data?.let {
                    service.cleanReminderList()
                    service.setReminderList(it)
                    AppInfoStore.putLong("reminderAPIRefreshTime", System.currentTimeMillis())
                }
            }
        }
    }

    @JvmStatic
    fun loadAllReminders(reminderActionResponse: ReminderActionListener) {
        GlobalScope.launch(Dispatchers.IO) {
            var reminderModelList: ApiResponse<List<DetailReminderModel>>? = null

            getServiceUrl("get_all_reminder")?.takeIf { it.isNotEmpty() }?.let { endpoint ->
                val pageSize = getReminderPageSize()

                // Uses the same paging as refreshReminders but with detailed models, and the
                // result goes only to the listener, never to the cache or timestamp.
                reminderModelList = run {
                    var lastResponse: ApiResponse<List<DetailReminderModel>>? = null
                    val allReminders = mutableListOf<DetailReminderModel>()

                    var iterator = 1
                    var lastIndex = pageSize

                    do {
                        lastResponse = fetchDetailReminders(endpoint, "$iterator-$lastIndex")
                        lastResponse?.data?.let { allReminders.addAll(it) }
                        iterator = lastIndex + 1
                        lastIndex += pageSize
                    } while (!lastResponse?.data.isNullOrEmpty() && lastResponse?.data?.size!! > lastIndex - iterator)

                    if (lastResponse != null && allReminders.size > (lastResponse?.data?.size ?: 0))
                        lastResponse = ApiResponse(data = allReminders.toList())

                    lastResponse
                }
                reminderActionResponse.onResult(reminderModelList)
            }
        }
    }

    /***
     * Suspend function to fetch one range of reminders, as the size fetched per request is limited.
     * Callers request the data in smaller chunks while the response data fills the requested range
     */
    private suspend fun fetchReminders(url: String, range: String): ApiResponse<List<ReminderModel>>? {
        return ReminderService.getService().getReminderList(
                url,
                UserClient.getInstance().userDetails.userToken,
                UserClient.getInstance().userDetails.identityToken,
                range = range
        )
    }

    /***
     * Suspend function to fetch one range of reminders with details, as the size fetched per request is limited.
     * Callers request the data in smaller chunks while the response data fills the requested range
     */
    private suspend fun fetchDetailReminders(url: String, range: String): ApiResponse<List<DetailReminderModel>>? {
        return ReminderService.getService().getDetailReminderList(
                url,
                UserClient.getInstance().userDetails.userToken,
                UserClient.getInstance().userDetails.identityToken,
                range = range
        )
    }

    /**
     * Method to check if it is the time to do fresh fetch from API or to leverage DB cache.
     */
    private fun isReminderRefreshDue(): Boolean {
        // Without a detailed config a refresh is always due.
        var isRefreshDue = true
        RocketTVApplication.getDetailedConfig()?.let {
            val refreshIntervalTime = it.appConfig?.reminderConfig?.timeIntervalReminderRefresh
                    ?: 300
            // The interval is in seconds and the elapsed time is in milliseconds. With the default
            // of 300, a stamp 200000 ms old gives 200000 > 300000, which is false, so the cache is
            // used. An unset stamp reads as 0, which makes a refresh due.
            isRefreshDue = System.currentTimeMillis() - AppInfoStore.getLong("reminderAPIRefreshTime") > refreshIntervalTime * 1000
        }
        return isRefreshDue
    }

    private fun getReminderPageSize(): Int {
        var pageSize = 25
        RocketTVApplication.getDetailedConfig()?.let {
            val pageRange = it.appConfig?.reminderConfig?.rangeForGetReminders ?: "1-$pageSize"
            // Takes the number after the last dash of the configured range, so "1-50" gives 50,
            // and with no dash the whole text is parsed. Text that is not a number leaves the
            // default of 25.
            val size = pageRange.substring(pageRange.lastIndexOf("-") + 1).toIntOrNull()

            if (size != null)
                pageSize = size
        }
        return pageSize
    }

}
