/*
 * Copies one QuickJS ad-metrics object into plain serializable Java fields, read once in the
 * constructor and shown by toString. Properties are read in a fixed order inside one try block, so
 * the first missing or mistyped property stops the reading. Fields set before it keep their
 * values, later ones keep Java defaults (false, 0, null), and the object is still built.
 */
package app.player.metrics;

import com.hippo.quickjs.android.JSBoolean;
import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;

import java.io.Serializable;

public class AdMetrics implements Serializable {
	public boolean mAdSkippable;
	public boolean mAdSkipped;
	public int mAdProgress;
	public int mAdDuration;
	public int mStallsNumber;
	public int mStallsDuration;
	public int mLayerSwitchesNumber;
	public int mAverageBitrate;
	public String mSessionToken;
	public String mCreativeId;
	public String mAdId;

	/**
	 * Expects every property to hold exactly the JS type cast here; a boolean stored as a number,
	 * for example, fails its cast and ends the reads at that field.
	 */
	public AdMetrics(JSObject object) {
		try {
			mAdSkippable = object.getProperty("adSkippable").cast(JSBoolean.class).getBoolean();
			mAdSkipped = object.getProperty("adSkipped").cast(JSBoolean.class).getBoolean();
			mAdProgress = object.getProperty("adProgress").cast(JSNumber.class).getInt();
			mAdDuration = object.getProperty("adDuration").cast(JSNumber.class).getInt();
			mStallsNumber = object.getProperty("stallsNumber").cast(JSNumber.class).getInt();
			mStallsDuration = object.getProperty("stallsDuration").cast(JSNumber.class).getInt();
			mLayerSwitchesNumber = object.getProperty("layerSwitchesNumber").cast(JSNumber.class).getInt();
			mAverageBitrate = object.getProperty("averageBitrate").cast(JSNumber.class).getInt();
			mSessionToken = object.getProperty("sessionToken").cast(JSString.class).getString();
			mCreativeId = object.getProperty("creativeId").cast(JSString.class).getString();
			mAdId = object.getProperty("adId").cast(JSString.class).getString();
		} catch (Exception ex) {
			// The exception is only printed, never rethrown, so callers cannot tell a partly
			// filled object from a full one.
			ex.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return "AdMetrics{" +
				"mAdSkippable=" + mAdSkippable +
				", mAdSkipped=" + mAdSkipped +
				", mAdProgress=" + mAdProgress +
				", mAdDuration=" + mAdDuration +
				", mStallsNumber=" + mStallsNumber +
				", mStallsDuration=" + mStallsDuration +
				", mLayerSwitchesNumber=" + mLayerSwitchesNumber +
				", mAverageBitrate=" + mAverageBitrate +
				", mSessionToken='" + mSessionToken + '\'' +
				", mCreativeId='" + mCreativeId + '\'' +
				", mAdId='" + mAdId + '\'' +
				'}';
	}
}
