// Stand-in for PubNub (the messaging service, not served and not reachable here): a client that
// publishes to the backend stand-in in PubNub's REST form (POST
// /publish/{publishKey}/{subscribeKey}/0/{channel}/0 with the message as the body), at the address
// that the backend stand-in sets in the system property "rockettv.backend"; the backend keeps the
// last message of each channel, as the set-top box on that channel would receive it.
package messaging;

public class PubNub {

    private final PNConfiguration configuration;

    public PubNub(PNConfiguration configuration) {
        this.configuration = configuration;
    }

    public Publish publish() {
        return new Publish(configuration);
    }
}
