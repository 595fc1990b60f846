/*
 * Groups layout sections, genre filters and sort options, each null until assigned, and is
 * Serializable for Java serialization.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable

data class ContentSection(
        var sections: ArrayList<LayoutSectionData>? = null,
        var genres: ArrayList<FilterEntity>? = null,
        var sorting: ArrayList<SortEntity>? = null
): Serializable
