package net.telmeria.rockettv.model.player

import json.JsonName

data class LearnActionResponse(
        @field:JsonName("txRef") var txRef: String? = null,
        @field:JsonName("data") var data: Data? = null
) {
    /**
     * The reply nests a second "data" key inside the outer one, kept as plain text.
     */
    data class Data(
            @field:JsonName("data") var data: String? = null
    )
}
