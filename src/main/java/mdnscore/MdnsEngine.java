/*
 * Runs multicast DNS for one socket. The socket is bound to port 5353 and joined to the IPv4
 * group, and a daemon receiver thread and a daemon Timer serve it. The receiver keeps only
 * response messages. It caches every record, then passes PTRs to browsing and each record to each
 * RecordListener holding a matching question. Browsing starts in addServiceListener with a
 * ServiceResolver. A PTR under a browsed type then creates a ServiceRecordInfo, reports
 * serviceAdded and starts a ServiceInfoResolver; results come back through serviceResolved, and a
 * goodbye PTR reports serviceRemoved. close stops sending, scheduling and receiving.
 */
package mdnscore;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.discovery2.ServiceInfoResolver;
import app.discovery2.ServiceResolver;
import mdns.MdnsServiceInfo;
import mdnsconst.MdnsConstants;
import mdnsconst.RecordType;

/**
 * Multicast DNS on the local network: sends the queries of its resolver tasks to 224.0.0.251:5353,
 * keeps the records received in a cache, passes them to the listeners whose question they answer,
 * and turns the services found for a browsed type into added / resolved / removed events.
 */
public class MdnsEngine {

    /** Events of a browsed service type (addServiceListener). */
    public interface ServiceListener {
        void serviceAdded(MdnsServiceInfo info);

        void serviceResolved(MdnsServiceInfo info);

        void serviceRemoved(MdnsServiceInfo info);
    }

    private final String name;
    private final MulticastSocket socket;
    private final InetAddress group;
    private final Timer timer;
    private final RecordCache cache = new RecordCache();
    private final Map<String, MdnsServiceInfo> services = new ConcurrentHashMap<>();
    /**
     * Copy-on-write lists let the receiver thread iterate the questions while addListener appends
     * to them.
     */
    private final Map<RecordListener, List<DnsQuery>> listeners = new ConcurrentHashMap<>();
    private final Map<String, List<ServiceListener>> serviceListeners = new ConcurrentHashMap<>();
    /**
     * Instances found by browsing, keyed by lower-cased qualified name. This blocks repeated
     * serviceAdded events, and the entry is removed on a goodbye.
     */
    private final Map<String, ServiceRecordInfo> found = new ConcurrentHashMap<>();
    /**
     * Volatile so the receiver thread sees close.
     */
    private volatile boolean closed;

