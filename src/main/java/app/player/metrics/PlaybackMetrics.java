/*
 * Turns the QuickJS playback-metrics value into serializable Java fields: numbers, the playback
 * type string and a per-layer time table. The constructor reads them in source order inside one
 * try block, so a failure leaves every later field at its default. The per-layer map is created
 * just before its own reads. Its keys are listed through the shared engine context and then parsed
 * as integers. toString renders everything as an indented multi-line block.
 */
package app.player.metrics;

import android.annotation.SuppressLint;

import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;
import com.hippo.quickjs.android.JSUndefined;
import com.hippo.quickjs.android.JSValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.CoreEngine;

public class PlaybackMetrics implements Serializable {
	public int mRedirectionTime;
	public int mStartupTime;
	public int mCompletion;
	public String mPlaybackType;
	public int mPlaybackDuration;
	public int mSessionDuration;
	public int mContentDuration;
	public int mStallsNumber;
	public int mMaxStallDuration;
	public int mTotalStallsDuration;
	public int mRebufferingsNumber;
	public int mMaxRebufferingDuration;
	public int mTotalRebufferingDuration;
	public int mMinBitrate;
	public int mMaxBitrate;
	public int mAverageBitrate;
	public int mLayerSwitchesNumber;
	/**
	 * Keys are layer numbers parsed from the JS property names; stays null when the value is
	 * undefined or reading fails before the table.
	 */
	public HashMap<Integer, Integer> mTimeSpentPerLayer;
	public int mPreStartupTime;

	@SuppressLint("UseSparseArrays")
	public PlaybackMetrics(JSValue value) {
		// An undefined value, such as a session without metrics, yields an object with every field
		// at its default and a null layer map.
		if (value instanceof JSUndefined) return;
		// If this cast fails it throws outside the try block, so that failure is not caught here.
		JSObject object = value.cast(JSObject.class);
		try {
			mRedirectionTime = object.getProperty("redirectionTime").cast(JSNumber.class).getInt();
			mStartupTime = object.getProperty("startupTime").cast(JSNumber.class).getInt();
			mCompletion = object.getProperty("completion").cast(JSNumber.class).getInt();
			mPlaybackType = object.getProperty("playbackType").cast(JSString.class).getString();
			mPlaybackDuration = object.getProperty("playbackDuration").cast(JSNumber.class).getInt();
			mSessionDuration = object.getProperty("sessionDuration").cast(JSNumber.class).getInt();
			mContentDuration = object.getProperty("contentDuration").cast(JSNumber.class).getInt();
			mStallsNumber = object.getProperty("stallsNumber").cast(JSNumber.class).getInt();
			mMaxStallDuration = object.getProperty("maxStallDuration").cast(JSNumber.class).getInt();
			mTotalStallsDuration = object.getProperty("totalStallsDuration").cast(JSNumber.class).getInt();
			mRebufferingsNumber = object.getProperty("rebufferingsNumber").cast(JSNumber.class).getInt();
			mMaxRebufferingDuration = object.getProperty("maxRebufferingDuration").cast(JSNumber.class).getInt();
			mTotalRebufferingDuration = object.getProperty("totalRebufferingDuration").cast(JSNumber.class).getInt();
			mMinBitrate = object.getProperty("minBitrate").cast(JSNumber.class).getInt();
			mMaxBitrate = object.getProperty("maxBitrate").cast(JSNumber.class).getInt();
			mAverageBitrate = object.getProperty("averageBitrate").cast(JSNumber.class).getInt();
			mLayerSwitchesNumber = object.getProperty("layerSwitchesNumber").cast(JSNumber.class).getInt();

			mTimeSpentPerLayer = new HashMap<>();
			JSObject timeSpentPerLayerJS = object.getProperty("timeSpentPerLayer").cast(JSObject.class);
			// The converted map is used only for its key set; each value is read again below from
			// the JS object as a JSNumber.
			Map<String, Object> timeSpentPerLayerMap = QuickJSUtils.toMap(CoreEngine.getInstance().getJSContext(), timeSpentPerLayerJS);
			for (String key : timeSpentPerLayerMap.keySet()) {
				try {
					// A key such as "720" becomes 720; with {"720": 1500, "auto": 300} the map
					// ends as {720=1500}, since "auto" fails parsing and is skipped.
					mTimeSpentPerLayer.put(Integer.parseInt(key), timeSpentPerLayerJS.getProperty(key).cast(JSNumber.class).getInt());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

			// Read after the layer table, so any failure in the loop other than a parse error also
			// leaves this at 0.
			mPreStartupTime = object.getProperty("preStartupTime").cast(JSNumber.class).getInt();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return "Metrics {\n" +
				"  RedirectionTime=" + mRedirectionTime +
				"\n  StartupTime=" + mStartupTime +
				"\n  Completion=" + mCompletion +
				"\n  PlaybackType='" + mPlaybackType + '\'' +
				"\n  PlaybackDuration=" + mPlaybackDuration +
				"\n  SessionDuration=" + mSessionDuration +
				"\n  ContentDuration=" + mContentDuration +
				"\n  StallsNumber=" + mStallsNumber +
				"\n  MaxStallDuration=" + mMaxStallDuration +
				"\n  TotalStallsDuration=" + mTotalStallsDuration +
				"\n  RebufferingsNumber=" + mRebufferingsNumber +
				"\n  MaxRebufferingDuration=" + mMaxRebufferingDuration +
				"\n  TotalRebufferingDuration=" + mTotalRebufferingDuration +
				"\n  MinBitrate=" + mMinBitrate +
				"\n  MaxBitrate=" + mMaxBitrate +
				"\n  AverageBitrate=" + mAverageBitrate +
				"\n  LayerSwitchesNumber=" + mLayerSwitchesNumber +
				"\n  TimeSpentPerLayer=" + mTimeSpentPerLayer +
				"\n  PreStartupTime=" + mPreStartupTime +
				"\n" +
				'}';
	}
}
