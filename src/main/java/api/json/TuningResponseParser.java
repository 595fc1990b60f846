/*
 * Reads the SMIL reply in one forward pass of an XmlPullParser, filling an MPXSmilResponse and a
 * ConcurrencyResponse as start tags arrive. The inRef flag is the only state carried between tags,
 * so param elements count only while a ref is open. Whichever video or ref supplies a URL first
 * keeps it. The concurrency values are attached only when the concurrencyServiceUrl meta was seen,
 * with a client id added at the end.
 */
package api.json;

import android.text.TextUtils;
import android.util.Xml;

import java.io.StringReader;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

import app.dialogs.AppConfigStore;
import net.telmeria.rockettv.model.ConcurrencyResponse;
import net.telmeria.rockettv.model.MPXSmilResponse;

/**
 * Reads the answer of a stream lookup (a SMIL document): the stream URL of its video, or the
 * exception and response code of its ref when the lookup was refused; and, when the head carries
 * the concurrency service's values, the lock the stream was granted.
 */
public class TuningResponseParser {

    /**
     * Malformed XML makes the pull parser throw, and that exception reaches the caller.
     */
    public static MPXSmilResponse parse(String response) throws Exception {
        MPXSmilResponse result = new MPXSmilResponse();
        ConcurrencyResponse concurrency = new ConcurrencyResponse();
        boolean hasConcurrency = false;
        // Set at a ref start tag and cleared at its end tag, so param elements elsewhere are
        // ignored.
        boolean inRef = false;

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(response));
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // End tags are checked before the START_TAG filter below, because that filter skips
            // every other event.
            if (event == XmlPullParser.END_TAG && "ref".equals(parser.getName())) {
                inRef = false;
                continue;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "meta": {
                    String name = parser.getAttributeValue(null, "name");
                    String content = parser.getAttributeValue(null, "content");
                    // A meta without a name is skipped; content is passed on as read, even when
                    // null.
                    if (name == null) {
                        break;
                    }
                    switch (name) {
                        case "concurrencyServiceUrl":
                            concurrency.setServiceUrl(content);
                            // Only this meta marks concurrency as present; lock metas without it
                            // are collected but never attached.
                            hasConcurrency = true;
                            break;
                        case "updateLockInterval":
                            concurrency.setLockUpdateInterval(content);
                            break;
                        case "lockId":
                            concurrency.setLockId(content);
                            break;
                        case "lockSequenceToken":
                            concurrency.setSequenceToken(content);
                            break;
                        case "lock":
                            concurrency.setLock(content);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case "video":
                    // The first URL wins: with two video tags, the second src is ignored.
                    if (result.getStreamingURL() == null) {
                        result.setStreamingURL(parser.getAttributeValue(null, "src"));
                    }
                    break;
                case "ref": {
                    inRef = true;
                    String exception = parser.getAttributeValue(null, "exception");
                    // An empty or missing attribute leaves earlier values alone; a later exception
                    // param inside the ref can still replace the name.
                    if (!TextUtils.isEmpty(exception)) {
                        result.setIsException(true);
                        result.setExceptionName(exception);
                    }
                    String code = parser.getAttributeValue(null, "responseCode");
                    if (!TextUtils.isEmpty(code)) {
                        result.setResponseCode(code);
                    }
                    String src = parser.getAttributeValue(null, "src");
                    // The ref src is only a fallback for when no video src came before it.
                    if (result.getStreamingURL() == null && !TextUtils.isEmpty(src)) {
                        result.setStreamingURL(src);
                    }
                    break;
                }
                case "param":
                    if (inRef) {
                        String name = parser.getAttributeValue(null, "name");
                        String value = parser.getAttributeValue(null, "value");
                        if ("exception".equals(name)) {
                            result.setIsException(true);
                            result.setExceptionName(value);
                        } else if ("responseCode".equals(name)) {
                            result.setResponseCode(value);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        if (hasConcurrency) {
            String clientId = AppConfigStore.getInstance().getString("device_guid");
            // Without a stored device_guid, each call makes a new random UUID, which is not
            // written back to the config here.
            concurrency.setClientId(TextUtils.isEmpty(clientId) ? UUID.randomUUID().toString() : clientId);
            result.setConcurrencyResponse(concurrency);
        }
        return result;
    }
}
