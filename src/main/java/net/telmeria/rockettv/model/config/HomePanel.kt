package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Every field has a default, so a panel missing any key still builds; isEnabled defaults to false.
 * The visibility key comes from the property name.
 */
data class HomePanel(
    @c_2("section_type")
    val sectionType: String = "",
    @c_2("title_resource_key")
    val titleResourceKey: String = "",
    @c_2("see_all_resource_key")
    val seeAllResourceKey: String = "",
    @c_2("is_enabled")
    val isEnabled: Boolean = false,
    val visibility: String = "",
    @c_2("display_order")
    val displayOrder: Int = 0,
    @c_2("see_all_target")
    val seeAllTarget: SeeAllTarget = SeeAllTarget(),
    @c_2("promotion_id")
    val promotionId: String = "",
    @c_2("data_source")
    val dataSource: DataSource = DataSource()
)
