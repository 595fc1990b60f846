package app.billing

import java.util.ArrayList
import iap.IapTvodResult

/**
 * Callback for TVOD pricing and outcomes; error results also arrive as IapTvodResult.
 */
public interface TvodCallback {
    fun onPricingLoaded(pricingList: ArrayList<PricingItem>)
    fun onTvodSuccess(iapTVOD: IapTvodResult)
    fun onTvodError(iapTVOD: IapTvodResult)

}
