/*
 * Serializable callbacks for selecting, removing or changing a subscription, and for a banner tap
 * named by plan and banner.
 */
package app.events

import java.io.Serializable
import net.telmeria.rockettv.model.subscriptions.Subscription

interface SubscriptionListener : Serializable {
    fun onSubscriptionSelected(subscription: Subscription)
    fun onSubscriptionRemoved(subscription: Subscription)
    fun onSubscriptionChanged(subscription: Subscription)
    fun onBannerSelected(planName: String, bannerName: String)
}