    private MdnsEngine(String name) throws IOException {
        this.name = name;
        group = InetAddress.getByName(MdnsConstants.MDNS_GROUP);
        // The socket is created unbound so that address reuse can be set before bind. This lets
        // other mDNS responders on the host share port 5353.
        socket = new MulticastSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(MdnsConstants.MDNS_PORT));
        // mDNS messages are sent with IP TTL 255.
        socket.setTimeToLive(255);
        socket.joinGroup(group);
        timer = new Timer("mDNS " + name, true);
        Thread receiver = new Thread(this::receive, "mDNS receiver " + name);
        receiver.setDaemon(true);
        receiver.start();
        // The cache is purged of expired records every 10 s, starting 10 s after creation.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                cache.removeExpired(System.currentTimeMillis());
            }
        }, 10_000, 10_000);
    }

    /** Opens the mDNS socket; the name only tells engines apart in logs and task names. */
    public static MdnsEngine create(String name) throws IOException {
        return new MdnsEngine(name);
    }

    public String getName() {
        return name;
    }

    /** Services this host offers, by qualified name (answered as known answers). */
    public Map<String, MdnsServiceInfo> getServices() {
        return services;
    }

    public RecordCache getCache() {
        return cache;
    }

    public boolean isClosed() {
        return closed;
    }

    /** The listener gets the cached and later records that answer the question (one of its questions). */
    public void addListener(RecordListener listener, DnsQuery question) {
        // A listener can hold several questions. Records already cached are replayed at once, so a
        // listener added after they arrived still receives them.
        listeners.computeIfAbsent(listener, k -> new CopyOnWriteArrayList<>()).add(question);
        long now = System.currentTimeMillis();
        for (ResourceRecord record : cache.all(now)) {
            if (question.answeredBy(record)) {
                listener.updateRecord(this, now, record);
            }
        }
    }

    public void removeListener(RecordListener listener) {
        listeners.remove(listener);
    }

    /** Browses a service type (e.g. "_googlecast._tcp.local."). */
    public void addServiceListener(String type, ServiceListener listener) {
        String key = type.toLowerCase(Locale.ROOT);
        serviceListeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
        // Each call starts a new ServiceResolver, even for a type already browsed.
        new ServiceResolver(this, type).start();
    }

    public void removeServiceListener(String type, ServiceListener listener) {
        List<ServiceListener> list = serviceListeners.get(type.toLowerCase(Locale.ROOT));
        if (list != null) {
            list.remove(listener);
        }
    }

    public void schedule(TimerTask task, long delay, long period) {
        // After close the Timer is cancelled, and scheduling on it would throw
        // IllegalStateException.
        if (!closed) {
            timer.schedule(task, delay, period);
        }
    }

    public void send(OutgoingMessage message) throws IOException {
        if (closed || message.isEmpty()) {
            return;
        }
        byte[] bytes = message.toBytes();
        socket.send(new DatagramPacket(bytes, bytes.length, group, MdnsConstants.MDNS_PORT));
    }

    public void close() {
        // The flag is set before the socket closes, so the SocketException that wakes the receiver
        // ends its loop.
        closed = true;
        timer.cancel();
        try {
            socket.leaveGroup(group);
        } catch (IOException e) {
            // closing anyway
        }
        socket.close();
    }

    void serviceResolved(ServiceRecordInfo info) {
        for (ServiceListener listener : listenersOf(info.getType())) {
            listener.serviceResolved(info);
        }
    }

    private List<ServiceListener> listenersOf(String type) {
        List<ServiceListener> list = serviceListeners.get(type.toLowerCase(Locale.ROOT));
        // An empty list for an unbrowsed type lets callers loop without a null check.
        return list != null ? list : new ArrayList<>();
    }

    private void receive() {
        // The buffer is reused for each datagram. This works because parsing finishes before the
        // next receive, and the records copy the bytes they keep.
        byte[] buffer = new byte[9000];
        while (!closed) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                IncomingMessage message = new IncomingMessage(packet.getData(), packet.getLength());
                // Queries from other hosts are ignored.
                if (message.isResponse()) {
                    handle(message.records);
                }
            } catch (SocketException e) {
                if (closed) {
                    return;
                }
            } catch (IOException e) {
                // a message that does not parse is dropped
            }
        }
    }

    private void handle(List<ResourceRecord> records) {
        long now = System.currentTimeMillis();
        for (ResourceRecord record : records) {
            // The whole message is cached before any listener or resolver runs, so records sent
            // together, such as a PTR with its SRV and TXT, are already present.
            cache.put(record);
        }
        for (ResourceRecord record : records) {
            if (record instanceof ResourceRecord.PointerRecord) {
                handlePointer((ResourceRecord.PointerRecord) record);
            }
            for (Map.Entry<RecordListener, List<DnsQuery>> entry : listeners.entrySet()) {
                for (DnsQuery question : entry.getValue()) {
                    if (question.answeredBy(record)) {
                        entry.getKey().updateRecord(this, now, record);
                        // Each listener gets a record once, even when several of its questions
                        // match it.
                        break;
                    }
                }
            }
        }
    }

    /** A PTR of a browsed type names a service instance: a new one is resolved, a goodbye removes it. */
    private void handlePointer(ResourceRecord.PointerRecord pointer) {
        List<ServiceListener> list = listenersOf(pointer.getName());
        // Browsed types are keyed by the PTR's name, which is the service type.
        if (list.isEmpty() || pointer.getRecordType() != RecordType.TYPE_PTR) {
            return;
        }
        String qualified = pointer.getAlias();
        String key = qualified.toLowerCase(Locale.ROOT);
        // TTL 0 is a goodbye. The instance is dropped from found, its ServiceRecordInfo stops
        // listening for records, and browsers get serviceRemoved.
        if (pointer.getTtl() == 0) {
            ServiceRecordInfo gone = found.remove(key);
            if (gone != null) {
                removeListener(gone);
                for (ServiceListener listener : list) {
                    listener.serviceRemoved(gone);
                }
            }
            return;
        }
        // The alias must sit under the type, e.g. "Living room._googlecast._tcp.local." ends with
        // "._googlecast._tcp.local.".
        if (found.containsKey(key) || !key.endsWith("." + pointer.getKey())) {
            return;
        }
        // With that example, 35 - 23 - 1 = 11 characters, which gives "Living room".
        String instance = qualified.substring(0, qualified.length() - pointer.getName().length() - 1);
        ServiceRecordInfo info = new ServiceRecordInfo(pointer.getName(), instance, true);
        found.put(key, info);
        for (ServiceListener listener : list) {
            listener.serviceAdded(info);
        }
        // The resolver starts after serviceAdded and later reports back through serviceResolved.
        new ServiceInfoResolver(this, info).start();
    }
}
