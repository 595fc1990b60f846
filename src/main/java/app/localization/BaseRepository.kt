/*
 * Keeps localization strings and reminders in the default Realm database, opening a fresh instance
 * in each method and closing it with use, so nothing Realm-managed outlives a call and reads hand
 * back detached copies. The two save methods replace one language's LocalizationConfigObject with
 * a new list of DataPair objects built from the response map. saveLocalization also passes the
 * strings to RocketTVApplication. Reminders are stored as ReminderRealm rows: setReminderList
 * appends, cleanReminderList removes them all, and getReminderList reads them back.
 */
package app.localization

import io.realm.Realm
import io.realm.RealmList
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.config.DataPair
import net.telmeria.rockettv.model.config.LocalizationConfig
import net.telmeria.rockettv.model.config.LocalizationConfigObject
import app.util.Translator
import app.config.realm.ReminderRealm
import net.telmeria.rockettv.model.reminder.ReminderModel

open class  BaseRepository {

     fun findLocalizationByLanguage(languageCode: String)
            : LocalizationConfigObject? {
        val realm = Realm.getDefaultInstance()
        realm.use { realm ->
            val query = realm.where(LocalizationConfigObject::class.java)
            // copyFromRealm detaches the results, so the returned object stays readable after use
            // closes the Realm; with no match the list is empty and null is returned.
            val localizationlist = realm.copyFromRealm(query.equalTo("languageCode", languageCode).findAll())
            return if (localizationlist.isEmpty()) null else localizationlist.first()
        }
    }
    suspend fun saveLocalization(localizationConfigResponse: ApiResponse<LocalizationConfig>) {
        // The double bang throws NullPointerException when the response has no data or no
        // localization map, before any Realm is opened.
        val localization: HashMap<String, String> =
            localizationConfigResponse.data?.localization!!
        val realm = Realm.getDefaultInstance()
        realm.use { realm ->
            val localizationlist = RealmList<DataPair>()
            realm.beginTransaction()
            for ((key, value) in localization) {
                // createObject needs the open transaction; each map entry becomes one managed
                // DataPair, so a map of two entries yields two pairs.
                val dataPair: DataPair = realm.createObject(DataPair::class.java)
                key?.let { dataPair.key = it }
                value?.let { dataPair.value = it }
                localizationlist.add(dataPair)
            }
            val query = realm.where(
                LocalizationConfigObject::class.java
            )
            val localizationConfigObject: LocalizationConfigObject? = query.equalTo(
                "languageCode",
                Translator.getInstance().language.code
            ).findFirst()
            // The existing config for the current language is deleted first because createObject
            // with a primary key that is already stored would throw; when none exists nothing is
            // deleted.
            localizationConfigObject?.deleteFromRealm()
            val config1: LocalizationConfigObject =
                realm.createObject(
                    LocalizationConfigObject::class.java,
                    Translator.getInstance().language.code
                )
            config1.localizationlist.addAll(localizationlist)
            realm.copyToRealmOrUpdate(config1)
            realm.commitTransaction()
            // The map is filled from the committed list rather than from the response, so it
            // mirrors exactly what was stored.
            val localizedStrings =
                HashMap<String?, String?>() as java.util.HashMap<String?, String?>
            for (i in 0 until config1.localizationlist.size) {
                localizedStrings[config1.localizationlist[i]?.key] =
                    config1.localizationlist[i]?.value
            }
            RocketTVApplication.setLocalizedStrings(localizedStrings)
            // Only when the current language code is "en" is the same map also handed over as the
            // settings strings.
            if (Translator.getInstance().language.code == "en") {
                RocketTVApplication.setSettingsStrings(localizedStrings)
            }
        }
    }

    /**
     * Same delete, rebuild and commit steps as saveLocalization, but keyed by the given code and
     * without passing the strings to RocketTVApplication.
     */
    suspend fun saveLocalizationForLanguage(
        localizationConfigResponse: ApiResponse<LocalizationConfig>,
        languageCode: String
    ) {
        val localization: HashMap<String, String> =
            localizationConfigResponse.data?.localization!!
        val realm = Realm.getDefaultInstance()
        realm.use { realm ->
            val localizationlist = RealmList<DataPair>()
            realm.beginTransaction()
            for ((key, value) in localization) {
                val dataPair: DataPair =
                    realm.createObject(DataPair::class.java)
                key?.let { dataPair.key = it }
                value?.let { dataPair.value = it }
                localizationlist.add(dataPair)
            }
            val query = realm.where(
                LocalizationConfigObject::class.java
            )
            val localizationConfigObject: LocalizationConfigObject? = query.equalTo(
                "languageCode",
                languageCode
            ).findFirst()
            localizationConfigObject?.deleteFromRealm()
            val config1: LocalizationConfigObject =
                realm.createObject(
                    LocalizationConfigObject::class.java,
                    languageCode
                )
            config1.localizationlist.addAll(localizationlist)
            realm.copyToRealmOrUpdate(config1)
            realm.commitTransaction()
        }
    }

    /** The reminders kept from the last fetch, as stored; null when none are stored. */
    fun getReminderList(): List<ReminderRealm>? {
        // Every stored ReminderRealm is copied out, so the list outlives the closed instance.
        Realm.getDefaultInstance().use { realm ->
            val reminders = realm.copyFromRealm(realm.where(ReminderRealm::class.java).findAll())
            return if (reminders.isEmpty()) null else reminders
        }
    }

    /** Stores the reminders of a fetch, beside any already stored (cleanReminderList clears them). */
    fun setReminderList(reminders: List<ReminderModel>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                for (reminder in reminders) {
                    // executeTransaction commits after the loop or cancels if a copy throws, so a
                    // failing list stores none of its reminders.
                    transactionRealm.copyToRealm(ReminderRealm(reminder))
                }
            }
        }
    }

    /**
     * Deletes every ReminderRealm in one transaction; calling it before setReminderList replaces
     * the stored reminders instead of adding to them.
     */
    fun cleanReminderList() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.delete(ReminderRealm::class.java)
            }
        }
    }
}
