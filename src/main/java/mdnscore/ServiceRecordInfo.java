package mdnscore;

import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.Set;

import mdns.MdnsServiceInfo;
import mdnsconst.RecordType;

/**
 * A service being resolved: filled from the SRV, TXT, A and AAAA records received for it; once it
 * has a host, a port and an address it has its data and the engine reports it resolved.
 */
public class ServiceRecordInfo extends MdnsServiceInfo implements RecordListener {
    private final boolean persistent;
    private final Set<InetAddress> addressSet = new LinkedHashSet<>();
    private MdnsEngine engine;

    /** @param persistent whether the info keeps following its records after it is resolved */
    public ServiceRecordInfo(String type, String serviceName, boolean persistent) {
        super(type, serviceName);
        this.persistent = persistent;
    }

    public void setEngine(MdnsEngine engine) {
        this.engine = engine;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public synchronized boolean hasData() {
        return server.length() > 0 && port > 0 && !addressSet.isEmpty();
    }

    @Override
    public void updateRecord(MdnsEngine engine, long now, ResourceRecord record) {
        boolean before;
        boolean after;
        synchronized (this) {
            before = hasData();
            if (record.getRecordType() == RecordType.TYPE_SRV && record.getKey().equals(getQualifiedName().toLowerCase())) {
                ResourceRecord.ServiceRecord srv = (ResourceRecord.ServiceRecord) record;
                server = srv.getServer();
                port = srv.getPort();
                // the host's addresses are asked for now that its name is known
                engine.addListener(this, DnsQuery.newQuery(server, RecordType.TYPE_ANY, record.getRecordClass(), false));
            } else if (record.getRecordType() == RecordType.TYPE_TXT && record.getKey().equals(getQualifiedName().toLowerCase())) {
                text = ((ResourceRecord.TextRecord) record).getText();
            } else if (record instanceof ResourceRecord.AddressRecord && record.getKey().equals(server.toLowerCase())) {
                InetAddress address = ((ResourceRecord.AddressRecord) record).getAddress();
                if (record.getTtl() > 0) {
                    addressSet.add(address);
                } else {
                    addressSet.remove(address);
                }
                addresses = addressSet.toArray(new InetAddress[0]);
            }
            after = hasData();
        }
        if (!before && after && this.engine != null) {
            this.engine.serviceResolved(this);
        }
    }
}
