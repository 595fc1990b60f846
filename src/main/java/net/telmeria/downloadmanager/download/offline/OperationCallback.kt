package net.telmeria.downloadmanager.download.offline

/**
 * Outcome of one download-manager operation: its result, or the failure that stopped it.
 */
interface OperationCallback<T> {
    fun onSuccess(result: T)
    fun onError(throwable: Throwable)
}
