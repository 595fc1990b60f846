/*
 * Time helpers that work on epoch milliseconds in the device's default time zone. They format a
 * moment as text, read the current time with milliseconds dropped, count whole minutes, hours or
 * days between two moments, and turn the time left until an expiry into localized text.
 * remainingTimeParts builds a map under "sec", "min", "hour" and "day", and both format methods
 * read it. Each value is a total, not a remainder, so 90 minutes gives hour 1, min 90 and sec
 * 5400.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import net.jawwy.tv.R

object TimeUtils {
    private var dateTimeFormatPattern = "yyyy-MM-dd'T'HH:mm:ss"
    private var dateFormatPattern = "dd/MM/yyyy"

    /**
     * get a date in form of milliseconds,format it to fit dateTime format pattern
     */
    @JvmStatic
    fun formatMillis(milliSeconds: Long): String? {
        // On any exception the stack trace is printed and null is returned.
        try {
            val formatter = SimpleDateFormat(dateTimeFormatPattern, Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds
            return formatter.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun nowTruncatedToSeconds(): Long {
        // Formats now with seconds precision and parses it back, which drops the milliseconds:
        // 12.345 s past the minute becomes 12.000. If parsing fails, cal keeps its own current
        // time, milliseconds included.
        val rightNow = Calendar.getInstance()
        val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
        val date = rightNow.time
        val cal = Calendar.getInstance()
        val dateStr = formatter.format(date)
        try {
            cal.time = formatter.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return cal.timeInMillis
    }

    @JvmStatic
    fun currentTimeMillis() = Calendar.getInstance().timeInMillis

    @JvmStatic
    fun elapsedUnits(type: String?, firstDate: Long, currentDate: Long): Double {
        val holdTime = currentDate - firstDate
        var holdTimeUnit: Long = 0
        // Integer division truncates toward zero: 150,000 ms as "min" gives 2, returned as 2.0.
        // Any other type, null included, returns 0.0.
        when (type) {
            "min" -> {
                holdTimeUnit = holdTime / (1000 * 60)   // in minutes
            }
            "hour" -> {
                holdTimeUnit = holdTime / (1000 * 60 * 60)   // in hours
            }
            "day" -> {
                holdTimeUnit = holdTime / (1000 * 60 * 60 * 24) // in day
            }
        }
        return holdTimeUnit.toDouble()
    }

    fun remainingTimeParts(expiryDate: Long?): HashMap<String, Long> {
        val expireTimeHashMap = HashMap<String, Long>()
        // A null expiry gives an empty map. An expiry in the past gives negative values, each
        // truncated toward zero by TimeUnit.
        if (expiryDate != null) {
            val today = Calendar.getInstance().timeInMillis
            val difference = expiryDate - today
            val seconds = TimeUnit.MILLISECONDS.toSeconds(difference)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
            val hours = TimeUnit.MILLISECONDS.toHours(difference)
            val days = TimeUnit.MILLISECONDS.toDays(difference)
            expireTimeHashMap["sec"] = seconds
            expireTimeHashMap["min"] = minutes
            expireTimeHashMap["hour"] = hours
            expireTimeHashMap["day"] = days
        }
        return expireTimeHashMap
    }

    fun formatRemainingLong(expireTime: HashMap<String, Long>): String {
        val remainingTime = StringBuilder()
        // A null string resource becomes empty text rather than "null".
        val TVOD_HOUR: String? = AppUtils.getStringById(R.string.tvod_hour) ?: ""
        val TVOD_HOURS: String? = AppUtils.getStringById(R.string.tvod_hours) ?: ""
        val TVOD_MINUTE: String? = AppUtils.getStringById(R.string.tvod_minute) ?: ""
        val TVOD_MINUTES: String? = AppUtils.getStringById(R.string.tvod_minutes) ?: ""
        val TVOD_SECONDS: String? = AppUtils.getStringById(R.string.tvod_seconds) ?: ""
        val TVOD_SECOND: String? = AppUtils.getStringById(R.string.tvod_second) ?: ""
        // Missing keys count as 0, so an empty map yields "0 " with the singular seconds word.
        val hours = expireTime["hour"] ?: 0
        val minutes = expireTime["min"] ?: 0
        val seconds = expireTime["sec"] ?: 0
        if (hours > 0) {
            remainingTime.append(hours).append(" ")
            // Values above 1 take the plural word; 1 and 0 take the singular.
            if (hours.toInt() > 1) remainingTime.append(TVOD_HOURS) else remainingTime.append(TVOD_HOUR)
        }
        if (minutes > 0) {
            // Minutes are a total, so the shown hours are subtracted: hour 1 and min 90 give "1 "
            // and the hour word, then " 30 " and the minutes word. Without hours the text starts
            // with that space.
            val currentMinutes: Long = minutes - hours * 60
            remainingTime
                .append(" ")
                .append(currentMinutes).append(" ")
            if (currentMinutes.toInt() > 1) remainingTime.append(TVOD_MINUTES) else remainingTime.append(TVOD_MINUTE)
        }
        // Seconds appear only when there are no whole hours or minutes, so 45 s gives "45 " and
        // the seconds word.
        if (hours < 1 && minutes < 1) {
            remainingTime.append(seconds).append(" ")
            if (seconds.toInt() > 1) remainingTime.append(TVOD_SECONDS) else remainingTime.append(TVOD_SECOND)
        }
        return remainingTime.toString()
    }

    fun formatRemainingProgress(expireTime: HashMap<String, Long>): String {
        val remainingTime = StringBuilder()
        val TVOD_PROGRESS_COMPONENT_HOUR: String? = AppUtils.getStringById(R.string.tvod_progress_component_hour) ?: ""
        val TVOD_PROGRESS_COMPONENT_HOURS: String? = AppUtils.getStringById(R.string.tvod_progress_component_hours) ?: ""
        val TVOD_PROGRESS_COMPONENT_MINUTE: String? = AppUtils.getStringById(R.string.tvod_progress_component_minute) ?: ""
        val TVOD_PROGRESS_COMPONENT_MINUTES: String? = AppUtils.getStringById(R.string.tvod_progress_component_minutes) ?: ""
        val TVOD_PROGRESS_COMPONENT_SECONDS: String? = AppUtils.getStringById(R.string.tvod_progress_component_seconds) ?: ""
        val TVOD_PROGRESS_COMPONENT_SECOND: String? = AppUtils.getStringById(R.string.tvod_progress_component_second) ?: ""

        val hours = expireTime["hour"] ?: 0
        val minutes = expireTime["min"] ?: 0
        val seconds = expireTime["sec"] ?: 0
        // Only the largest unit is shown: 2 h 10 min gives "2 " with the hours word, and 59 s
        // gives "59 " with the seconds word.
        if (hours > 0) {
            remainingTime.append(hours).append(" ")
            if (hours.toInt() > 1) remainingTime.append(TVOD_PROGRESS_COMPONENT_HOURS)
            else remainingTime.append(TVOD_PROGRESS_COMPONENT_HOUR)
        } else if (minutes > 0) {
            // hours is 0 or less here, so with 0 hours this equals the minutes total.
            val currentMinutes: Long = minutes - hours * 60
            remainingTime.append(currentMinutes).append(" ")
            if (minutes.toInt() > 1) remainingTime.append(TVOD_PROGRESS_COMPONENT_MINUTES)
            else remainingTime.append(TVOD_PROGRESS_COMPONENT_MINUTE)
        } else if (seconds >= 0) {
            // With hours and minutes both 0 this equals the seconds total. Past an expiry by under
            // a minute, seconds is negative, no branch runs and the result is empty.
            val currentSeconds: Long = seconds - minutes * 60
            remainingTime.append(currentSeconds).append(" ")
            if (seconds.toInt() > 1) remainingTime.append(TVOD_PROGRESS_COMPONENT_SECONDS)
            else remainingTime.append(TVOD_PROGRESS_COMPONENT_SECOND)
        }
        return remainingTime.toString()
    }

}
