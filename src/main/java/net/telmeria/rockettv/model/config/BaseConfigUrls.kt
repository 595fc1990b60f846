package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Holds the static page links read from the "staticPages" key of the base config.
 */
data class BaseConfigUrls(
    @c_2("terms_conditions")
    val termsAndConditionsUrl: String
)
