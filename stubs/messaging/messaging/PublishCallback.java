// Stand-in for PubNub's publish callback (PNCallback<PNPublishResult>, not served), which the app
// names messaging.PublishCallback: told the outcome of publishing a message on a channel.
package messaging;

public interface PublishCallback {

    /** The publish's outcome: the result (null on failure) and its status. */
    void onResponse(PNPublishResult result, PNStatus status);
}
