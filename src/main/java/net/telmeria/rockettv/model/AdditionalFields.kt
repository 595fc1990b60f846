package net.telmeria.rockettv.model

import vd.c_2

/**
 * Every field is non-null, so each key must be present when the object is built.
 */
data class AdditionalFields(
        @c_2("contentId") var contentId: String,
        @c_2("contentType") var contentType: String,

        @c_2("extraExternalMediaId") var extraExternalMediaId: String,
        @c_2("mediaEventType") var mediaEventType: String,

        @c_2("externalMediaId") var externalMediaId: String,
        @c_2("title") var title: String,

        @c_2("posterUrl") var posterUrl: String,
        @c_2("extraData") var extraData: ExtraDataModel)
