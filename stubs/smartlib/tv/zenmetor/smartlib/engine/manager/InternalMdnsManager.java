// Stand-in for tv.zenmetor.smartlib.engine.manager.InternalMdnsManager of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package tv.zenmetor.smartlib.engine.manager;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import mdns.MdnsServiceInfo;

/**
 * Discovers one mDNS service type on the local network through the platform's NsdManager,
 * resolves each service found and reports it with its address to the listener.
 */
public class InternalMdnsManager {

    public interface DiscoveryListener {
        void onDiscoveryStarted(String registrationType);

        void onServiceFound(MdnsServiceInfo serviceInfo);

        void onServiceLost(MdnsServiceInfo serviceInfo);

        void onDiscoveryStopped(String serviceType);

        void onStartDiscoveryFailed(String serviceType, int errorCode);

        void onStopDiscoveryFailed(String serviceType, int errorCode);
    }

    private final NsdManager nsdManager;
    private final String serviceType;
    private final Map<DiscoveryListener, NsdManager.DiscoveryListener> running = new HashMap<>();
    private final Map<String, MdnsServiceInfo> resolved = new HashMap<>();

    public InternalMdnsManager(Context context, String serviceType) {
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        this.serviceType = serviceType;
    }

    public void startDiscovery(final DiscoveryListener listener) {
        if (nsdManager == null || listener == null || running.containsKey(listener)) {
            if (listener != null && nsdManager == null) {
                listener.onStartDiscoveryFailed(serviceType, NsdManager.FAILURE_INTERNAL_ERROR);
            }
            return;
        }
        NsdManager.DiscoveryListener nsdListener = new NsdManager.DiscoveryListener() {
            @Override
            public void onStartDiscoveryFailed(String type, int errorCode) {
                synchronized (running) {
                    running.remove(listener);
                }
                listener.onStartDiscoveryFailed(type, errorCode);
            }

            @Override
            public void onStopDiscoveryFailed(String type, int errorCode) {
                listener.onStopDiscoveryFailed(type, errorCode);
            }

            @Override
            public void onDiscoveryStarted(String type) {
                listener.onDiscoveryStarted(type);
            }

            @Override
            public void onDiscoveryStopped(String type) {
                listener.onDiscoveryStopped(type);
            }

            @Override
            public void onServiceFound(NsdServiceInfo service) {
                nsdManager.resolveService(service, new NsdManager.ResolveListener() {
                    @Override
                    public void onResolveFailed(NsdServiceInfo info, int errorCode) {
                        LoggerManager.getInstance().printWarnLogs("BpkMdnsMgr", "Resolve failed: " + info.getServiceName() + " error " + errorCode);
                    }

                    @Override
                    public void onServiceResolved(NsdServiceInfo info) {
                        MdnsServiceInfo found = new ResolvedService(info);
                        synchronized (resolved) {
                            resolved.put(info.getServiceName(), found);
                        }
                        listener.onServiceFound(found);
                    }
                });
            }

            @Override
            public void onServiceLost(NsdServiceInfo service) {
                MdnsServiceInfo lost;
                synchronized (resolved) {
                    lost = resolved.remove(service.getServiceName());
                }
                // Only services reported as found are reported as lost: they have an address.
                if (lost != null) {
                    listener.onServiceLost(lost);
                }
            }
        };
        synchronized (running) {
            running.put(listener, nsdListener);
        }
        nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, nsdListener);
    }

    public void stopDiscovery(DiscoveryListener listener) {
        NsdManager.DiscoveryListener nsdListener;
        synchronized (running) {
            nsdListener = running.remove(listener);
        }
        if (nsdListener != null && nsdManager != null) {
            try {
                nsdManager.stopServiceDiscovery(nsdListener);
            } catch (IllegalArgumentException e) {
                listener.onStopDiscoveryFailed(serviceType, NsdManager.FAILURE_INTERNAL_ERROR);
            }
        }
    }

    /** A resolved service: its host, port and address as the platform reported them. */
    static final class ResolvedService extends MdnsServiceInfo {
        ResolvedService(NsdServiceInfo info) {
            super(info.getServiceType(), info.getServiceName());
            InetAddress host = info.getHost();
            this.server = host != null ? host.getHostName() : "";
            this.port = info.getPort();
            this.addresses = host != null ? new InetAddress[]{host} : new InetAddress[0];
        }
    }
}
