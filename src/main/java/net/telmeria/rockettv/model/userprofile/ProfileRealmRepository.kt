package net.telmeria.rockettv.model.userprofile

import io.realm.Realm
import qi.a1_2
import qi.d
import qi.e

/**
 * Keeps one cached profile response string in Realm and reads, replaces or clears it.
 */
class ProfileRealmRepository {
    companion object Default {
        /**
         * Returns null when nothing has been stored yet.
         */
        fun getResponse(): String? {
            var configData: String? = null
            // The result is read into a local because the Realm is closed once the block ends.
            e(a1_2.b()) {
                d {
                    Realm.b1().use {
                        it.W0 {
                            configData = it.k1(UserProfileRModel::class.java).l()?.responseString
                        }
                    }
                }
            }
            return configData
        }

        fun storeConfigResponse(response: String) {
            e(a1_2.b()) {
                d {
                    Realm.b1().use {
                        it.W0 {
                            val realmModel = it.k1(UserProfileRModel::class.java).l()
                            // Only the first stored object is used, so a response is added only
                            // when none exists and is otherwise overwritten in place.
                            if (realmModel == null) {
                                val model =
                                    it.R0(UserProfileRModel::class.java).apply { this.responseString = response }
                                it.G0(model)
                            } else {
                                realmModel.responseString = response
                                realmModel.realm.h1(realmModel)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Removes every stored profile response, so the next read returns null.
         */
        fun deleteObject() {
            e(a1_2.b()) {
                d {
                    Realm.b1().use {
                        it.W0 {
                            it.V0(UserProfileRModel::class.java)
                        }
                    }
                }
            }
        }
    }
}
