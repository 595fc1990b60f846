/*
 * Wraps five Realm operations on DownloadItem records: queue, mark finished, delete, flag a series
 * as deleted locally, and load. Each scope class's launch starts a coroutine on the caller's
 * CoroutineScope, and that coroutine runs a private task synchronously. The task opens the default
 * Realm, runs one write transaction and closes the instance. The query logic sits in companion
 * functions that take the transaction Realm as a parameter. Single items are found by a key
 * joining userId and itemId with an underscore, series-wide work matches seriesGuid plus userId,
 * and loading hands its result back through a shared Ref.ObjectRef.
 */
package downloads

import io.realm.Realm
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadLogger
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Download database operations, each launched on a coroutine scope.
 */
object DownloadActions {

    /**
     * Download database operations.
     */
    object Operations {

        /**
         * Queue a download with QUEUED status.
         */
        class QueueDownloadScope(
            private val userId: String,
            private val itemId: String
        ) {
            /**
             * The coroutine inherits the scope's dispatcher, so the blocking Realm work runs on
             * whatever thread that dispatcher uses; callers must join the returned Job before
             * relying on the write.
             */
            fun launch(scope: CoroutineScope): Job {
                // launch with default context and start
                return scope.launch {
                    // invoke has no suspension points, so the whole open, transaction and close
                    // sequence runs in one uninterrupted step of the coroutine.
                    QueueDownloadTask(userId, itemId).invoke()
                }
            }

            private class QueueDownloadTask(
                private val userId: String,
                private val itemId: String
            ) : kotlin.jvm.functions.Function0<Unit> {

                override fun invoke() {
                    // Each task opens its own instance on the coroutine's thread, because Realm
                    // instances are bound to the thread that opened them.
                    val realm = Realm.getDefaultInstance()
                    // use closes the instance when the block ends, even on an exception, so all
                    // reads and writes must finish inside it.
                    realm.use {
                        // executeTransaction commits on normal return and cancels on an exception;
                        // with no catch here, the exception propagates to the coroutine and the
                        // scope's handler.
                        realm.executeTransaction { transactionRealm ->
                            markQueued(userId, itemId, transactionRealm)
                        }
                    }
                }

                companion object {
                    fun markQueued(userId: String, itemId: String, realm: Realm) {
                        // For example, userId "u1" and itemId "42" give the key "u1_42", the same
                        // key that markFinished and deleteDownload build.
                        val uniqueKey = "${userId}_${itemId}"
                        val item = realm.where(DownloadItem::class.java)
                            .equalTo("uniqueKey", uniqueKey)
                            .findFirst()

                        // When no record matches the key, nothing is written and no record is
                        // created.
                        if (item != null) {
                            item.setDownloadStatus(DownloadStatus.QUEUED.toString())
                            // The update time is stored in epoch milliseconds at the moment of the
                            // write.
                            item.setUpdated(System.currentTimeMillis())
                            realm.insertOrUpdate(item)
                        }
                    }
                }
            }
        }

        /**
         * Mark a download as finished.
         */
        class MarkFinishedScope(
            private val userId: String,
            private val itemId: String,
            private val filePath: String,
            private val progress: Int,
            private val fileSize: Long?
        ) {
            fun launch(scope: CoroutineScope): Job {
                // launch with default context and start
                return scope.launch {
                    MarkFinishedTask(userId, itemId, filePath, progress, fileSize).invoke()
                }
            }

            private class MarkFinishedTask(
                private val userId: String,
                private val itemId: String,
                private val filePath: String,
                private val progress: Int,
                private val fileSize: Long?
            ) : kotlin.jvm.functions.Function0<Unit> {

                override fun invoke() {
                    val realm = Realm.getDefaultInstance()
                    realm.use {
                        try {
                            realm.executeTransaction { transactionRealm ->
                                markFinished(userId, itemId, filePath, progress, fileSize, transactionRealm)
                            }
                        } catch (e: Exception) {
                            // Failures are only printed, so the transaction is rolled back but the
                            // Job still completes normally and the caller cannot see that the
                            // write failed.
                            e.printStackTrace()
                        }
                    }
                }

                companion object {
                    fun markFinished(
                        userId: String,
                        itemId: String,
                        filePath: String,
                        progress: Int,
                        fileSize: Long?,
                        realm: Realm
                    ) {
                        val uniqueKey = "${userId}_${itemId}"
                        val queryResult = realm.where(DownloadItem::class.java)
                            .equalTo("uniqueKey", uniqueKey)
                            .findFirst()

                        // Each setter uses a safe call, so a missing record skips all four
                        // updates.
                        queryResult?.setDownloadStatus(DownloadStatus.FINISHED.toString())
                        queryResult?.setDownloadPath(filePath)
                        queryResult?.setDownloadProgress(progress)
                        // A null fileSize stores a null size; a size of 1048576 is stored as the
                        // string "1048576".
                        queryResult?.setSize(fileSize?.toString())
                        realm.insertOrUpdate(queryResult)
                    }
                }
            }
        }

