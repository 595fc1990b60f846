package app.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.home.request.ConfigType

/**
 * load returns only after all seven async results have been awaited and stored.
 */
object ConfigRepository {
    class HomeLayoutsLoader(private val configType: ConfigType) {
        suspend fun load(scope: CoroutineScope) {
            // Each async starts its request in the given scope at once, so all seven requests run
            // concurrently. If one fails, await rethrows the error and, for a regular Job, the
            // failed child also cancels the scope and its other children.
            val movieTemplate = scope.async {
                fetchHomeLayoutFor(
                    configType = configType,
                    getHomeLayoutType = "movie"
                )
            }

            val seriesTemplate = scope.async {
                fetchHomeLayoutFor(
                    configType = configType,
                    getHomeLayoutType = "series"
                )
            }

            val tvodTemplate = scope.async {
                fetchHomeLayoutFor(
                    configType = configType,
                    getHomeLayoutType = "tvod"
                )
            }

            val kidsTemplate = scope.async {
                fetchHomeLayoutFor(
                    configType = configType,
                    getHomeLayoutType = "kids"
                )
            }

            val moviesTemplate = scope.async {
                fetchHomeLayoutFor(
                    configType = configType,
                    getHomeLayoutType = "search_recommended"
                )
            }

            val searchTemplate = scope.async {
                fetchHomeLayoutFor(
                    configType = configType,
                    getHomeLayoutType = "search_recommended_kids"
                )
            }

            val sportsTemplate = scope.async {
                fetchHomeLayoutFor(
                    configType = configType,
                    getHomeLayoutType = "sports"
                )
            }

            // Download layouts are requested in sequence and their results are not kept
            fetchHomeLayoutFor(
                configType = configType,
                getHomeLayoutType = "download_movie"
            )

            fetchHomeLayoutFor(
                configType = configType,
                getHomeLayoutType = "download_series"
            )

            // Awaits run in this fixed order, so each setter runs only after every earlier request
            // has finished; a slow earlier request delays all later setters, even those whose
            // results are ready.
            movieTemplate.await().let { template ->
                HomeScreenRepository.instance.setHomeLayout(
                    homeLayout = template
                )
            }

            seriesTemplate.await().let { template ->
                HomeScreenRepository.instance.setSportsLayout(
                    homeLayout = template
                )
            }

            tvodTemplate.await().let { template ->
                HomeScreenRepository.instance.setKidsLayout(
                    layout = template
                )
            }

            kidsTemplate.await().let { template ->
                HomeScreenRepository.instance.setTvodLayout(
                    tvodLayout = template
                )
            }

            moviesTemplate.await().let { template ->
                HomeScreenRepository.instance.setMoviesLayout(
                    movieLayout = template
                )
            }

            searchTemplate.await().let { template ->
                HomeScreenRepository.instance.setSearchLayout(
                    searchLayout = template
                )
            }

            sportsTemplate.await().let { template ->
                HomeScreenRepository.instance.setDownloadLayout(
                    sportsLayout = template
                )
            }


        }

    }

}
