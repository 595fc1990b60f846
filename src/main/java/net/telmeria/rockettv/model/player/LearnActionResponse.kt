/*
 * Maps a txRef string and a nested object that holds one more string.
 */
package net.telmeria.rockettv.model.player

import com.google.gson.annotations.SerializedName

data class LearnActionResponse(
        @field:SerializedName("txRef") var txRef: String? = null,
        @field:SerializedName("data") var data: Data? = null
) {
    /**
     * Its inner value is read as response.data?.data.
     */
    data class Data(
            @field:SerializedName("data") var data: String? = null
    )
}
