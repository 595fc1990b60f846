package net.telmeria.rockettv.model.player

import java.io.Serializable
import net.telmeria.rockettv.model.MPXSmilResponse
import com.google.gson.annotations.SerializedName

/**
 * Only the four annotated fields map to JSON keys. smilResponse and requestId carry no SerializedName
 * and must be filled in by code after parsing. Being Serializable, this object, including
 * smilResponse, can be passed whole through Java serialization.
 */
data class DataAquireLockObject(

        @field:SerializedName("lockId")
        var mlockId: String,

        @field:SerializedName("smilFile")
        var msmilFile: String?,

        @field:SerializedName("lockCreationMs")
        var mlockCreationMs: Long,

        @field:SerializedName("lockExpiryMs")
        var mlockExpiryMs: Long,

        var smilResponse: MPXSmilResponse?,

        var requestId: Long

) : Serializable
