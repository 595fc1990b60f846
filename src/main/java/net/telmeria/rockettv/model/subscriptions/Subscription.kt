/*
 * Serializable record of one subscription offer: identifiers, price and billing frequency, package
 * lists, localized text, images and ordering. Every parameter has a default, so Kotlin also
 * generates a no-argument constructor, and any field left unset stays empty, false or zero.
 */
package net.telmeria.rockettv.model.subscriptions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Subscription(
        val groupId: String = "",
        val availablePackages: List<String> = emptyList(),
        val includedPackages: List<Any> = emptyList(),
        val crossGradePackages: List<String> = emptyList(),
        val packageType: String = "",
        val subscriptionId: String = "",
        val subscriptionGUID: String = "",
        val subscriptionTitle: String = "",
        val description: String = "",
        val currency: String = "",
        val amount: Double = 0.0,
        val billingFrequency: Int = 0,
        val channelIds: ChannelIds = ChannelIds(),
        val isBaseSubscription: Boolean = false,
        val localizedTitle: HashMap<String, String> = hashMapOf(),
        val localizedDescription: HashMap<String, String> = hashMapOf(),
        val subscriptionUnit: String = "",
        val subscriptionImages: List<SubscriptionImage> = emptyList(),
        val displayOrder: Int = 0,
        val isEnabled: String = "",
        val subRank: Int = 0,
        val isThirdPartySub: Boolean = false,
        @SerializedName("baseSubscription")
        val baseSubscription: Boolean = false,
        @SerializedName("purchaseType")
        val purchaseType: String = "",
        @SerializedName("partnerName")
        val partnerName: String = "",
        @SerializedName("predecessorSubGuid")
        val predecessorSubGuid: String = "") : Serializable
