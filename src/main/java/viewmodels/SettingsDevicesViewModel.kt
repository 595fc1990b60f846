package viewmodels

import androidx.lifecycle.ViewModel
import app.config.RequestExecutor
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.subscriptions.TiersWithPlanConfigData

/**
 * Behind the devices screen: loads the tiers and plans the user could move up to, which decide
 * whether the device-limit message offers an upgrade.
 */
class SettingsDevicesViewModel : ViewModel() {

    suspend fun fetchUpsaleResponse(): ApiResponse<TiersWithPlanConfigData>? = RequestExecutor.fetchTiersWithPlans()
}
