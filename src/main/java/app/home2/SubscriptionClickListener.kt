/*
 * Serializable callbacks for subscription carousels: subscribing, opening details, selecting a
 * subscription and tapping a plan banner. Only selection comes without section data, and the plan
 * and banner names may be null.
 */
package app.home2

import java.io.Serializable

import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.subscriptions.Subscription

interface SubscriptionClickListener : Serializable {
    fun onSubscribeClicked(subscription: Subscription, layoutSectionData: LayoutSectionData)
    fun onSubscriptionDetailsClicked(subscription: Subscription, layoutSectionData: LayoutSectionData)
    fun onSubscriptionSelected(subscription: Subscription)
    fun onPlanBannerClicked(planName: String?, layoutSectionData: LayoutSectionData, bannerName: String?)
}
