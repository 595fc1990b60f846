/*
 * Holds a genre entry as a Realm row. The row is copied field by field from a non-null GenreConfig
 * and rebuilt into one by toGenreConfig. toGenreConfig passes arguments by position, so their
 * order must match GenreConfig's constructor.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.GenreConfig

/**
 * Realm DB model class for model config.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
open class GenreRealm(
        genreId: String? = "",
        path: String? = "",
        name: String? = "",
        backgroundUrl: String? = "",
        providerId: String? = "",
        sectionId: String? = ""
) : RealmObject() {

    open var genreId: String? = ""
    open var path: String? = ""
    open var name: String? = ""
    open var backgroundUrl: String? = ""
    open var providerId: String? = ""
    /**
     * Unlike the other fields, its initializer is null rather than empty. The init block still
     * replaces it with the sectionId argument, whose default is an empty string.
     */
    open var sectionId: String? = null


    init {
        this.genreId = genreId
        this.path = path
        this.name = name
        this.backgroundUrl = backgroundUrl
        this.providerId = providerId
        this.sectionId = sectionId
    }

    /**
     * Secondary constructor for initializing the realm object using the [genreConfig]
     */
    constructor(genreConfig: GenreConfig) : this(
        genreConfig.genreId,
        genreConfig.path,
        genreConfig.name,
        genreConfig.backgroundUrl,
        genreConfig.providerId,
        genreConfig.sectionId
    )

    /**
     * Convert realm GenreRealm object to normal GenreConfig
     * @return [GenreConfig] object
     */
    fun toGenreConfig(): GenreConfig =
        GenreConfig(
            this.genreId,
            this.path,
            this.name,
            this.backgroundUrl,
            this.providerId,
            this.sectionId
        )

}
