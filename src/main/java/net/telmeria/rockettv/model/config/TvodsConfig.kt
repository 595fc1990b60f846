package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Null when no operator filter config is supplied.
 */
data class TvodsConfig(
    @c_2("operators_config")
    val operatorConfig: UiFilterConfig? = null,
)
