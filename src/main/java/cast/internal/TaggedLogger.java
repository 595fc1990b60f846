/*
 * Logs through android.util.Log under one fixed tag, formats messages with String.format in
 * Locale.ROOT, and puts an optional prefix in front. Error, warn and info calls always reach Log.
 * Debug calls must pass isLoggable, which allows them when forceLogging is set, or when the tag is
 * within the length limit and Log reports debug as enabled for it.
 */
package cast.internal;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

import common.Checks;

public class TaggedLogger {
    protected final String tag;
    private final boolean tagWithinLimit;
    private boolean forceLogging = false;
    private String prefix;

    public TaggedLogger(String tag) {
        Checks.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        // Computed once because the tag never changes, so isLoggable does not recheck the length.
        this.tagWithinLimit = tag.length() <= 23;
    }

    public void debug(String message, Object... args) {
        if (isLoggable()) {
            Log.d(this.tag, formatMessage(message, args));
        }
    }

    public void debugWithThrowable(Throwable throwable, String message, Object... args) {
        if (isLoggable()) {
            Log.d(this.tag, formatMessage(message, args), throwable);
        }
    }

    public void error(String message, Object... args) {
        Log.e(this.tag, formatMessage(message, args));
    }

    public void errorWithThrowable(Throwable throwable, String message, Object... args) {
        Log.e(this.tag, formatMessage(message, args), throwable);
    }

    public void info(String message, Object... args) {
        Log.i(this.tag, formatMessage(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(this.tag, formatMessage(message, args));
    }

    public void warnWithThrowable(Throwable throwable, String message, Object... args) {
        Log.w(this.tag, formatMessage(message, args), throwable);
    }

    /**
     * Formatting happens only when arguments are given, so a message containing a literal % and no
     * arguments is logged unchanged instead of throwing. Example: ("Sent %d", 3) gives "Sent 3";
     * Locale.ROOT keeps digits independent of the device locale.
     */
    protected final String formatMessage(String message, Object... args) {
        if (args.length != 0) {
            message = String.format(Locale.ROOT, message, args);
        }
        if (TextUtils.isEmpty(this.prefix)) {
            return message;
        }
        String prefixText = String.valueOf(this.prefix);
        String messageText = String.valueOf(message);
        // An empty message yields the prefix alone.
        if (messageText.length() != 0) {
            return prefixText.concat(messageText);
        }
        return new String(prefixText);
    }

    public final void setPrefix(String prefix) {
        this.prefix = !TextUtils.isEmpty(null) ? String.format("[%s] ", new Object[]{null}) : null;
    }

    public final boolean isLoggable() {
        if (this.forceLogging) {
            return true;
        }
        // Log.isLoggable only accepts tags of at most 23 characters
        if (this.tagWithinLimit) {
            // Level 3 is Log.DEBUG, the level used by the debug methods that call this.
            return Log.isLoggable(this.tag, 3);
        }
        return false;
    }
}
