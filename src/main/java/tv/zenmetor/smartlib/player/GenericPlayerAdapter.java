/*
 * Adapts a generic player to the engine's player-adapter contract. It answers name, version,
 * duration, bitrate and position queries from the attached player, and returns fixed defaults when
 * no player is attached. attachPlayer keeps the player only if checkPlayer accepts it; a
 * GenericPlayerBridge is also linked back to this adapter. detachPlayer undoes both links before
 * the base class runs. Capabilities come from the bridge when it supplies them, otherwise from a
 * local default map.
 */
package tv.zenmetor.smartlib.player;

import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;

import bridge.GenericPlayerBridge;
import bridge.SmartLibAdapterRegistry;

import java.util.HashMap;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;
import tv.zenmetor.smartlib.engine.player.PlayerAdapterHandler;

public class GenericPlayerAdapter extends PlayerAdapterHandler {
  private static final String TAG = "BpkGenericPlayerAdapter";
  private GenericPlayerBridge mPlayer;
  private IGenericPlayerApi mIPlayer;
  /**
   * Default capabilities, holding only adTracking set to false, sent by getCapabilities when no
   * bridge map is available.
   */
  private HashMap<String, Object> mCapabilities;

  public GenericPlayerAdapter() {
    mCapabilities = new HashMap<>();
    mCapabilities.put("adTracking", false);
  }

  @Override
  public boolean attachPlayer(JSObject jsPlayerAdapter, Object player, Object config) {
    if (checkPlayer(player, config)) {
      super.attachPlayer(jsPlayerAdapter, player, config);
      mIPlayer = (IGenericPlayerApi) player;
      if (player instanceof GenericPlayerBridge) {
        mPlayer = (GenericPlayerBridge) player;
        // Gives the bridge a back reference to this adapter; detachPlayer clears it by passing
        // null.
        mPlayer.attachAdapter(this);
      }
      return true;
    }
    return false;
  }

  @Override
  public void detachPlayer() {
    // mPlayer is set only for bridge players, so plain IGenericPlayerApi players skip the unlink
    // step.
    if (mPlayer != null) {
      mPlayer.attachAdapter(null);
      mPlayer = null;
    }
    mIPlayer = null;
    super.detachPlayer();
  }

  @Override
  public boolean checkPlayer(Object player, Object config) {
    return player instanceof IGenericPlayerApi || player instanceof GenericPlayerBridge;
  }

  @Override
  public void initSessionPlayerObjects() {

  }

  @Override
  public void releaseSessionPlayerObjects() {

  }

  @Override
  public void attachPlayerFromSmartLibSingleton() {
    LoggerManager.getInstance().printDebugLogs(TAG, "Attaching generic player to SmartLib singleton");
    SmartLibAdapterRegistry reg = SmartLibAdapterRegistry.getInstance();
    // Locking the shared list keeps concurrent attach and detach calls from interleaving, and the
    // contains check keeps this adapter listed at most once.
    synchronized (reg.adapters) {
      if (!reg.adapters.contains(this)) {
        reg.adapters.add(this);
      }
    }
  }

  @Override
  public void detachPlayerFromSmartLibSingleton() {
    LoggerManager.getInstance().printDebugLogs(TAG, "Detaching generic player from SmartLib singleton");
    SmartLibAdapterRegistry reg = SmartLibAdapterRegistry.getInstance();
    synchronized (reg.adapters) {
      reg.adapters.remove(this);
    }
  }

  @Override
  public String getName() {
    if (mIPlayer != null) {
      return mIPlayer.getPlayerName();
    } else {
      return "Generic";
    }
  }

  @Override
  public String getVersion() {
    if (mIPlayer != null) {
      return mIPlayer.getVersion();
    } else {
      return "0";
    }
  }

  @Override
  public double getDuration() {
    if (mIPlayer != null) {
      return (double) (mIPlayer.getTotalDuration());
    } else {
      return 0;
    }
  }

  @Override
  public int getBitrate() {
    if (mIPlayer != null) {
      return (int) (mIPlayer.getCurrentBitrate());
    } else {
      // With no player attached this returns -1, whereas duration and position fall back to 0.
      return -1;
    }
  }

  @Override
  public double getPosition() {
    if (mIPlayer != null) {
      return (double) (mIPlayer.getCurrentPosition());
    } else {
      return 0;
    }
  }

  @Override
  public JSValue getCapabilities() {
    JSContext context = CoreEngine.getInstance().getJSContext();
    JSValue capabilities;
    // A non-null bridge map takes precedence; a missing bridge or a null map both fall back to the
    // default map.
    if (mPlayer != null && mPlayer.getCapabilities() != null) {
      capabilities = QuickJSUtils.toJS(context, mPlayer.getCapabilities());
    } else {
      capabilities = QuickJSUtils.toJS(context, mCapabilities);
    }
    JSObject object = capabilities.cast(JSObject.class);
    return object;
  }
}
