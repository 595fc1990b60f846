package tv.zenmetor.smartlib.session.streaming;

import android.view.MotionEvent;
import android.view.View;

import executor.CoreExecutor;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.ad.AdManager;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.player.PlayerAdapterHandler;

import ad.AdObstructionPurpose;

import app.bridge.ObjectRegistry;

/**
 * Java facade for a JS session object. Every JS call is queued on the core executor, so the public
 * methods return before the JS side has run.
 */
public class AbstractSession {
  public static String TAG = "BpkAbstractSession";
  public CoreExecutor mCoreExecutor;
  public JSObject mObject;
  public JSContext mJSContext;
  public PlayerAdapterHandler mPlayerAdapter;

  public AbstractSession(JSObject object) {
    this.mCoreExecutor = CoreEngine.getInstance().getCoreExecutor();
    this.mJSContext = CoreEngine.getInstance().getJSContext();
    this.mObject = object;
  }

  /**
   * Returns the adapter most recently attached by attachPlayer; null until then and after a stop.
   */
  public Object getListener() {
    return this.mPlayerAdapter;
  }

  private void attachPlayerJs(final PlayerAdapterHandler playerAdapter) {
    JSValue jsPlayerAdapter;
    if (playerAdapter != null) {
      jsPlayerAdapter = playerAdapter.getJSPlayerAdapter();
    } else {
      jsPlayerAdapter = mJSContext.createJSUndefined();
    }
    // The second argument is always undefined; the config is used only by the Java player manager.
    mObject.getProperty("attachPlayer").cast(JSFunction.class)
      .invoke(mObject, new JSValue[]{jsPlayerAdapter, mJSContext.createJSUndefined()});
  }

  /**
   * Unregister all friendly obstructions (View) that are currently set.
   */
  public void unregisterAllFriendlyObstructions() {
    mCoreExecutor.execute(() -> this.unregisterAllFriendlyObstructionsJs());
  }

  /**
   * Register the ad event listener. The listener object must implement the methods
   * defined in {@link tv.zenmetor.smartlib.ad.AdManager.AdEventsListener AdEventsListener}.
   *
   * @param listener the listener object.
   */
  public void setAdEventsListener(final AdManager.AdEventsListener listener) {
    mCoreExecutor.execute(() -> this.setAdEventsListenerJs(listener));
  }

  /**
   * Setting ad parameter to smartlib with the provided pair of key and value strings.
   *
   * @param name string for parameter name
   * @param value string for parameter value
   */
  public void setAdParameter(final String name, final String value) {
    mCoreExecutor.execute(() -> this.setAdParameterJs(name, value));
  }
  /**
   * Register an Ad friendly obstruction
   *
   * context 'view' Object - view that is an overlay on the player (skipBtn, closeBtn ...)
   * context 'AdObstructionPurpose' purpose - The purpose of this obstruction
   * context 'String' reason - The reason for the obstruction
   */
  public void registerAdFriendlyObstructionView(final View view, final AdObstructionPurpose purpose, final String reason) {
    mCoreExecutor.execute(() -> this.registerAdFriendlyObstructionViewJs(view, purpose, reason));
  }
  /**
   * Unregister a Ad friendly obstruction
   *
   * context 'view' Object - view that was registered as an obstruction
   */
  public void unregisterFriendlyObstruction(final View view) {
    mCoreExecutor.execute(() -> this.unregisterFriendlyObstructionJs(view));
  }

  /**
   * Register the underlying view used as the basis for measurement of the media element's viewability.
   *
   * context 'view' Object - view that correspond to the whole ad view component
   */
  public void setAdView(final View view) {
    mCoreExecutor.execute(() -> this.setAdViewJs(view));
  }

  /**
   * Register the part of media data which should be published to viewability vendors.
   *
   * context 'vendorKey' String - OM SDK vendorKey
   * context 'javaScriptResourceUrl' String - OM SDK JavaScript resource URL
   * context 'verificationParameters' String - OM SDK verification parameters
   */
  public void registerAdVerificationData(final String vendorKey, final String javaScriptResourceUrl, final String verificationParameters) {
    mCoreExecutor.execute(() -> this.registerAdVerificationDataThreeJs(vendorKey, javaScriptResourceUrl, verificationParameters));
  }

  /**
   * Register the ad verification data from a vast
   *
   * context 'vast' String - vast
   */
  public void registerAdVerificationData(final String vast) {
    mCoreExecutor.execute(() -> this.registerAdVerificationDataJs(vast));
  }

  /**
   * Allows user to attach a player to smartlib session
   *
   * @param player Player object. It has to be an object that could be used by smartlib
   */
  public void attachPlayer(Object player) {
    attachPlayer(player, null);
  }

