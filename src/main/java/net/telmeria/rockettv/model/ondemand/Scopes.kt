/*
 * Serializable bean of six nullable String properties, each null until assigned after
 * construction.
 */
package net.telmeria.rockettv.model.ondemand

import java.io.Serializable

class Scopes: Serializable {
    var description: String? = null
    var fulfillmentStatus: String? = null
    var gUID: String? = null
    var id: String? = null
    var scopeId: String? = null
    var title: String? = null
}
