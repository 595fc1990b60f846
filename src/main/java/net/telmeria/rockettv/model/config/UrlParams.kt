/*
 * Groups five string values, each empty by default.
 */
package net.telmeria.rockettv.model.config

data class UrlParams(
    val byTags: String = "",
    val sort: String = "",
    val byProgramType: String = "",
    val byCategory: String = "",
    val q: String = ""
)
