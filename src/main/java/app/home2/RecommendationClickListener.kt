/*
 * Serializable callback for a recommendation click, passing its id, the series and TVOD flags, the
 * recommendation object and section data.
 */
package app.home2

import java.io.Serializable

import net.telmeria.rockettv.model.RecommendationObject
import net.telmeria.rockettv.model.config.LayoutSectionData

interface RecommendationClickListener : Serializable {
    fun onRecommendationClicked(id: String, isSeries: Boolean, isTVOD: Boolean, movieDetails: RecommendationObject, layoutSectionData: LayoutSectionData)
}
