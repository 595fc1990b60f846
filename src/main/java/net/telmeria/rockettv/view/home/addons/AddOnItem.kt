/*
 * Models an add-ons list row as either a static banner, with an image URL and optional color and
 * names, or a subscription.
 */
package net.telmeria.rockettv.view.home.addons

import net.telmeria.rockettv.model.subscriptions.Subscription

sealed class AddOnItem {

    data class StaticBanner(val imageUrl: String, val bgColor: String?, val planName: String?, val bannerName: String?) : AddOnItem()
    data class SubscriptionItem(val subscription: Subscription) : AddOnItem()
}
