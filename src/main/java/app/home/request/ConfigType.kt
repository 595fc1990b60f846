package app.home.request

/**
 * The two kinds of detailed config the app caches: the one fetched for a guest and the one fetched
 * for a signed-in user. Stored by name in RealmDetailedConfig.configType.
 */
enum class ConfigType {
    Guest,
    LoggedIn
}
