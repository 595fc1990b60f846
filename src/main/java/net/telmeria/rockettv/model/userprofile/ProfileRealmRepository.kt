/*
 * Keeps one cached profile response string in the default Realm, and can read it, store it or
 * clear it. Each function blocks the calling thread with runBlocking on the IO dispatcher until
 * its launched transaction finishes. Each call opens and closes its own Realm instance, so the
 * work is complete when the function returns. Reads and writes touch only the first
 * UserProfileRModel row.
 */
package net.telmeria.rockettv.model.userprofile

import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ProfileRealmRepository {
    companion object Default {
        fun getResponse(): String? {
            var configData: String? = null
            // runBlocking waits for the launched child, so configData is set before it is
            // returned, and stays null when no row exists.
            runBlocking(Dispatchers.IO) {
                launch {
                    Realm.getDefaultInstance().use {
                        it.executeTransaction {
                            configData = it.where(UserProfileRModel::class.java).findFirst()?.responseString
                        }
                    }
                }
            }
            return configData
        }

        fun storeConfigResponse(response: String) {
            runBlocking(Dispatchers.IO) {
                launch {
                    Realm.getDefaultInstance().use {
                        it.executeTransaction {
                            val realmModel = it.where(UserProfileRModel::class.java).findFirst()
                            // The first store creates the row, and later stores overwrite
                            // responseString on that same row.
                            if (realmModel == null) {
                                val model =
                                    it.createObject(UserProfileRModel::class.java).apply { this.responseString = response }
                                it.copyFromRealm(model)
                            } else {
                                realmModel.responseString = response
                                realmModel.realm.insertOrUpdate(realmModel)
                            }
                        }
                    }
                }
            }
        }

        fun deleteObject() {
            runBlocking(Dispatchers.IO) {
                launch {
                    Realm.getDefaultInstance().use {
                        it.executeTransaction {
                            // This removes every UserProfileRModel row, so the next getResponse
                            // returns null.
                            it.delete(UserProfileRModel::class.java)
                        }
                    }
                }
            }
        }
    }
}
