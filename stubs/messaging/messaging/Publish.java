// Stand-in for PubNub's Publish request builder (not served): sends one message on a channel off
// the calling thread and tells the callback the outcome (see PubNub).
package messaging;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Publish {

    private final PNConfiguration configuration;
    private String channel;
    private Object message;

    Publish(PNConfiguration configuration) {
        this.configuration = configuration;
    }

    public Publish channel(String channel) {
        this.channel = channel;
        return this;
    }

    public Publish message(Object message) {
        this.message = message;
        return this;
    }

    public void async(PublishCallback callback) {
        new Thread(() -> {
            boolean sent;
            try {
                URL url = new URL(System.getProperty("rockettv.backend") + "publish/"
                        + URLEncoder.encode(configuration.publishKey, "UTF-8") + "/"
                        + URLEncoder.encode(configuration.subscribeKey, "UTF-8") + "/0/"
                        + URLEncoder.encode(channel, "UTF-8") + "/0");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    // The body is String.valueOf(message), not JSON-encoded as the PubNub SDK
                    // encodes it, so a plain string goes out unquoted.
                    out.write(String.valueOf(message).getBytes(StandardCharsets.UTF_8));
                }
                sent = connection.getResponseCode() == 200;
                connection.disconnect();
            } catch (Exception e) {
                sent = false;
            }
            callback.onResponse(sent ? new PNPublishResult() : null, new PNStatus(!sent));
        }, "messaging-publish").start();
    }
}
