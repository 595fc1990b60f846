/*
 * Asks the network for every instance of one service type with a single PTR question per message.
 * As known answers it attaches a pointer record for each service in the engine's service map,
 * built with the default DNS TTL. These two hooks and the description are what the base resolver
 * task calls to fill and label its outgoing messages.
 */
package app.discovery2;

import mdns.MdnsServiceInfo;

import mdnscore.DnsQuery;
import mdnscore.MdnsEngine;
import mdnscore.OutgoingMessage;
import mdnscore.ResourceRecord;

import mdnsconst.MdnsConstants;
import mdnsconst.RecordClass;
import mdnsconst.RecordType;

import java.io.IOException;

public class ServiceResolver extends ResolverTask {

    private final String serviceType;

    public ServiceResolver(MdnsEngine jmdns, String serviceType) {
        super(jmdns);
        this.serviceType = serviceType;
    }

    @Override
    public String getName() {
        return "ServiceResolver(" + (getEngine() != null ? getEngine().getName() : "") + ")";
    }

    // Known services are sent along as pointer answers.
    @Override
    protected OutgoingMessage addAnswers(OutgoingMessage in) throws IOException {
        long now = System.currentTimeMillis();
        // No filter by service type is applied here, so every entry in the engine's service map is
        // listed.
        for (MdnsServiceInfo info : getEngine().getServices().values()) {
            in = addAnswer(in, new ResourceRecord.PointerRecord(info.getType(), RecordClass.CLASS_IN, false, MdnsConstants.DNS_TTL, info.getQualifiedName()), now);
        }
        return in;
    }

    @Override
    protected OutgoingMessage addQuestions(OutgoingMessage out) throws IOException {
        out = addQuestion(out, DnsQuery.newQuery(serviceType, RecordType.TYPE_PTR, RecordClass.CLASS_IN, false));
        return out;
    }

    @Override
    protected String description() {
        return "querying service";
    }
}
