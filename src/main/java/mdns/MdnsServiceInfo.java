package mdns;

import java.net.InetAddress;

/**
 * A service found on the local network: its instance name, type (e.g. "_googlecast._tcp.local."),
 * host, port, properties (TXT) and addresses.
 */
public class MdnsServiceInfo {
    private final String type;
    private final String serviceName;
    protected String server = "";
    protected int port;
    protected byte[] text = new byte[0];
    protected InetAddress[] addresses = new InetAddress[0];

    public MdnsServiceInfo(String type, String serviceName) {
        this.type = type;
        this.serviceName = serviceName;
    }

    public String getType() {
        return type;
    }

    public String getServiceName() {
        return serviceName;
    }

    /** The instance name followed by the type, e.g. "Living room._googlecast._tcp.local.". */
    public String getQualifiedName() {
        return serviceName + "." + type;
    }

    public String getServer() {
        return server;
    }

    public int getPort() {
        return port;
    }

    public byte[] getText() {
        return text;
    }

    public InetAddress[] getAddresses() {
        return addresses;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(getQualifiedName()).append(" [");
        for (InetAddress address : addresses) {
            b.append(address.getHostAddress()).append(' ');
        }
        return b.append("port ").append(port).append(']').toString();
    }
}
