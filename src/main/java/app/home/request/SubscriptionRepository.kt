/*
 * Caches the current user's subscription status in the default Realm, as one row whose id is the
 * SUBSCRIPTIONS_USER request name. Reading returns a detached copy of that row or null. Saving
 * upserts it, and clearing deletes it. Each method opens its own Realm instance and closes it when
 * done.
 */
package app.home.request

import app.localization.BaseRepository
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatusLocal

class SubscriptionRepository : BaseRepository() {

    /**
     * copyFromRealm detaches the result, so the returned object stays usable after the Realm is
     * closed. When no row has that id, the list is empty and the method falls through to null.
     */
    suspend fun getUserSubscription(): UserSubscriptionStatusLocal? {
        val subscriptionRequest = RocketRequestID.SUBSCRIPTIONS_USER.name
        // use closes the instance even when the method returns from inside the block.
        Realm.getDefaultInstance().use { realm ->
            val query = realm.where(UserSubscriptionStatusLocal::class.java)
            val outputs: List<UserSubscriptionStatusLocal> =
                realm.copyFromRealm(query.equalTo("id", subscriptionRequest).findAll())

            if (outputs.isNotEmpty()) {
                return outputs.first()
            }
        }
        return null
    }

    /**
     * Deletes the cached row; the caller blocks until the delete finishes because runBlocking
     * waits for the launched child.
     */
    fun clearUserSubscription() {
        val subscriptionRequest = RocketRequestID.SUBSCRIPTIONS_USER.name
        //delete old subscription
        runBlocking(Dispatchers.IO) {
            launch {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { rlm ->
                        val query = rlm.where(UserSubscriptionStatusLocal::class.java)
                        // findFirst gives null when nothing is cached, so the safe call turns
                        // clearing into a no-op.
                        val subscriptionList = query.equalTo("id", subscriptionRequest).findFirst()
                        subscriptionList?.deleteFromRealm()
                    }
                }
            }
        }
    }

    suspend fun saveUserSubscription(userSubscriptionStatusLocal: UserSubscriptionStatusLocal) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            // If the class has a primary key, an existing row with the same key is overwritten
            // instead of duplicated.
            realm.insertOrUpdate(userSubscriptionStatusLocal)
            realm.commitTransaction()
        }
    }
}
