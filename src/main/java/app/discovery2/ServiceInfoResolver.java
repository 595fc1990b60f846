/*
 * Resolves one service's details over mDNS. The constructor binds the service info to the engine
 * and registers it as a listener for records of any type under its qualified name. Each outgoing
 * message asks for the SRV and TXT records of that name. Once the info holds a server host name,
 * it also asks for that host's A and AAAA records. Matching cache entries go along as known
 * answers. Both hooks add nothing once the info reports it has data. Cancelling detaches the
 * listener unless the info is persistent.
 */
package app.discovery2;

import mdnscore.CacheEntry;
import mdnscore.DnsQuery;
import mdnscore.MdnsEngine;
import mdnscore.OutgoingMessage;
import mdnscore.ResourceRecord;
import mdnscore.ServiceRecordInfo;

import mdnsconst.RecordClass;
import mdnsconst.RecordType;

import java.io.IOException;

public class ServiceInfoResolver extends ResolverTask {

    private final ServiceRecordInfo info;

    public ServiceInfoResolver(MdnsEngine jmdns, ServiceRecordInfo info) {
        super(jmdns);
        this.info = info;
        info.setEngine(getEngine());
        // Registering here, before any query goes out, lets replies that reach the engine update
        // the info even before this task sends anything.
        getEngine().addListener(info, DnsQuery.newQuery(info.getQualifiedName(), RecordType.TYPE_ANY, RecordClass.CLASS_IN, false));
    }

    @Override
    public String getName() {
        return "ServiceInfoResolver(" + (getEngine() != null ? getEngine().getName() : "") + ")";
    }

    @Override
    public boolean cancel() {
        final boolean result = super.cancel();
        // A persistent info keeps its listener after this task stops, so it can still receive
        // later updates.
        if (!this.info.isPersistent()) {
            this.getEngine().removeListener(this.info);
        }
        return result;
    }

    @Override
    protected String description() {
        return "querying service info: " + (this.info != null ? this.info.getQualifiedName() : "null");
    }

    @Override
    protected OutgoingMessage addAnswers(OutgoingMessage in) throws IOException {
        if (!info.hasData()) {
            long now = System.currentTimeMillis();

            in = addAnswer(in, (ResourceRecord) getEngine().getCache()
                    .getEntry(info.getQualifiedName(), RecordType.TYPE_SRV, RecordClass.CLASS_IN), now);
            in = addAnswer(in, (ResourceRecord) getEngine().getCache()
                    .getEntry(info.getQualifiedName(), RecordType.TYPE_TXT, RecordClass.CLASS_IN), now);

            // An empty server name means no SRV answer has filled it yet, so host address lookups
            // are skipped until a later pass.
            if (info.getServer().length() > 0) {
                for (CacheEntry answer : getEngine().getCache().
                        getEntries(info.getServer(), RecordType.TYPE_A, RecordClass.CLASS_IN)) {
                    in = addAnswer(in, (ResourceRecord) answer, now);
                }
                for (CacheEntry answer : getEngine().getCache().
                        getEntries(info.getServer(), RecordType.TYPE_AAAA, RecordClass.CLASS_IN)) {
                    in = addAnswer(in, (ResourceRecord) answer, now);
                }
            }
        }
        return in;

    }

    @Override
    protected OutgoingMessage addQuestions(OutgoingMessage out) throws IOException {
        if (!info.hasData()) {
            out = addQuestion(out, DnsQuery.newQuery(info.getQualifiedName(), RecordType.TYPE_SRV, RecordClass.CLASS_IN, false));
            out = addQuestion(out, DnsQuery.newQuery(info.getQualifiedName(), RecordType.TYPE_TXT, RecordClass.CLASS_IN, false));

            if (info.getServer().length() > 0) {
                out = addQuestion(out, DnsQuery.newQuery(info.getServer(), RecordType.TYPE_A, RecordClass.CLASS_IN, false));
                out = addQuestion(out, DnsQuery.newQuery(info.getServer(), RecordType.TYPE_AAAA, RecordClass.CLASS_IN, false));
            }
        }
        return out;
    }
}
