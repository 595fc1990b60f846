package mdnscore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;

import mdnsconst.RecordClass;
import mdnsconst.RecordType;

/** A DNS resource record as received or sent, with the time it was received. */
public abstract class ResourceRecord extends CacheEntry {
    private final int ttl;
    private final long created;

    protected ResourceRecord(String name, RecordType type, RecordClass clazz, boolean unique, int ttl) {
        super(name, type, clazz, unique);
        this.ttl = ttl;
        this.created = System.currentTimeMillis();
    }

    public int getTtl() {
        return ttl;
    }

    public long getExpirationTime() {
        return created + ttl * 1000L;
    }

    public boolean isExpired(long now) {
        return now >= getExpirationTime();
    }

    /** The record data (RDATA) in wire format. */
    abstract void writeData(ByteArrayOutputStream out) throws IOException;

    /** Same name, type, class and data: the same record, whatever its ttl. */
    boolean sameRecord(ResourceRecord other) {
        if (!getKey().equals(other.getKey()) || getRecordType() != other.getRecordType()
                || getRecordClass() != other.getRecordClass()) {
            return false;
        }
        try {
            ByteArrayOutputStream a = new ByteArrayOutputStream();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            writeData(a);
            other.writeData(b);
            return Arrays.equals(a.toByteArray(), b.toByteArray());
        } catch (IOException e) {
            return false;
        }
    }

    /** PTR: a service type pointing at one service instance. */
    public static class PointerRecord extends ResourceRecord {
        private final String alias;

        public PointerRecord(String name, RecordClass clazz, boolean unique, int ttl, String alias) {
            super(name, RecordType.TYPE_PTR, clazz, unique, ttl);
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }

        @Override
        void writeData(ByteArrayOutputStream out) throws IOException {
            OutgoingMessage.writeName(out, alias);
        }
    }

    /** SRV: the host and port a service instance runs on. */
    public static class ServiceRecord extends ResourceRecord {
        private final int priority;
        private final int weight;
        private final int port;
        private final String server;

        public ServiceRecord(String name, RecordClass clazz, boolean unique, int ttl, int priority, int weight, int port, String server) {
            super(name, RecordType.TYPE_SRV, clazz, unique, ttl);
            this.priority = priority;
            this.weight = weight;
            this.port = port;
            this.server = server;
        }

        public int getPort() {
            return port;
        }

        public String getServer() {
            return server;
        }

        @Override
        void writeData(ByteArrayOutputStream out) throws IOException {
            OutgoingMessage.writeShort(out, priority);
            OutgoingMessage.writeShort(out, weight);
            OutgoingMessage.writeShort(out, port);
            OutgoingMessage.writeName(out, server);
        }
    }

    /** TXT: the key=value properties of a service instance. */
    public static class TextRecord extends ResourceRecord {
        private final byte[] text;

        public TextRecord(String name, RecordClass clazz, boolean unique, int ttl, byte[] text) {
            super(name, RecordType.TYPE_TXT, clazz, unique, ttl);
            this.text = text;
        }

        public byte[] getText() {
            return text;
        }

        @Override
        void writeData(ByteArrayOutputStream out) {
            out.write(text, 0, text.length);
        }
    }

    /** A or AAAA: an address of a host. */
    public static class AddressRecord extends ResourceRecord {
        private final InetAddress address;

        public AddressRecord(String name, RecordType type, RecordClass clazz, boolean unique, int ttl, InetAddress address) {
            super(name, type, clazz, unique, ttl);
            this.address = address;
        }

        public InetAddress getAddress() {
            return address;
        }

        @Override
        void writeData(ByteArrayOutputStream out) {
            byte[] bytes = address.getAddress();
            out.write(bytes, 0, bytes.length);
        }
    }
}
