/*
 * Runs one-off license operations: fetching a license for a format, releasing or restoring one by
 * session id, and querying key status. Each operation except the key-status query builds its own
 * manager through createDrmSessionManager, so no state is kept between calls. That manager wires a
 * LicenseRequest from createLicenseRequest into an h_2 keyed by the config's UUID.
 * createLicenseRequest attaches the config's HTTP headers and, for a WidevineConfig, optional
 * message and license callbacks, and it reports skipped headers to the SourceWarningHandler.
 */
package com.bitmovin.player.core.media;

import android.util.Pair;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.datasource2.MetricsDataSourceFactory;
import com.bitmovin.player.core.datasource2.NetworkConfigDataSourceFactory;
import com.bitmovin.player.core.datasource2.RequestStatsDataSource;
import com.bitmovin.player.core.deficiency.SourceWarningHandler;
import com.bitmovin.player.core.drm3.LicenseRequest;
import com.google.android.exoplayer2.drm.h_2;
import com.google.android.exoplayer2.drm.m_2;
import com.google.android.exoplayer2.drm.n0_2;
import com.google.android.exoplayer2.drm.o0_2;
import com.google.android.exoplayer2.drm.o_2;
import com.google.android.exoplayer2.drm.s0_2;
import com.google.android.exoplayer2.drm.t0_2;
import com.google.android.exoplayer2.drm.w_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.upstream.v_2;
import com.google.android.exoplayer2.z1_2;

import java.io.IOException;
import java.util.Map;

public final class DrmLicenseHelper {
    private static final sn.b_2 LOG;
    public static String RELEASE_FAILED_MESSAGE;

    static {
        LOG = sn.c_2.i(DrmLicenseHelper.class);
        RELEASE_FAILED_MESSAGE = "Releasing the DRM license failed. Please check if the DRM server is properly configured to support releasing acquired licenses";
    }

    private DrmLicenseHelper() {
    }

    /**
     * Returns null without any request when format is null, its init data v is null, or
     * findWidevineSchemeData finds no match. Otherwise it builds a fresh manager from drmConfig
     * and url and returns the bytes from c(format).
     */
    public static byte[] getLicenseResponse(z1_2 format, DrmConfig drmConfig, String url, SourceWarningHandler sourceWarningHandler) throws t0_2, IOException {
        if (format != null) {
            m_2 drmInitData = format.v;
            // only formats carrying Widevine scheme data get a license
            if (drmInitData != null && findWidevineSchemeData(drmInitData) != null) {
                return createDrmSessionManager(drmConfig, url, sourceWarningHandler).c(format);
            }
        }
        return null;
    }

    public static void releaseLicense(byte[] sessionId, DrmConfig drmConfig, String url, SourceWarningHandler sourceWarningHandler) throws o_2.a_2, t0_2 {
        // A fresh manager is built for each call, so nothing from getLicenseResponse is reused;
        // the request carries the same headers and callbacks.
        createDrmSessionManager(drmConfig, url, sourceWarningHandler).j(sessionId);
    }

    public static void restoreLicense(byte[] sessionId, DrmConfig drmConfig, String url, SourceWarningHandler sourceWarningHandler) throws t0_2, o_2.a_2 {
        createDrmSessionManager(drmConfig, url, sourceWarningHandler).i(sessionId);
    }

    /**
     * Scans the k entries of the init data in index order and returns the first entry for which
     * d(p_2.d) holds. It returns null if k is zero or if nothing matches.
     */
    private static m_2.b_2 findWidevineSchemeData(m_2 drmInitData) {
        for (int i = 0; i < drmInitData.k; i++) {
            m_2.b_2 schemeData = drmInitData.e(i);
            if (schemeData.d(p_2.d)) {
                return schemeData;
            }
        }
        return null;
    }

    private static s0_2 createDrmSessionManager(DrmConfig drmConfig, String str, SourceWarningHandler sourceWarningHandler) {
        // Passes null for both the stats listener and the NetworkConfig, so only drmConfig, str
        // and the warning handler shape this request.
        o0_2 createLicenseRequest = createLicenseRequest(drmConfig, str, null, null, sourceWarningHandler);
        h_2 drmSessionManager = new h_2.b_2().f(drmConfig.getUuid(), n0_2.d).a(createLicenseRequest);
        return new s0_2(drmSessionManager, new w_2.a_2());
    }

    public static o0_2 createLicenseRequest(DrmConfig drmConfig, String url, RequestStatsDataSource.Listener listener, NetworkConfig networkConfig, SourceWarningHandler sourceWarningHandler) {
        HttpRequestType type;
        // Both factory layers are tagged DrmLicenseWidevine whatever the DrmConfig type. The url
        // goes to the inner v_2.b_2 through c, while the license server address comes from
        // drmConfig.getLicenseUrl().
        MetricsDataSourceFactory factory = new MetricsDataSourceFactory(type = HttpRequestType.DrmLicenseWidevine, new v_2.b_2().c(url), listener);
        NetworkConfigDataSourceFactory networkConfigDataSourceFactory = new NetworkConfigDataSourceFactory(type, factory, networkConfig, sourceWarningHandler);
        LicenseRequest licenseRequest = new LicenseRequest(drmConfig.getLicenseUrl(), networkConfigDataSourceFactory);
        Map<String, String> httpHeaders = drmConfig.getHttpHeaders();
        // A null header map adds no headers. An entry with a null key or null value is skipped,
        // reported to sourceWarningHandler and logged, and the remaining entries are still
        // applied.
        if (httpHeaders != null) {
            for (Map.Entry<String, String> entry : httpHeaders.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    licenseRequest.setKeyRequestProperty(entry.getKey(), entry.getValue());
                } else {
                    sourceWarningHandler.handleWarning(SourceWarningCode.General, "One DRM http header is null and will be skipped.");
                    LOG.p("One DRM http header is null and will be skipped.");
                }
            }
        }
        if (drmConfig instanceof WidevineConfig) {
            WidevineConfig widevineConfig = (WidevineConfig) drmConfig;
            PrepareLicenseCallback prepareLicenseCallback = widevineConfig.getPrepareLicenseCallback();
            PrepareMessageCallback prepareMessageCallback = widevineConfig.getPrepareMessageCallback();
            // The callback is installed only when at least one of the two is set. A missing one
            // lets its data pass through unchanged; for example, with only a message callback the
            // license response bytes return as received.
            if (prepareLicenseCallback != null || prepareMessageCallback != null) {
                licenseRequest.setCallback(new LicenseRequest.Callback() {
                    @Override
                    public byte[] processMessage(byte[] challengeData) {
                        PrepareMessageCallback callback = prepareMessageCallback;
                        return callback != null ? callback.prepareMessage(challengeData) : challengeData;
                    }

                    @Override
                    public byte[] processLicense(byte[] responseData) {
                        PrepareLicenseCallback callback = prepareLicenseCallback;
                        return callback != null ? callback.prepareLicense(responseData) : responseData;
                    }
                });
            }
        }
        return licenseRequest;
    }

    public static Pair<Long, Long> requestKeyStatus(byte[] sessionId, String licenseUrl, String url) throws o_2.a_2, t0_2 {
        // Unlike the other operations, this one builds through s0_2.e from the license URL alone,
        // so no config headers, callbacks or warning handler take part.
        return s0_2.e(licenseUrl, new v_2.b_2().c(url), new w_2.a_2()).d(sessionId);
    }
}
