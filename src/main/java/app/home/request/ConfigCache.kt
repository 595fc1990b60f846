package app.home.request

import app.config.realm.RealmDetailedConfig
import io.realm.Realm

/**
 * The detailed-config cache in Realm: one RealmDetailedConfig row per ConfigType.
 */
class ConfigCache {

    /**
     * A detached copy of the cached config of this type, so it stays usable after the Realm
     * instance is closed; null when none is cached.
     */
    fun getConfig(configType: ConfigType): RealmDetailedConfig? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(RealmDetailedConfig::class.java)
                .equalTo("configType", configType.name)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * Replaces the cached config of the same type.
     */
    fun save(config: RealmDetailedConfig) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                transaction.where(RealmDetailedConfig::class.java)
                    .equalTo("configType", config.configType)
                    .findAll()
                    .deleteAllFromRealm()
                transaction.insertOrUpdate(config)
            }
        }
    }

    fun clear(configType: ConfigType) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                transaction.where(RealmDetailedConfig::class.java)
                    .equalTo("configType", configType.name)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }
}
