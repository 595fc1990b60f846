/*
 * Mutable holder for a SmartLib result: an error flag, two codes, two messages and a URL, all
 * defaulting to false or empty so an instance can be built without arguments. equals, hashCode and
 * toString cover all six fields, so it behaves like a data class without being declared one.
 */
package app.events

class SmartLibResponse(
    var isError: Boolean = false,
    var errorCode: String = "",
    var detailedErrorCode: String = "",
    var errorMessage: String = "",
    var detailedErrorMessage: String = "",
    var smartLibUrl: String = ""
) {

    /**
     * Two instances are equal only when all six fields match; because every field is a var,
     * changing one after the object is used as a hash key breaks lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartLibResponse) return false

        if (isError != other.isError) return false
        if (errorCode != other.errorCode) return false
        if (detailedErrorCode != other.detailedErrorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (detailedErrorMessage != other.detailedErrorMessage) return false
        if (smartLibUrl != other.smartLibUrl) return false
        return true
    }

    /**
     * Starts from 1 or 0 for isError, then folds in each string's hash with the usual multiplier
     * of 31, in the same field order that equals checks.
     */
    override fun hashCode(): Int {
        var result = if (isError) 1 else 0
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + detailedErrorCode.hashCode()
        result = 31 * result + errorMessage.hashCode()
        result = 31 * result + detailedErrorMessage.hashCode()
        result = 31 * result + smartLibUrl.hashCode()
        return result
    }

    /**
     * Lists every field by name, messages and URL included, in declaration order.
     */
    override fun toString(): String {
        return "SmartLibResponse(isError=$isError, errorCode=$errorCode, detailedErrorCode=$detailedErrorCode," +
                " errorMessage=$errorMessage, detailedErrorMessage=$detailedErrorMessage, smartLibUrl=$smartLibUrl)"
    }

}
