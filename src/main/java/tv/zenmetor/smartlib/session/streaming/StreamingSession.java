package tv.zenmetor.smartlib.session.streaming;

import com.hippo.quickjs.android.JSBoolean;
import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import app.player.metrics.SessionReport;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.executor.MotorJSValueCallback;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;
import tv.zenmetor.smartlib.engine.player.PlayerAdapterHandler;

public class StreamingSession extends AbstractSession {
  static {
    TAG = "BpkStreamingSession";
  }

  public StreamingSession(JSObject object) {
    super(object);
  }

  /**
   * Function to fetch url from smartlib asynchronously
   *
   * @param url  is request url for smartlib to modify.
   * @param callback is the callback to transfer to smartlib.
   */
  private void fetchUrlJs(final String url, final MotorJSValueCallback callback) {
    // getURL returns a promise; the result comes back to Java only through the then callback.
    JSObject promise = mObject.getProperty("getURL").cast(JSFunction.class)
      .invoke(mObject, new JSValue[]{mJSContext.createJSString(url)}).cast(JSObject.class);
    // call promise then function to register success callback
    try {
      Method callbackMethod = Method.create(Void.class, MotorJSValueCallback.class.getMethod("callback", JSValue.class));
      promise.getProperty("then").cast(JSFunction.class)
        .invoke(promise, new JSValue[]{mJSContext.createJSFunction(callback, callbackMethod)});
      // Runs the queued promise jobs now, so the then callback fires during this executor task
      // instead of waiting for some later drain.
      QuickJSUtils.executePendingJobs(mJSContext);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
  }

  /**
   * Function to fetch query from smartlib asynchronously
   *
   * @param callback is the callback to transfer to smartlib.
   */
  private void fetchQueryJs(final MotorJSValueCallback callback) {
    JSObject promise = mObject.getProperty("getQuery").cast(JSFunction.class)
      .invoke(mObject, new JSValue[]{}).cast(JSObject.class);
    // call promise then function to register success callback
    try {
      Method callbackMethod = Method.create(Void.class, MotorJSValueCallback.class.getMethod("callback", JSValue.class));
      promise.getProperty("then").cast(JSFunction.class)
        .invoke(promise, new JSValue[]{mJSContext.createJSFunction(callback, callbackMethod)});
      QuickJSUtils.executePendingJobs(mJSContext);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
  }

  /**
   * delegate call to smartlib to start streaming via two parameters - content URL and Vast URL string
   *
   * @param contentUrl is content URL to play.
   * @param vastUrl is ad vast url.
   */
  private void startStreamingJs(final String contentUrl, final String vastUrl) {
    mObject.getProperty("startStreamingSession").cast(JSFunction.class)
      .invoke(mObject, new JSValue[]{
        mJSContext.createJSString(contentUrl),
        mJSContext.createJSString(vastUrl)});
    // Runs any promise jobs that startStreamingSession queued.
    QuickJSUtils.executePendingJobs(mJSContext);
  }

  /**
   * delegate call to smartlib to stop streaming
   *
   * @param reference is sessionreport reference.
   */
  private void readSessionReport(AtomicReference reference) {
    JSValue result =  mObject.getProperty("stopStreamingSession").cast(JSFunction.class)
      .invoke(mObject, new JSValue[]{});
    // A report is built only when JS returns an object; otherwise the reference keeps its earlier
    // value.
    if (result instanceof JSObject) {
      reference.set(new SessionReport(((JSObject)result).getProperty("sessionReport").cast(JSObject.class)));
    }
    QuickJSUtils.executePendingJobs(mJSContext);
  }

  /**
   * delegate call to smartlib to stop streaming with reason
   *
   * @param reason is the reason of stop stream.
   * @param reference is the sessionreport reference.
   */
  private void stopWithReport(final int reason, AtomicReference reference) {
    JSValue result =  mObject.getProperty("stopStreamingSession").cast(JSFunction.class)
      .invoke(mObject, new JSValue[]{mJSContext.createJSNumber(reason)});
    if (result instanceof JSObject) {
      reference.set(new SessionReport(((JSObject)result).getProperty("sessionReport").cast(JSObject.class)));
    }
    QuickJSUtils.executePendingJobs(mJSContext);
  }

  /**
   * delegate call to smartlib whether it is using nanocdn
   *
   * @param reference is the boolean value if using nanocdn
   */
  private void readNanoCdnUsed(AtomicBoolean reference) {
    JSValue result =  mObject.getProperty("isNanoCDNUsed").cast(JSFunction.class)
      .invoke(mObject, new JSValue[]{});
    // Throws if JS returns something other than a boolean.
    reference.set(result.cast(JSBoolean.class).getBoolean());
  }

  /**
   * delegate call to smartlib whether it is using multicast
   *
   * @param reference is the integer value for multicast status
   */
  private void readMulticastStatus(AtomicInteger reference) {
    JSValue result =  mObject.getProperty("getVideoMulticastStatus").cast(JSFunction.class)
      .invoke(mObject, new JSValue[]{});
    reference.set(result.cast(JSNumber.class).getInt());
  }

  /**
   * Fetch the query from smartlib
   *
   * @return query
   */
  public String getQuery() {
    // Logs the thread because the method blocks; calling it from the executor's own thread would
    // wait on a task queued behind it.
    LoggerManager.getInstance().printDebugLogs(TAG, "Current thread: " + Thread.currentThread());
    final AtomicReference<String> query = new AtomicReference<String>("");
    MotorJSValueCallback callback = new MotorJSValueCallback() {
      @Override
      public void callback(JSValue jsQuery) {
        // A non-string result leaves the query as an empty string.
        if (jsQuery instanceof JSString) {
          query.set(jsQuery.cast(JSString.class).getString());
        }
        // Calls the base callback, which releases waitCallback, after the value is stored, so the
        // waiting caller sees it.
        super.callback(jsQuery);
      }
    };
    mCoreExecutor.execute(() -> this.fetchQueryJs(callback));
    // Blocks until the promise resolves; if it never resolves, this call never returns.
    callback.waitCallback();
    return query.get();
  }

  /**
   * Fetch the url from smartlib
   *
   * @return url result
   */
  public StreamingSessionResult getURL(final String url) {
    LoggerManager.getInstance().printDebugLogs(TAG, "Current thread: " + Thread.currentThread());
    final AtomicReference<StreamingSessionResult> result = new AtomicReference<StreamingSessionResult>(null);
    MotorJSValueCallback callback = new MotorJSValueCallback() {
      @Override
      public void callback(JSValue jsUrl) {
        // Throws if the resolved value is not an object.
        result.set(new StreamingSessionResult(jsUrl.cast(JSObject.class)));
        super.callback(jsUrl);
      }
    };
    mCoreExecutor.execute(() -> this.fetchUrlJs(url, callback));
    callback.waitCallback();
    return result.get();
  }

  /**
   * get multicast status
   *
   * @return int status
   */
  public int getVideoMulticastStatus() {
    final AtomicInteger result = new AtomicInteger(0);
    mCoreExecutor.runSync(() -> this.readMulticastStatus(result));
    // Reads the result after the queued task has finished.
    return result.get();
  }

  /**
   * stop streaming with report
   *
   * @return result sessionreport
   */
  public SessionReport stopStreamingSession() {
    final AtomicReference<SessionReport> result = new AtomicReference<SessionReport>(null);
    mCoreExecutor.runSync(() -> this.readSessionReport(result));
    // The adapter is detached and cleared after the stop has run.
    if (mPlayerAdapter != null) {
      mPlayerAdapter.detachPlayerOnSameThread();
      mPlayerAdapter = null;
    }
    // The report is null if JS did not return an object.
    return result.get();
  }

  /**
   * stop streaming with report and reason parameter
   *
   * @param reason is the reason code
   * @return result sessionreport
   */
  public SessionReport stopStreamingSession(final int reason) {
    final AtomicReference<SessionReport> result = new AtomicReference<SessionReport>(null);
    mCoreExecutor.runSync(() -> this.stopWithReport(reason, result));
    if (mPlayerAdapter != null) {
      mPlayerAdapter.detachPlayerOnSameThread();
      mPlayerAdapter = null;
    }
    return result.get();
  }

  /** Indicate whether nanoCDN is used.
   *
   *  @return used state
   */
  public boolean isNanoCDNUsed() {
    final AtomicBoolean result = new AtomicBoolean(false);
    mCoreExecutor.runSync(() -> this.readNanoCdnUsed(result));
    // Returns the value read by the queued task once it has finished.
    return result.get();
  }
  /**
   * Starts the streaming session
   *
   * @param contentUrl content url
   * @param vastUrl vast url
   */
  public void startStreamingSession(final String contentUrl, final String vastUrl) {
    mCoreExecutor.execute(() -> this.startStreamingJs(contentUrl, vastUrl));
  }
}
