/*
 * Wraps the private "app_info_store" shared preferences as a global key-value store for int, long,
 * boolean and string values. Each call looks the preferences up again through the application's
 * cached context, so the object itself holds no state. Each writer opens an editor, sets one key
 * and commits it with apply. A read right after a write in the same process therefore sees the new
 * value from memory, while the disk write may still be pending.
 */
package app.config

import android.content.Context
import net.telmeria.rockettv.RocketTVApplication

/**
 * Simple key-value store backed by the "app_info_store" shared preferences
 */
object AppInfoStore {

    fun putInt(key: String, value: Int) {
        val enousstringHelper = RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE)
        val editor = enousstringHelper.edit()

        editor.putInt(key, value)
        editor.apply()
    }

    fun putLong(key: String, value: Long) {
        val enousstringHelper = RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE)
        val editor = enousstringHelper.edit()

        editor.putLong(key, value)
        editor.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        val enousstringHelper = RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE)
        val editor = enousstringHelper.edit()

        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putString(key: String, value: String) {
        val enousstringHelper = RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE)
        val editor = enousstringHelper.edit()

        editor.putString(key, value)
        editor.apply()
    }

    /**
     * A missing key reads as 0, so callers cannot tell an unset key from a stored zero.
     */
    fun getInt(key: String): Int {
        val enousstringHelper = RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE)
        return enousstringHelper.getInt(key, 0)
    }

    fun getLong(key: String): Long {
        val enousstringHelper = RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE)
        return enousstringHelper.getLong(key, 0)
    }

    fun getBoolean(key: String): Boolean {
        val enousstringHelper = RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE)
        return enousstringHelper.getBoolean(key, false)
    }

    /**
     * A missing key, or a stored null, reads as the empty string.
     */
    fun getString(key: String): String {
        val enousstringHelper = RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE)
        return enousstringHelper.getString(key, "") ?: ""
    }


}
