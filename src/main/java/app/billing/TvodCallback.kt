package app.billing

import java.util.ArrayList
import app.billing.events.TxnEvent

/**
 * Callback for TVOD pricing and outcomes; error results also arrive as TxnEvent.
 */
public interface TvodCallback {
    fun onPricingLoaded(pricingList: ArrayList<PricingItem>)
    fun onTvodSuccess(iapTVOD: TxnEvent)
    fun onTvodError(iapTVOD: TxnEvent)

}
