// Stand-in for tv.zenmetor.smartlib.engine.manager.LoggerManager of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package tv.zenmetor.smartlib.engine.manager;

import android.util.Log;

/**
 * Logging of the smartlib engine: to logcat, or to a redirect listener when one is set.
 * Levels: 0 verbose, 1 debug, 2 info, 3 warn, 4 error, 5 none; lines below the level are dropped.
 */
public class LoggerManager {

    public interface RedirectListener {
        void onLog(String line);
    }

    private static LoggerManager instance;

    private RedirectListener redirectListener;
    private int logLevel = 3;

    public static synchronized LoggerManager getInstance() {
        if (instance == null) {
            instance = new LoggerManager();
        }
        return instance;
    }

    public RedirectListener getRedirectListener() {
        return redirectListener;
    }

    public void setRedirectListener(RedirectListener redirectListener) {
        this.redirectListener = redirectListener;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void printVerboseLogs(String tag, String msg) {
        print(0, tag, msg);
    }

    public void printDebugLogs(String tag, String msg) {
        print(1, tag, msg);
    }

    public void printInfoLogs(String tag, String msg) {
        print(2, tag, msg);
    }

    public void printWarnLogs(String tag, String msg) {
        print(3, tag, msg);
    }

    public void printErrorLogs(String tag, String msg) {
        print(4, tag, msg);
    }

    private void print(int level, String tag, String msg) {
        if (level < logLevel) {
            return;
        }
        if (redirectListener != null) {
            redirectListener.onLog("VDIWE".charAt(level) + "/" + tag + ": " + msg);
            return;
        }
        switch (level) {
            case 0: Log.v(tag, msg); break;
            case 1: Log.d(tag, msg); break;
            case 2: Log.i(tag, msg); break;
            case 3: Log.w(tag, msg); break;
            default: Log.e(tag, msg); break;
        }
    }
}
