/*
 * Builds a serializable snapshot of a QuickJS session object: identifying strings and flags, an
 * optional parameter map, a network-type string got by calling a JS method, nested playback
 * metrics, a list of ad metrics and several timestamps. The constructor reads them in source order
 * inside one try block and hands the metrics and each ad entry to PlaybackMetrics and AdMetrics,
 * which catch their own failures. A failure at the top level stops reading there, so later fields,
 * including all timestamps read at the end, keep their defaults. toString prints a multi-line
 * summary.
 */
package app.player.metrics;

import com.hippo.quickjs.android.JSArray;
import com.hippo.quickjs.android.JSBoolean;
import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;
import com.hippo.quickjs.android.JSUndefined;
import com.hippo.quickjs.android.JSValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SessionReport implements Serializable {
	public String mRequestedURL;
	public String mRedirectedURL;
	public boolean mSessionRunning;
	public String mSessionId;
	public boolean mTeardownActivated;
	/**
	 * Holds fixed keys when the JS parameters exist: forceTeardown as an Integer, the rest as
	 * Strings; empty when they are undefined.
	 */
	public HashMap<String, Object> mSmartLibParameters;
	public String mPlayerName;
	public String mPlayerVersion;
	public String mOsName;
	public String mOsVersion;
	public String mDeviceType;
	public String mSmartLibVersion;
	public long mStartSessionRequestDate;
	public long mEndSessionRequestDate;
	public long mKeepaliveRequestDate;
	public long mTeardownRequestDate;
	public String mNetworkTypeList;
	public int mNanoCDNStatus;
	public int mStatusCode;
	public int mCDNStatusCode;
	public int mNanoCDNStatusCode;
	public PlaybackMetrics mPlaybackMetrics;
	public ArrayList<AdMetrics> mAdMetrics;
	public long mEndSessionDate;

	public SessionReport(JSObject object) {
		try {
			mRequestedURL = object.getProperty("requestedURL").cast(JSString.class).getString();
			mRedirectedURL = object.getProperty("redirectedURL").cast(JSString.class).getString();
			mSessionRunning = object.getProperty("sessionRunning").cast(JSBoolean.class).getBoolean();
			mSessionId = object.getProperty("sessionId").cast(JSString.class).getString();
			mTeardownActivated = object.getProperty("teardownActivated").cast(JSBoolean.class).getBoolean();
			mSmartLibParameters = new HashMap<>();
			JSValue smartlibParametersJS = object.getProperty("smartLibParameters");
			// An undefined parameters property is allowed and leaves the map empty; any other
			// non-object value fails the cast and ends reading.
			if (!(smartlibParametersJS instanceof JSUndefined)) {
				JSObject smartlibParameters = smartlibParametersJS.cast(JSObject.class);
				mSmartLibParameters.put("analyticsAddress", smartlibParameters.getProperty("analyticsAddress").cast(JSString.class).getString());
				mSmartLibParameters.put("nanoCDNHost", smartlibParameters.getProperty("nanoCDNHost").cast(JSString.class).getString());
				mSmartLibParameters.put("zenmetorDomainNames", smartlibParameters.getProperty("zenmetorDomainNames").cast(JSString.class).getString());
				// A non-number forceTeardown throws here after the first three entries are already
				// in the map.
				mSmartLibParameters.put("forceTeardown", smartlibParameters.getProperty("forceTeardown").cast(JSNumber.class).getInt());
				mSmartLibParameters.put("uuid", smartlibParameters.getProperty("uuid").cast(JSString.class).getString());
				mSmartLibParameters.put("deviceType", smartlibParameters.getProperty("deviceType").cast(JSString.class).getString());
			}
			mPlayerName = object.getProperty("playerName").cast(JSString.class).getString();
			mPlayerVersion = object.getProperty("playerVersion").cast(JSString.class).getString();
			mOsName = object.getProperty("osName").cast(JSString.class).getString();
			mOsVersion = object.getProperty("osVersion").cast(JSString.class).getString();
			mDeviceType = object.getProperty("deviceType").cast(JSString.class).getString();
			mSmartLibVersion = object.getProperty("smartLibVersion").cast(JSString.class).getString();
			JSFunction getNetworkTypeListStrJS = object.getProperty("getNetworkTypeListStr").cast(JSFunction.class);
			// Calls the JS method with the session object as this and no arguments; its result
			// must be a string.
			JSValue getNetworkTypeListStrResult = getNetworkTypeListStrJS.invoke(object, new JSValue[0]);
			mNetworkTypeList = getNetworkTypeListStrResult.cast(JSString.class).getString();
			mNanoCDNStatus = object.getProperty("nanoCDNStatus").cast(JSNumber.class).getInt();
			mStatusCode = object.getProperty("statusCode").cast(JSNumber.class).getInt();
			mCDNStatusCode = object.getProperty("cdnStatusCode").cast(JSNumber.class).getInt();
			mNanoCDNStatusCode = object.getProperty("nanoCDNStatusCode").cast(JSNumber.class).getInt();

			// The raw value is passed, not cast, so PlaybackMetrics can accept undefined metrics
			// itself.
			mPlaybackMetrics = new PlaybackMetrics(object.getProperty("metrics"));

			mAdMetrics = new ArrayList<>();
			JSValue adMetricsJS = object.getProperty("adMetrics");
			// Anything other than an array, including undefined, leaves the list empty rather than
			// failing.
			if (adMetricsJS instanceof JSArray) {
				JSArray adMetrics = adMetricsJS.cast(JSArray.class);
				for (int i = 0; i < adMetrics.getLength(); i++) {
					// An element that is not an object fails this cast and ends both the loop and
					// the outer reads. Errors inside AdMetrics do not, since it catches them and
					// the partly filled entry is still added.
					JSObject adMetricsJSObject = adMetrics.getProperty(i).cast(JSObject.class);
					mAdMetrics.add(new AdMetrics(adMetricsJSObject));
				}
			}

			// JS numbers are doubles, so each timestamp is read with getDouble and narrowed to
			// long, dropping any fraction: 1500.7 becomes 1500.
			mEndSessionDate = (long) object.getProperty("endSessionDate").cast(JSNumber.class).getDouble();
			mStartSessionRequestDate = (long) object.getProperty("startSessionRequestDate").cast(JSNumber.class).getDouble();
			mKeepaliveRequestDate = (long) object.getProperty("keepaliveRequestDate").cast(JSNumber.class).getDouble();
			mTeardownRequestDate = (long) object.getProperty("teardownRequestDate").cast(JSNumber.class).getDouble();
			mEndSessionRequestDate = (long) object.getProperty("endSessionRequestDate").cast(JSNumber.class).getDouble();
		} catch (Exception ex) {
			// The exception is printed and swallowed, so a reading failure still returns a partly
			// filled report.
			ex.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return "SessionReport {\n" +
				"RequestedURL='" + mRequestedURL + '\'' +
				"\nRedirectedURL='" + mRedirectedURL + '\'' +
				"\nSessionRunning=" + mSessionRunning +
				"\nSessionId='" + mSessionId + '\'' +
				"\nTeardownActivated=" + mTeardownActivated +
				"\nSmartLibParameters=" + mSmartLibParameters +
				"\nPlayerName='" + mPlayerName + '\'' +
				"\nPlayerVersion='" + mPlayerVersion + '\'' +
				"\nOsName='" + mOsName + '\'' +
				"\nOsVersion='" + mOsVersion + '\'' +
				"\nDeviceType='" + mDeviceType + '\'' +
				"\nSmartLibVersion='" + mSmartLibVersion + '\'' +
				"\nNanoCDNStatus=" + mNanoCDNStatus +
				"\nStatusCode=" + mStatusCode +
				"\nCDNStatusCode=" + mCDNStatusCode +
				"\nNanoCDNStatusCode=" + mNanoCDNStatusCode +
				"\nMetrics=" + mPlaybackMetrics +
				"\nAdMetrics=" + mAdMetrics +
				"\nTimeline='" + null + '\'' +
				"\nDiversity='" + null + '\'' +
				"\nStartSessionRequestDate=" + mStartSessionRequestDate +
				"\nEndSessionRequestDate=" + mEndSessionRequestDate +
				"\nKeepaliveRequestDate=" + mKeepaliveRequestDate +
				"\nNetworkType=" + mNetworkTypeList +
				"\n" +
				'}';
	}
}
