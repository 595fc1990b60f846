package net.telmeria.rockettv.model

import vd.c_2

/**
 * Both fields are non-null, so tags and subscriptionGuids must be present.
 */
data class ExtraDataModel(@c_2("tags") var tags: TagsModel,
                          @c_2("subscriptionGuids") var subscriptionGuids: ArrayList<String>)