  /**
   * Allows user to attach a player to smartlib session
   *
   * @param player Player object. It has to be an object that could be used by smartlib
   * @param config Object which might be used by adapter to attach the player
   */
  public void attachPlayer(final Object player, final Object config) {
    // The adapter is resolved on the calling thread, while the JS attach is queued to run later.
    PlayerAdapterHandler playerAdapter =
      CoreEngine.getInstance().getPlayerManager().attachPlayer(player, config);
    mCoreExecutor.execute(() -> this.attachPlayerJs(playerAdapter));
    // The previous adapter is detached right away on this thread, which may happen before the
    // queued JS attach has run.
    if (mPlayerAdapter != null) {
      mPlayerAdapter.detachPlayerOnSameThread();
    }
    mPlayerAdapter = playerAdapter;
  }

  /**
   * Associate an option with a valued
   *
   * @param key Key
   * @param value Value
   */
  public void setOption(final int key, final String value) {
    mCoreExecutor.execute(() -> this.setOptionStringJs(key, value));
  }

  /**
   * Register custom param to smartlib.
   *
   * @param key Key
   * @param value Value
   */
  public void setCustomParameter(final String key, final String value) {
    mCoreExecutor.execute(() -> this.setCustomParameterJs(key, value));
  }

  /**
   * Set the custom reference of the OMSDK module.
   *
   * @param customRef the value of the reference.
   */
  public void setAdCustomReference(final String customRef) {
    mCoreExecutor.execute(() -> this.setAdCustomReferenceJs(customRef));
  }

  /**
   * Set the view state of player.
   */
  public void setAdViewState(final String state) {
    mCoreExecutor.execute(() -> this.setAdViewStateJs(state));
  }

  /**
   * Indicate which Ad event should be called or not.
   *
   * @param eventState is the SDKs's registered event by user.
   */
  public void setEventCallbackEnabled(final boolean eventState) {
    mCoreExecutor.execute(() -> this.setEventCallbackEnabledJs(eventState));
  }

  /**
   * Activate the advertising for this session.
   */
  public void activateAdvertising() {
    mCoreExecutor.execute(() -> this.activateAdvertisingJs());
  }

  /**
   * Indicates a user interaction with the ad
   *
   * context 'interaction' String - ad interaction
   */
  public void adUserInteraction(final String interaction) {
    mCoreExecutor.execute(() -> this.adUserInteractionJs(interaction));
  }

  /**
   * Indicates accurately when the user touch on the ad
   *
   * @param motionEvent motion event
   */
  public void adTouch(final MotionEvent motionEvent) {
    final MotionEvent motionEventCopy = MotionEvent.obtain(motionEvent);
    mCoreExecutor.execute(() -> this.adTouchJs(motionEventCopy));
  }

  /**
   * Associate an option with a valued
   *
   * @param key Key
   * @param value Value
   */
  public void setOption(final int key, final int value) {
    mCoreExecutor.execute(() -> this.setOptionIntJs(key, value));
  }
  /**
   * Associate an option with a valued
   *
   * @param key Key
   * @param value Value
   */
  public void setOption(final int key, final boolean value) {
    mCoreExecutor.execute(() -> this.setOptionBooleanJs(key, value));
  }

