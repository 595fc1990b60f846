/*
 * Reasons QueueManager.enqueue can refuse an item, passed to QueueCallback.onError.
 */
package app.download

enum class EnqueueError {
    ALREADY_ADDED,
    QUEUE_FULL,
    UNKNOWN_ERROR
}
