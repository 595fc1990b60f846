package app.util

import app.config.realm.AssetTransaction
import app.config.realm.PurchaseDetails
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.telmeria.rockettv.model.SearchHistoryRealm

/**
 * Utility object containing Realm Transaction classes.
 */
object RealmTransactions {
    // Helper function to clear records in the PurchaseDetails realm
    suspend fun clearFirstRecordSuspend() {
        // Realm runs on the IO dispatcher, and `use` closes the instance before the call returns,
        // so no Realm object from this block may escape it.
        withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(ClearFirstRecordTransaction) // Execute the transaction on the Realm instance
            }
        }
    }
    // Helper function to delete a search history record based on a specified field value
    suspend fun deleteSearchHistoryAction(fieldName: String, fieldValue: String) {
        withContext(Dispatchers.IO) {
            // Removes at most one search-history row: the first one whose field equals the value.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(
                    DeleteSearchHistoryTransaction(
                        fieldName,
                        fieldValue
                    )
                )
            } // Execute the transaction on the Realm instance
        }
    }
    // Helper function to delete a record based on a specified field value
    suspend fun deleteMatchingRecordAction(fieldName: String, fieldValue: String) {
        withContext(Dispatchers.IO) {
            // Removes at most one AssetTransaction row matching fieldName and fieldValue.
            // Duplicates need repeated calls.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(
                    DeleteMatchingRecordTransaction(
                        fieldName,
                        fieldValue
                    )
                )
            } // Execute the transaction on the Realm instance
        }
    }
    // Helper function to delete a matching item based on a specified field value
    suspend fun deleteMatchingItemAction(fieldName: String, fieldValue: String) {
        withContext(Dispatchers.IO) {
            // Removes at most one PurchaseDetails row. Clearing all of them is done by
            // clearFirstRecordSuspend.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(
                    DeleteMatchingItemTransaction(
                        fieldName,
                        fieldValue
                    )
                )
            } // Execute the transaction on the Realm instance
        }
    }
    // Transaction to clear records in the PurchaseDetails realm
    private object ClearFirstRecordTransaction : Realm.Transaction {
        /**
         * Runs inside the transaction the caller opens, so the query and the deletion commit
         * together or not at all.
         */
        override fun execute(rlm: Realm) {
            val results =
                rlm.where(PurchaseDetails::class.java).findAll() // Fetches the matching results in Realm
            results?.deleteAllFromRealm() // Delete from the results if found
        }
    }
    // Transaction to delete a search history record based on a specified field value
    private class DeleteSearchHistoryTransaction(
        private val fieldName: String,
        private val fieldValue: String
    ) : Realm.Transaction {
        override fun execute(rlm: Realm) {
            // fieldName must name a field of SearchHistoryRealm; the value is compared as a
            // String.
            val record =
                rlm.where(SearchHistoryRealm::class.java).equalTo(fieldName, fieldValue)
                    .findFirst() // Fetches the first matching result in Realm
            record?.deleteFromRealm() // Delete the record from the Realm instance if found
        }
    }
    // Transaction to delete a record based on a specified field value
    private class DeleteMatchingRecordTransaction(
        private val fieldName: String,
        private val fieldValue: String
    ) : Realm.Transaction {
        override fun execute(rlm: Realm) {
            val record = rlm.where(AssetTransaction::class.java).equalTo(fieldName, fieldValue)
                .findFirst() // Fetches the first matching result in Realm
            record?.deleteFromRealm() // Delete the record from the Realm instance if found
        }
    }
    // Transaction to delete a matching item based on a specified field value
    private class DeleteMatchingItemTransaction(
        private val fieldName: String,
        private val fieldValue: String
    ) : Realm.Transaction {
        override fun execute(rlm: Realm) {
            val record =
                rlm.where(PurchaseDetails::class.java).equalTo(fieldName, fieldValue)
                    .findFirst() // Fetches the first matching result in Realm
            // With no match this is a no-op and the transaction still commits.
            if (record != null) {
                record.deleteFromRealm()
            } // Delete the record from the Realm instance if found
        }
    }
}
