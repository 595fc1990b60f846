package net.telmeria.rockettv.model.download

//Actions which can be performed on APIs.
enum class ApiAction{
    /**
     * Declaration order sets each constant's ordinal, so inserting or reordering constants shifts
     * them.
     */
    START,
    RESUME,
    COMPLETE,
    DELETE,
    PLAYBACK,
    RENEW,
    RETRY,
    QUEUED
}
