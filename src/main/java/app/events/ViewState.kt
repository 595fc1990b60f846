package app.events

/**
 * State of a view.
 */
enum class ViewState {
    /**
     * A view is expected to move from INIT_VIEW to DATA_LOADING and then to DATA_LOADED or ERROR.
     */
    INIT_VIEW, DATA_LOADING, DATA_LOADED, ERROR
}