  /**
   * delegate call to smartlib to register ad friendly obstruction
   *
   * @param view is reference to registered view
   * @param purpose is AdObstructionPurpose.
   * @param reason is string.
   */
  private void registerAdFriendlyObstructionViewJs(final View view, final AdObstructionPurpose purpose, final String reason) {
    // JS cannot hold Java objects, so the view is registered and JS receives only its numeric id.
    int viewid = ObjectRegistry.getInstance().register(view);
    mObject.getProperty("registerAdFriendlyObstructionView").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSNumber(viewid),
          mJSContext.createJSNumber(purpose.ordinal()),
          mJSContext.createJSString(reason)
        });
  }

  /**
   * delegate call to smartlib to unregister friendly obstruction
   *
   * @param view is reference to registered view.
   */
  private void unregisterFriendlyObstructionJs(final View view) {
    // The id is looked up by registering the view again; this assumes register returns the same id
    // for an object that is already registered.
    int viewid = ObjectRegistry.getInstance().register(view);
    mObject.getProperty("unregisterFriendlyObstruction").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSNumber(viewid)
        });
  }

  /**
   * delegate call to smartlib to register ad event listener
   *
   * @param listener is AdEventsListener
   */
  private void setAdEventsListenerJs(final AdManager.AdEventsListener listener) {
    Method method;
    JSObject jsListener = mJSContext.createJSObject();
    // create js object
    try {
      // Each callback is found by exact signature on the listener's runtime class; the first
      // missing method aborts the rest, leaving a partial listener.
      method = Method.create(Void.class, listener.getClass().getMethod("onAdBreakBegin",long.class, long.class));
      jsListener.setProperty("onAdBreakBegin", mJSContext.createJSFunction(listener, method));
      method = Method.create(Void.class, listener.getClass().getMethod("onAdBegin",long.class, long.class, String.class));
      jsListener.setProperty("onAdBegin", mJSContext.createJSFunction(listener, method));
      method = Method.create(Void.class, listener.getClass().getMethod("onAdSkippable",long.class, long.class));
      jsListener.setProperty("onAdSkippable", mJSContext.createJSFunction(listener, method));
      // The no-argument callbacks have no parameter types to match.
      method = Method.create(Void.class, listener.getClass().getMethod("onAdEnd"));
      jsListener.setProperty("onAdEnd", mJSContext.createJSFunction(listener, method));
      method = Method.create(Void.class, listener.getClass().getMethod("onAdBreakEnd"));
      jsListener.setProperty("onAdBreakEnd", mJSContext.createJSFunction(listener, method));
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
    // call smartlib API named setAdEventsListener and pass created js object
    mObject.getProperty("setAdEventsListener").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          jsListener
        });
  }

  /**
   * delegate call to smartlib to set ad parameter
   *
   * @param name is string.
   * @param value is string.
   */
  private void setAdParameterJs(final String name, final String value) {
    mObject.getProperty("setAdParameter").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSString(name),
          mJSContext.createJSString(value)
        });
  }

  /**
   * delegate call to smartlib to register ad view
   *
   * @param view is reference to registered view.
   */
  private void setAdViewJs(final View view) {
    int viewid = ObjectRegistry.getInstance().register(view);
    mObject.getProperty("setAdView").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSNumber(viewid)
        });
  }

  /**
   * delegate call to smartlib to register ad verification data via three string input: vendorkey, resource url and verifications
   *
   * @param vendorkey is string.
   * @param resourceurl is string.
   * @param verifications is string.
   */
  private void registerAdVerificationDataThreeJs(final String vendorkey, final String resourceurl, final String verifications) {
    mObject.getProperty("registerAdVerificationData").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSString(vendorkey),
          mJSContext.createJSString(resourceurl),
          mJSContext.createJSString(verifications)
        });
  }

  /**
   * delegate call to smartlib to register ad verification data via vast
   *
   * @param vast is string.
   */
  private void registerAdVerificationDataJs(final String vast) {
    mObject.getProperty("registerAdVerificationData").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSString(vast)
        });
  }

  /**
   * delegate call to smartlib to adjust ad view state
   *
   * @param viewstate is string.
   */
  private void setAdViewStateJs(final String viewstate) {
    mObject.getProperty("setAdViewState").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSString(viewstate)
        });
  }

  /**
   * delegate setCustomParameter to smartlib
   *
   * @param key be string.
   * @param value be string.
   */
  private void setCustomParameterJs(final String key, final String value) {
    mObject.getProperty("setCustomParameter").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSString(key),
          mJSContext.createJSString(value)
        });
  }

  /**
   * delegate activate advertising to smartlib
   */
  private void activateAdvertisingJs() {
    mObject.getProperty("activateAdvertising").cast(JSFunction.class)
      .invoke(mObject, new JSValue[]{});
  }

  /**
   * delegate setCustomReference to smartlib
   *
   * @param customref be string.
   */
  private void setAdCustomReferenceJs(final String customref) {
    mObject.getProperty("setAdCustomReference").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSString(customref)
        });
  }

  /**
   * delegate owner of eventstate to smartlib
   *
   * @param eventstate be boolean.
   */
  private void setEventCallbackEnabledJs(final boolean eventstate) {
    mObject.getProperty("setEventCallbackEnabled").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSBoolean(eventstate)
        });
  }

  /**
   * delegate owner of touch motion event to smartlib
   *
   * @param motionEvent be android motion event.
   */
  private void adTouchJs(final MotionEvent motionEvent) {
    // The motion event gets an id the same way views do, so JS can refer back to it.
    int viewid = ObjectRegistry.getInstance().register(motionEvent);
    mObject.getProperty("adTouch").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSNumber(viewid)
        });
  }

  /**
   * delegate owner of ad user interaction to smartlib
   *
   * @param adUserInteraction is user interaction string.
   */
  private void adUserInteractionJs(final String adUserInteraction) {
    mObject.getProperty("adUserInteraction").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSString(adUserInteraction)
        });
  }

  /**
   * delegate owner set customer option number to smartlib
   *
   * @param key number key.
   * @param value boolean value.
   */
  private void setOptionBooleanJs(final int key, final boolean value) {
    mObject.getProperty("setOption").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSNumber(key),
          mJSContext.createJSBoolean(value)
        });
  }

  /**
   * delegate owner set customer option number to smartlib
   *
   * @param key number key.
   * @param value number value.
   */
  private void setOptionIntJs(final int key, final int value) {
    mObject.getProperty("setOption").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSNumber(key),
          mJSContext.createJSNumber(value)
        });
  }

  /**
   * delegate owner set customer option number to smartlib
   *
   * @param key number key.
   * @param vvaltue string value.
   */
  private void setOptionStringJs(final int key, final String vvaltue) {
    mObject.getProperty("setOption").cast(JSFunction.class)
      .invoke(mObject,
        new JSValue[]{
          mJSContext.createJSNumber(key),
          mJSContext.createJSString(vvaltue)
        });
  }

  /**
   * delegate owner of unregister all friendly obstructions to smartlib
   */
  private void unregisterAllFriendlyObstructionsJs() {
    mObject.getProperty("unregisterAllFriendlyObstructions").cast(JSFunction.class)
      .invoke(mObject, new JSValue[]{});
  }
}
