/*
 * Parses one received DNS datagram entirely in the constructor. One offset cursor, shared by
 * readShort, readInt, readName and readRecord, walks forward through the bytes. Each read is
 * bounded by length through check, which throws IOException on a short message. The question
 * section is skipped. Records of every later section go into records, except those whose type or
 * class is not handled: these are stepped over by their data length. MdnsEngine builds one per
 * datagram and drops any that throw.
 */
package mdnscore;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import mdnsconst.MdnsConstants;
import mdnsconst.RecordClass;
import mdnsconst.RecordType;

/** A received DNS message: its flags and the records of its answer, authority and additional sections. */
class IncomingMessage {
    /**
     * The array can be longer than the datagram, since the receive buffer is reused, so only
     * length bounds the reads.
     */
    private final byte[] data;
    private final int length;
    private int offset;
    final int flags;
    final List<ResourceRecord> records = new ArrayList<>();

    IncomingMessage(byte[] data, int length) throws IOException {
        this.data = data;
        this.length = length;
        // The 12-byte header holds the id, flags, then the question, answer, authority and
        // additional counts, each as a 16-bit value.
        readShort(); // id
        flags = readShort();
        int questions = readShort();
        // The three sections are read as one run, e.g. 1 answer, 0 authority and 3 additional give
        // 4 records.
        int recordCount = readShort() + readShort() + readShort();
        for (int i = 0; i < questions; i++) {
            readName();
            // Each question is a name followed by a 2-byte type and a 2-byte class. This skip is
            // not bounds-checked itself, but the next read is.
            offset += 4;
        }
        for (int i = 0; i < recordCount; i++) {
            ResourceRecord record = readRecord();
            if (record != null) {
                records.add(record);
            }
        }
    }

    boolean isResponse() {
        // Only the QR bit is tested. The AA bit that FLAGS_RESPONSE also sets does not matter
        // here.
        return (flags & MdnsConstants.FLAGS_QR_MASK) != 0;
    }

    private ResourceRecord readRecord() throws IOException {
        String name = readName();
        int typeIndex = readShort();
        int classIndex = readShort();
        int ttl = readInt();
        int dataLength = readShort();
        int end = offset + dataLength;
        // The whole record data must lie inside the datagram before any of it is read.
        check(end);
        RecordType type = RecordType.typeForIndex(typeIndex);
        RecordClass clazz = RecordClass.classForIndex(classIndex);
        // classForIndex masks off the top bit, so 0x8001 gives CLASS_IN with unique true.
        boolean unique = RecordClass.isUnique(classIndex);
        ResourceRecord record = null;
        if (type != null && clazz != null) {
            switch (type) {
                case TYPE_PTR:
                    record = new ResourceRecord.PointerRecord(name, clazz, unique, ttl, readName());
                    break;
                case TYPE_SRV:
                    int priority = readShort();
                    int weight = readShort();
                    int port = readShort();
                    record = new ResourceRecord.ServiceRecord(name, clazz, unique, ttl, priority, weight, port, readName());
                    break;
                case TYPE_TXT:
                    // TXT data is kept whole, length-prefixed strings included.
                    byte[] text = new byte[dataLength];
                    System.arraycopy(data, offset, text, 0, dataLength);
                    record = new ResourceRecord.TextRecord(name, clazz, unique, ttl, text);
                    break;
                case TYPE_A:
                case TYPE_AAAA:
                    byte[] address = new byte[dataLength];
                    System.arraycopy(data, offset, address, 0, dataLength);
                    // The data must be 4 bytes for A and 16 for AAAA. getByAddress throws
                    // UnknownHostException, an IOException, for other lengths, which drops the
                    // whole message.
                    record = new ResourceRecord.AddressRecord(name, type, clazz, unique, ttl, InetAddress.getByAddress(address));
                    break;
                default:
                    break;
            }
        }
        // The cursor jumps to the declared end whatever the record branch consumed, so the next
        // record starts in the right place.
        offset = end;
        return record;
    }

    /** A name, following compression pointers. */
    private String readName() throws IOException {
        StringBuilder name = new StringBuilder();
        // position walks the labels and may jump away. offset only moves to just past the first
        // pointer, or past the terminating zero.
        int position = offset;
        boolean jumped = false;
        int jumps = 0;
        while (true) {
            check(position + 1);
            int len = data[position] & 0xFF;
            if (len == 0) {
                position++;
                break;
            }
            // A length byte with both top bits set is a 14-bit pointer to an earlier name, e.g.
            // 0xC0 0x0C points to byte 12, the first name after the header.
            if ((len & 0xC0) == 0xC0) {
                check(position + 2);
                int pointer = ((len & 0x3F) << 8) | (data[position + 1] & 0xFF);
                if (!jumped) {
                    offset = position + 2;
                }
                jumped = true;
                // Pointers can point at each other. More than 32 jumps is treated as a loop.
                if (++jumps > 32) {
                    throw new IOException("name pointer loop");
                }
                position = pointer;
                continue;
            }
            check(position + 1 + len);
            // Labels are joined with a trailing dot, e.g. "_tcp" and "local" give "_tcp.local.".
            // The root name gives an empty string.
            name.append(new String(data, position + 1, len, StandardCharsets.UTF_8)).append('.');
            position += 1 + len;
        }
        if (!jumped) {
            offset = position;
        }
        return name.toString();
    }

    private int readShort() throws IOException {
        check(offset + 2);
        // Big-endian, unsigned 0..65535.
        int value = ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
        offset += 2;
        return value;
    }

    private int readInt() throws IOException {
        return (readShort() << 16) | readShort();
    }

    private void check(int end) throws IOException {
        if (end > length) {
            throw new IOException("truncated message");
        }
    }
}
