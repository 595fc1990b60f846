package mdnsconst;

/** Multicast DNS (RFC 6762) values. */
public final class MdnsConstants {
    public static final String MDNS_GROUP = "224.0.0.251";
    public static final String MDNS_GROUP_IPV6 = "FF02::FB";
    public static final int MDNS_PORT = 5353;
    /** Time to live of the records this host sends, in seconds. */
    public static final int DNS_TTL = 120;
    public static final int FLAGS_QUERY = 0x0000;
    public static final int FLAGS_RESPONSE = 0x8400;
    public static final int FLAGS_QR_MASK = 0x8000;
    /** Largest message sent: an Ethernet frame less the IP and UDP headers. */
    public static final int MAX_MSG_SIZE = 1460;
    /** Time between the queries of one resolver round, in milliseconds. */
    public static final int QUERY_WAIT_INTERVAL = 225;
    /** Queries a resolver sends before it stops. */
    public static final int QUERY_COUNT = 3;

    private MdnsConstants() {
    }
}
