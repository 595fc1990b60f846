package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class AddOnSectionSortingListSortUrlParamConfig(

    @SerializedName("sort")
    val sort: String? = ""

) {


    /**
     * method to map sort param config to the sort param [HashMap]
     * @return [HashMap]
     */
    fun mapToHashMap(): HashMap<String, String> {
        // The map always has exactly one "sort" entry; a missing sort value gives "sort" to "".
        return HashMap<String, String>().apply {
            put("sort", sort ?: "")
        }
    }
}
