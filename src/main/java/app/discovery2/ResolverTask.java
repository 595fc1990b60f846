package app.discovery2;

import java.io.IOException;
import java.util.TimerTask;

import mdnscore.DnsQuery;
import mdnscore.MdnsEngine;
import mdnscore.OutgoingMessage;
import mdnscore.ResourceRecord;
import mdnsconst.MdnsConstants;

/**
 * A resolver round: a few queries (MdnsConstants.QUERY_COUNT, QUERY_WAIT_INTERVAL apart), each
 * with the questions of the subclass and the answers it already knows, so responders skip them.
 */
public abstract class ResolverTask extends TimerTask {
    private final MdnsEngine engine;
    private int count;

    protected ResolverTask(MdnsEngine engine) {
        this.engine = engine;
    }

    public MdnsEngine getEngine() {
        return engine;
    }

    public abstract String getName();

    protected abstract String description();

    protected abstract OutgoingMessage addQuestions(OutgoingMessage out) throws IOException;

    protected abstract OutgoingMessage addAnswers(OutgoingMessage in) throws IOException;

    public void start() {
        engine.schedule(this, MdnsConstants.QUERY_WAIT_INTERVAL, MdnsConstants.QUERY_WAIT_INTERVAL);
    }

    @Override
    public void run() {
        if (engine.isClosed() || count++ >= MdnsConstants.QUERY_COUNT) {
            cancel();
            return;
        }
        try {
            OutgoingMessage out = new OutgoingMessage(MdnsConstants.FLAGS_QUERY);
            out = addQuestions(out);
            out = addAnswers(out);
            engine.send(out);
        } catch (IOException e) {
            cancel();
        }
    }

    /** Adds the question; a full message is sent first and the question goes into a new one. */
    protected OutgoingMessage addQuestion(OutgoingMessage out, DnsQuery question) throws IOException {
        try {
            out.addQuestion(question);
            return out;
        } catch (IOException full) {
            engine.send(out);
            OutgoingMessage next = new OutgoingMessage(out.getFlags());
            next.addQuestion(question);
            return next;
        }
    }

    /** Adds a known answer that has not expired; a null record adds nothing. */
    protected OutgoingMessage addAnswer(OutgoingMessage out, ResourceRecord answer, long now) throws IOException {
        if (answer == null || answer.isExpired(now)) {
            return out;
        }
        try {
            out.addAnswer(answer);
            return out;
        } catch (IOException full) {
            engine.send(out);
            OutgoingMessage next = new OutgoingMessage(out.getFlags());
            next.addAnswer(answer);
            return next;
        }
    }

    @Override
    public String toString() {
        return getName() + ": " + description();
    }
}