        /**
         * Delete a download from the database.
         */
        class DeleteDownloadScope(
            private val userId: String,
            private val itemId: String
        ) {
            fun launch(scope: CoroutineScope): Job {
                // launch with default context and start
                return scope.launch {
                    DeleteDownloadTask(userId, itemId).invoke()
                }
            }

            private class DeleteDownloadTask(
                private val userId: String,
                private val itemId: String
            ) : kotlin.jvm.functions.Function0<Unit> {

                override fun invoke() {
                    val realm = Realm.getDefaultInstance()
                    realm.use {
                        realm.executeTransaction { transactionRealm ->
                            deleteDownload(userId, itemId, transactionRealm)
                        }
                    }
                }

                companion object {
                    fun deleteDownload(userId: String, itemId: String, realm: Realm) {
                        val uniqueKey = "${userId}_${itemId}"
                        // The key is logged before the query, so every delete attempt is recorded
                        // even when nothing matches.
                        DownloadLogger.log("uniqueKey", uniqueKey)

                        // itemId is also compared against seriesGuid, so passing a series id
                        // removes every episode of that series along with any item keyed by it,
                        // limited by the userId condition.
                        val deleteEpisodes = realm.where(DownloadItem::class.java)
                            .equalTo("uniqueKey", uniqueKey)
                            .or()
                            .equalTo("seriesGuid", itemId)
                            .and()
                            .equalTo("userId", userId)
                            .findAll()

                        // An empty result deletes nothing and raises no error.
                        deleteEpisodes?.deleteAllFromRealm()
                    }
                }
            }
        }

        /**
         * Mark all episodes of a series as deleted locally.
         */
        class MarkSeriesDeletedScope(
            private val seriesGuid: String,
            private val userId: String
        ) {
            fun launch(scope: CoroutineScope): Job {
                // launch with default context and start
                return scope.launch {
                    MarkSeriesDeletedTask(seriesGuid, userId).invoke()
                }
            }

            private class MarkSeriesDeletedTask(
                private val seriesGuid: String,
                private val userId: String
            ) : kotlin.jvm.functions.Function0<Unit> {

                override fun invoke() {
                    val realm = Realm.getDefaultInstance()
                    realm.use {
                        realm.executeTransaction { transactionRealm ->
                            markSeriesDeleted(seriesGuid, userId, transactionRealm)
                        }
                    }
                }

                companion object {
                    /**
                     * Episodes are flagged rather than removed, so their records remain;
                     * loadDownloads filters on this same field, so a deletedFlag of 1 returns
                     * them.
                     */
                    fun markSeriesDeleted(seriesGuid: String, userId: String, realm: Realm) {
                        val episodes = realm.where(DownloadItem::class.java)
                            .equalTo("seriesGuid", seriesGuid)
                            .and()
                            .equalTo("userId", userId)
                            .findAll()

                        // The items are managed objects inside the open transaction, so setting
                        // the flag is persisted on commit without a separate insertOrUpdate call.
                        episodes?.forEach { item: DownloadItem ->
                            item.setIsDeletedLocally(1)
                        }
                    }
                }
            }
        }

        /**
         * Load downloads and return result in Ref.ObjectRef.
         */
        class LoadDownloadsScope(
            private val finishedOnly: Boolean,
            private val userId: String,
            private val deletedFlag: Int,
            private val result: Ref.ObjectRef<List<DownloadItem>>
        ) {
            /**
             * result is written from inside the coroutine, so its element holds the loaded list
             * only after the returned Job completes.
             */
            fun launch(scope: CoroutineScope): Job {
                // launch with default context and start
                return scope.launch {
                    LoadDownloadsTask(finishedOnly, userId, deletedFlag, result).invoke()
                }
            }

            private class LoadDownloadsTask(
                private val finishedOnly: Boolean,
                private val userId: String,
                private val deletedFlag: Int,
                private val result: Ref.ObjectRef<List<DownloadItem>>
            ) : kotlin.jvm.functions.Function0<Unit> {

                override fun invoke() {
                    val realm = Realm.getDefaultInstance()
                    realm.use {
                        // The load runs inside a write transaction even though it only reads, so
                        // it holds Realm's write lock for its duration.
                        realm.executeTransaction { transactionRealm ->
                            loadDownloads(finishedOnly, userId, deletedFlag, result, transactionRealm)
                        }
                    }
                }

                companion object {
                    fun loadDownloads(
                        finishedOnly: Boolean,
                        userId: String,
                        deletedFlag: Int,
                        result: Ref.ObjectRef<List<DownloadItem>>,
                        realm: Realm
                    ) {
                        // Both branches require an exact match on userId and on isDeletedLocally
                        // equal to deletedFlag; finishedOnly adds a third condition that
                        // downloadStatus equals the FINISHED string.
                        val queryResult = if (finishedOnly) {
                            realm.where(DownloadItem::class.java)
                                .equalTo("userId", userId)
                                .and()
                                .equalTo("isDeletedLocally", deletedFlag)
                                .and()
                                .equalTo("downloadStatus", DownloadStatus.FINISHED.toString())
                                .findAll()
                        } else {
                            realm.where(DownloadItem::class.java)
                                .equalTo("userId", userId)
                                .and()
                                .equalTo("isDeletedLocally", deletedFlag)
                                .findAll()
                        }
                        // copyFromRealm makes unmanaged copies, so the list stays readable after
                        // use closes the instance; no matches yield an empty list rather than
                        // null.
                        result.element = realm.copyFromRealm(queryResult)
                    }
                }
            }
        }
    }
}
