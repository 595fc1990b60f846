package net.telmeria.rockettv.model.reminder

import serialization.JsonKey

/**
 * Body for creating a reminder; both ids are required.
 */
data class ReminderPostModel(
        @JsonKey("paId")
        var paId: Long,
        @JsonKey("listingId")
        var listingId: Long

)
