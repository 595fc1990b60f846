// Stand-in for PubNub's PNConfiguration (not served): the keys and transport of a PubNub client.
package messaging;

public class PNConfiguration {

    String publishKey;
    String subscribeKey;
    boolean secure;

    public PNConfiguration setPublishKey(String publishKey) {
        this.publishKey = publishKey;
        return this;
    }

    public PNConfiguration setSubscribeKey(String subscribeKey) {
        this.subscribeKey = subscribeKey;
        return this;
    }

    public PNConfiguration setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }
}
