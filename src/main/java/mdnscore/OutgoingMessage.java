/*
 * Builds an outgoing mDNS message. Questions and answers are added one at a time, and each add
 * first works out how many bytes the entry will take on the wire. Once the running total would
 * pass MAX_MSG_SIZE, the add throws IOException and the entry is left out. toBytes then writes the
 * header, the questions and the answers in the order they were added. Each answer's writeData runs
 * twice, once to measure it and once to write it, so it must give the same bytes both times.
 */
package mdnscore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mdnsconst.MdnsConstants;
import mdnsconst.RecordClass;

/**
 * A DNS message to send: questions and (known or authoritative) answers, written without name
 * compression and kept under MdnsConstants.MAX_MSG_SIZE.
 */
public class OutgoingMessage {
    private static final int HEADER_SIZE = 12;

    private final int flags;
    private final List<DnsQuery> questions = new ArrayList<>();
    private final List<ResourceRecord> answers = new ArrayList<>();
    /**
     * Starts with the header and then counts the exact bytes that toBytes will produce, so it is
     * also the output buffer's starting capacity.
     */
    private int size = HEADER_SIZE;

    public OutgoingMessage(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isQuery() {
        return (flags & MdnsConstants.FLAGS_QR_MASK) == 0;
    }

    public boolean isEmpty() {
        return questions.isEmpty() && answers.isEmpty();
    }

    public List<DnsQuery> getQuestions() {
        return Collections.unmodifiableList(questions);
    }

    public List<ResourceRecord> getAnswers() {
        return Collections.unmodifiableList(answers);
    }

    /** @throws IOException when the question does not fit any more */
    public void addQuestion(DnsQuery question) throws IOException {
        // The 4 covers the type and class shorts. For "_googlecast._tcp.local." the name takes
        // 1+11 + 1+4 + 1+5 + 1 = 24 bytes, so the question takes 28.
        int length = nameLength(question.getName()) + 4;
        checkRoom(length);
        questions.add(question);
        size += length;
    }

    /** @throws IOException when the answer does not fit any more */
    public void addAnswer(ResourceRecord answer) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        answer.writeData(data);
        // The 10 covers type (2), class (2), TTL (4) and data length (2).
        int length = nameLength(answer.getName()) + 10 + data.size();
        checkRoom(length);
        answers.add(answer);
        size += length;
    }

    private void checkRoom(int length) throws IOException {
        // The check comes before the list and size are touched, so a refused entry leaves the
        // message exactly as it was.
        if (size + length > MdnsConstants.MAX_MSG_SIZE) {
            throw new IOException("message full");
        }
    }

    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(size);
        writeShort(out, 0); // id: always 0 in mDNS
        writeShort(out, flags);
        writeShort(out, questions.size());
        writeShort(out, answers.size());
        writeShort(out, 0);
        writeShort(out, 0);
        for (DnsQuery question : questions) {
            writeName(out, question.getName());
            writeShort(out, question.getRecordType().indexValue());
            // Sets the top class bit when the question asks for a unicast answer.
            writeShort(out, question.getRecordClass().indexValue() | (question.isUnique() ? RecordClass.CLASS_UNIQUE : 0));
        }
        long now = System.currentTimeMillis();
        for (ResourceRecord answer : answers) {
            writeName(out, answer.getName());
            writeShort(out, answer.getRecordType().indexValue());
            writeShort(out, answer.getRecordClass().indexValue() | (answer.isUnique() ? RecordClass.CLASS_UNIQUE : 0));
            // a known answer is sent with the time it has left
            long left = Math.max(0, (answer.getExpirationTime() - now) / 1000);
            // For example, a record expiring 90,500 ms from now is sent with 90, and an expired
            // one with 0. Responses send the record's full TTL.
            writeInt(out, isQuery() ? (int) left : answer.getTtl());
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            answer.writeData(data);
            writeShort(out, data.size());
            data.writeTo(out);
        }
        return out.toByteArray();
    }

    /**
     * Counts one length byte per label plus the closing zero byte, the same bytes writeName emits.
     */
    static int nameLength(String name) {
        int length = 1;
        for (String label : labels(name)) {
            length += 1 + label.getBytes(StandardCharsets.UTF_8).length;
        }
        return length;
    }

    static void writeName(ByteArrayOutputStream out, String name) throws IOException {
        for (String label : labels(name)) {
            byte[] bytes = label.getBytes(StandardCharsets.UTF_8);
            if (bytes.length > 63) {
                throw new IOException("label too long: " + label);
            }
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        out.write(0);
    }

    static void writeShort(ByteArrayOutputStream out, int value) {
        out.write((value >> 8) & 0xFF);
        out.write(value & 0xFF);
    }

    /**
     * Big-endian with the high half first, the same byte order as writeShort.
     */
    static void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, (value >> 16) & 0xFFFF);
        writeShort(out, value & 0xFFFF);
    }

    private static List<String> labels(String name) {
        List<String> labels = new ArrayList<>();
        for (String label : name.split("\\.")) {
            // Leading or doubled dots would give empty labels, which are skipped, and split
            // already drops the trailing empty label of "local.".
            if (!label.isEmpty()) {
                labels.add(label);
            }
        }
        return labels;
    }
}
