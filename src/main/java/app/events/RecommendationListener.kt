/*
 * Serializable callback for a chosen recommendation, giving its id, series and TVOD flags, and
 * data.
 */
package app.events

import java.io.Serializable
import net.telmeria.rockettv.model.RecommendationObject

interface RecommendationListener : Serializable {
    fun onRecommendationSelected(id: String, isSeries: Boolean, isTVOD: Boolean, movieDetails: RecommendationObject)
}
