package net.telmeria.rockettv.model.player

import java.io.Serializable
import net.telmeria.rockettv.model.MPXSmilResponse
import json.JsonName

/**
 * Only the four annotated fields map to JSON keys. smilResponse and requestId carry no JsonName
 * and must be filled in by code after parsing. Being Serializable, this object, including
 * smilResponse, can be passed whole through Java serialization.
 */
data class DataAquireLockObject(

        @field:JsonName("lockId")
        var mlockId: String,

        @field:JsonName("smilFile")
        var msmilFile: String?,

        @field:JsonName("lockCreationMs")
        var mlockCreationMs: Long,

        @field:JsonName("lockExpiryMs")
        var mlockExpiryMs: Long,

        var smilResponse: MPXSmilResponse?,

        var requestId: Long

) : Serializable
