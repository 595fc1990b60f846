/*
 * Exposes a `log` function to scripts that sends each message either to a redirect listener held
 * by the LoggerManager or to Android logcat. createJSObject binds `log` to this instance by
 * reflection. Each call checks for the listener anew, so setting or clearing it takes effect on
 * the next message.
 */
package tv.zenmetor.smartlib.engine.system;

import android.util.Log;

import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import java.text.SimpleDateFormat;
import java.util.Date;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

public class LoggerHandler {
    /**
     * Supplies the redirect listener. It is read on every log call rather than cached.
     */
    public final LoggerManager loggerManager;

    public LoggerHandler(LoggerManager loggerManager) {
        this.loggerManager = loggerManager;
    }

    public JSObject createJSObject(JSContext jsContext) {
        JSObject jsObject = jsContext.createJSObject();

        try {
            // getMethod must match the exact parameter types of log; if they drift, the
            // NoSuchMethodException below is only printed and the returned object has no `log`
            // property.
            jsObject.setProperty("log", jsContext.createJSFunction(
                    this, Method.create(
                            Void.class, LoggerHandler.class.getMethod("log", int.class, String.class, String.class, JSValue.class))));

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return jsObject;
    }

    /**
     * Writes the message to the redirect listener if one is set, otherwise to logcat.
     * Levels 0 to 4 map to verbose, debug, info, warning and error.
     */
    public void log(final int level, String tag, String msg, JSValue error) {
        if (loggerManager.getRedirectListener() != null) {
            // Builds the prefix as time with milliseconds, process id and thread id. For example,
            // level 1, tag "Net", msg "ok", pid 1234 and thread 7 give "<time> 1234-7 D/Net: ok".
            String logLevel = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(new Date()) + " " + android.os.Process.myPid() + "-" + Thread.currentThread().getId() + " ";

            // A level outside 0 to 4 adds no letter, so the line becomes "<time> 1234-7 Net: ok".
            switch (level) {
                case 0:
                    logLevel += "V/";
                    break;
                case 1:
                    logLevel += "D/";
                    break;
                case 2:
                    logLevel += "I/";
                    break;
                case 3:
                    logLevel += "W/";
                    break;
                case 4:
                    logLevel += "E/";
                    break;
            }
            String logString = logLevel + tag + ": " + msg;
            loggerManager.getRedirectListener().onLog(logString);
        } else {
            // With no listener, a level outside 0 to 4 matches no case and nothing is written to
            // logcat.
            switch (level) {
                case 0:
                    Log.v(tag, msg);
                    break;
                case 1:
                    Log.d(tag, msg);
                    break;
                case 2:
                    Log.i(tag, msg);
                    break;
                case 3:
                    Log.w(tag, msg);
                    break;
                case 4:
                    Log.e(tag, msg);
                    break;
            }
        }
    }
}
