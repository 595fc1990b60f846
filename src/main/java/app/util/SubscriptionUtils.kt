package app.util

import app.api.UserClient
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails

object SubscriptionUtils {

/** Gets active add-on subscriptions for the current user.*/
fun getAddOnSubscriptions(): List<SubscriptionDetails>? {
    // Null means the user details or subscription list are absent. This is kept apart from an
    // empty list, which means there are no add-ons.
    getActiveSubscriptions()?.let {
        // The type must match exactly, including case.
        return it.filter { plan -> plan.subPackageType == "ADD_ON" }
    }
    return null
}

/** Gets a list of the add-on guids for the current user.*/
@JvmStatic val addOnGuids: List<String>?
    get() = getAddOnSubscriptions()?.map { it.subscriptionGuid }

fun getActiveSubscriptions(): List<SubscriptionDetails>? {
    // Only subscriptions flagged active are kept. Null follows the same rule as above.
    UserClient.getInstance().getUserDetails()?.userSubscriptionStatus?.subscriptionsList?.let { subsList ->
        return subsList.filter { it.isActive }
    }
    return null
}

@JvmStatic val activeGuids: List<String>?
    get() = getActiveSubscriptions()?.map { it.subscriptionGuid }
}
