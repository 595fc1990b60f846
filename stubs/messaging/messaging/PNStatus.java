// Stand-in for PubNub's PNStatus (not served): whether a request failed.
package messaging;

public class PNStatus {

    private final boolean error;

    PNStatus(boolean error) {
        this.error = error;
    }

    public boolean isError() {
        return error;
    }
}
