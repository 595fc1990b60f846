/*
 * Serializable callback for a provider carousel click, with a nullable provider id and title.
 */
package app.home2

import java.io.Serializable

import net.telmeria.rockettv.model.config.LayoutSectionData

interface ProviderClickListener : Serializable {
    fun onProviderItemClicked(item: Any, providerId: String?, providerTitle: String?, layoutSectionData: LayoutSectionData)
}
