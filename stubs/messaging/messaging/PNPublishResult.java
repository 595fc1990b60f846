// Stand-in for PubNub's PNPublishResult (not served): the answer to a publish that went out.
package messaging;

public class PNPublishResult {
}
