package net.telmeria.rockettv.model

import java.util.Date
import vd.c_2

/**
 * Each property maps to the JSON key named in its c_2 annotation. Every field is non-null, so it
 * must always be given when constructed, including the Date.
 */
data class DiveAdditionalFields(
    @c_2("vodId")
    var vodId: String,
    @c_2("contentId")
    var contentId: String,
    @c_2("contentType")
    var contentType: String,
    @c_2("externalMediaId")
    var externalMediaId: String,
    @c_2("extraExternalMediaId")
    var extraExternalMediaId: String,
    @c_2("externalCreatedAt")
    var externalCreatedAt: Date,
    @c_2("posterUrl")
    var posterUrl: String,
    @c_2("title")
    var title: String,
    @c_2("seriesId")
    var seriesId: String,
    @c_2("originalTitle")
    var originalTitle: String
)
