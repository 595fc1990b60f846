package app.events

/**
 * This is not Serializable, unlike the event listeners, so it cannot be put into screen arguments.
 */
interface SmartLibCallback {

    /**
     * Receives a SmartLib response.
     */
    fun onResponse(smartLibResponse: SmartLibResponse)

}
