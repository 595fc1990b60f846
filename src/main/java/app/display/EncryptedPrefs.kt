/*
 * Opens the "WaterMarkPrefs" store as EncryptedSharedPreferences under an AES-256-GCM master key.
 * getPreferences first calls createPrefs. On any exception it resets the store and calls
 * createPrefs again. The reset clears the plain prefs, deletes the backing XML file and removes
 * the master key entry from AndroidKeyStore, so previously stored values are lost. A second
 * failure is not caught.
 */
package app.display

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.logging.DebugLog
import java.io.File
import java.security.KeyStore

class EncryptedPrefs(context: Context) {
    private var appContext = context
    private val keySpec = MasterKeys.AES256_GCM_SPEC
    /**
     * This runs during construction, so a key-creation failure throws from the constructor, before
     * getPreferences can attempt its recovery.
     */
    private val keyAlias = MasterKeys.getOrCreate(keySpec)

    private fun clearPrefs() {
        appContext.getSharedPreferences("WaterMarkPrefs", Context.MODE_PRIVATE).edit().clear().apply()
    }

    private fun createPrefs(): SharedPreferences {
        return EncryptedSharedPreferences.create(
            "WaterMarkPrefs",
            keyAlias,
            appContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    // reset files and key
    private fun resetPrefs() {
        try {
            // The parent of filesDir is the app's data directory, and shared_prefs sits inside it.
            val packageName = appContext.filesDir.parent
            val sharedPrefDir = "$packageName/shared_prefs/"
            val sharedPrefFileName = "WaterMarkPrefs.xml"
            val mSharedPrefFile = File("$sharedPrefDir$sharedPrefFileName")
            clearPrefs()
            if (mSharedPrefFile.exists()) {
                val result = mSharedPrefFile.delete()
                DebugLog.log("EncryptedSharedPref: Shared pref file deleted=$result; path=${mSharedPrefFile.absolutePath}")
            } else{
                DebugLog.log("EncryptedSharedPref: Shared pref file non-existent; path=${mSharedPrefFile.absolutePath}")
            }
            // load(null) must run before the AndroidKeyStore can be used. Deleting the alias
            // discards the key that encrypted the old file.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            keyStore.deleteEntry(keyAlias)

        } catch (e: Exception) {
            val message = e.toString()
            logNonFatal("Non Fatal - EncryptedSharedPref_SecurityException", "EncryptedSharedPref:  Error occurred while trying to reset shared pref=$message")
        }
    }

    private fun logNonFatal(exceptionTag: String, exceptionValue: String) {
        DebugLog.log("EncryptedSharedPref: recordNonFatalException=$exceptionTag, $exceptionValue")
    }

    fun getPreferences(): SharedPreferences {
        return try {
            createPrefs()
        } catch (e: Exception) {
            val message = e.toString()
            logNonFatal("Non Fatal - EncryptedSharedPref_SecurityException", "EncryptedSharedPref: Error occurred while create shared pref=$message")
            resetPrefs()
            // This retry has no try block: if it throws again, the exception reaches the caller of
            // getPreferences.
            createPrefs().also {
                logNonFatal("Non Fatal - EncryptedSharedPref_SecurityException", "reCreatedSharedPreferences")
            }
        }
    }
}
