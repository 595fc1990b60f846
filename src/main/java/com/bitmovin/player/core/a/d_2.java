/*
 * Builds b_2 instances from 19 objects of type di.a_2 held from construction. Each call to get
 * asks every held object for its value and passes the 19 results, in a fixed order, to the static
 * a overload that constructs b_2. The constructor and the first static a only store these holders,
 * so nothing is fetched until get runs. The order of arguments is the only link between each
 * holder and the b_2 constructor parameter it feeds.
 */
package com.bitmovin.player.core.a;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads2.m_2;
import com.bitmovin.player.core.cast.a1_2;
import com.bitmovin.player.core.cast.h0_2;
import com.bitmovin.player.core.cast.r0_2;
import com.bitmovin.player.core.cast2.m0_2;
import com.bitmovin.player.core.provider.t_2;
import com.bitmovin.player.core.handler.l_2;

/**
 * The type argument of mh.d_2 is b_2, the type that get returns.
 */
public final class d_2 implements mh.d_2<b_2> {
    /**
     * Fields a through s hold the 19 constructor arguments in declaration order. get reads them in
     * this same order.
     */
    private final di.a_2<PlayerConfig> a;

    private final di.a_2<Handler> b;

    private final di.a_2<l_2> c;

    private final di.a_2<t_2> d;

    private final di.a_2<com.bitmovin.player.core.e.a_2> e;

    private final di.a_2<com.bitmovin.player.core.o.h_2> f;

    private final di.a_2<com.bitmovin.player.core.g.g_2> g;

    private final di.a_2<BufferApi> h;

    private final di.a_2<com.bitmovin.player.core.u.a_2> i;

    private final di.a_2<com.bitmovin.player.core.n.a_2> j;

    private final di.a_2<m0_2> k;

    private final di.a_2<com.bitmovin.player.core.s.j_2> l;

    private final di.a_2<VrApi> m;

    private final di.a_2<com.bitmovin.player.core.p1.e_2> n;

    private final di.a_2<com.bitmovin.player.core.t0.b_2> o;

    private final di.a_2<m_2> p;

    private final di.a_2<a1_2> q;

    private final di.a_2<h0_2> r;

    private final di.a_2<r0_2> s;

    /**
     * Only stores the arguments. No get() is called on them here, so construction triggers no work
     * in the held objects.
     */
    public d_2(di.a_2<PlayerConfig> configProvider,
               di.a_2<Handler> handlerProvider,
               di.a_2<l_2> sourceProvider,
               di.a_2<t_2> streamProvider,
               di.a_2<com.bitmovin.player.core.e.a_2> analyticsProvider,
               di.a_2<com.bitmovin.player.core.o.h_2> eventEmitterProvider,
               di.a_2<com.bitmovin.player.core.g.g_2> drmProvider,
               di.a_2<BufferApi> bufferApiProvider,
               di.a_2<com.bitmovin.player.core.u.a_2> adaptationProvider,
               di.a_2<com.bitmovin.player.core.n.a_2> networkProvider,
               di.a_2<m0_2> mediaProvider,
               di.a_2<com.bitmovin.player.core.s.j_2> storageProvider,
               di.a_2<VrApi> vrProvider,
               di.a_2<com.bitmovin.player.core.p1.e_2> trackProvider,
               di.a_2<com.bitmovin.player.core.t0.b_2> subtitleProvider,
               di.a_2<m_2> sessionProvider,
               di.a_2<a1_2> timelineProvider,
               di.a_2<h0_2> licenseProvider,
               di.a_2<r0_2> downloadProvider) {
        // Each parameter goes to the field at the same position, so the first parameter is stored
        // in a and the last in s.
        this.a = configProvider;
        this.b = handlerProvider;
        this.c = sourceProvider;
        this.d = streamProvider;
        this.e = analyticsProvider;
        this.f = eventEmitterProvider;
        this.g = drmProvider;
        this.h = bufferApiProvider;
        this.i = adaptationProvider;
        this.j = networkProvider;
        this.k = mediaProvider;
        this.l = storageProvider;
        this.m = vrProvider;
        this.n = trackProvider;
        this.o = subtitleProvider;
        this.p = sessionProvider;
        this.q = timelineProvider;
        this.r = licenseProvider;
        this.s = downloadProvider;
    }

    /**
     * Runs again on every call. It fetches all 19 values anew and returns a freshly constructed
     * b_2 each time.
     */
    @Override
    public b_2 get() {
        // Java evaluates arguments left to right. a.get() therefore runs first and s.get() last,
        // so any side effects of those calls follow this order.
        return a(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get(), h.get(), i.get(), j.get(), k.get(), l.get(), m.get(), n.get(), o.get(), p.get(), q.get(), r.get(), s.get());
    }

    /**
     * Static factory that returns a new d_2 from the 19 holders. The holders must be supplied in
     * the constructor's order.
     */
    public static d_2 a(
            di.a_2<PlayerConfig> configProvider,
            di.a_2<Handler> handlerProvider,
            di.a_2<l_2> sourceProvider,
            di.a_2<t_2> streamProvider,
            di.a_2<com.bitmovin.player.core.e.a_2> analyticsProvider,
            di.a_2<com.bitmovin.player.core.o.h_2> eventEmitterProvider,
            di.a_2<com.bitmovin.player.core.g.g_2> drmProvider,
            di.a_2<BufferApi> bufferApiProvider,
            di.a_2<com.bitmovin.player.core.u.a_2> adaptationProvider,
            di.a_2<com.bitmovin.player.core.n.a_2> networkProvider,
            di.a_2<m0_2> mediaProvider,
            di.a_2<com.bitmovin.player.core.s.j_2> storageProvider,
            di.a_2<VrApi> vrProvider,
            di.a_2<com.bitmovin.player.core.p1.e_2> trackProvider,
            di.a_2<com.bitmovin.player.core.t0.b_2> subtitleProvider,
            di.a_2<m_2> sessionProvider,
            di.a_2<a1_2> timelineProvider,
            di.a_2<h0_2> licenseProvider,
            di.a_2<r0_2> downloadProvider) {
        return new d_2(configProvider, handlerProvider, sourceProvider, streamProvider, analyticsProvider, eventEmitterProvider, drmProvider, bufferApiProvider, adaptationProvider, networkProvider, mediaProvider, storageProvider, vrProvider, trackProvider, subtitleProvider, sessionProvider, timelineProvider, licenseProvider, downloadProvider);
    }

    /**
     * This overload takes the unwrapped values rather than di.a_2 holders. get selects it because
     * it passes the results of the get() calls.
     */
    public static b_2 a(PlayerConfig config, Handler handler, l_2 eventEmitter,
                        t_2 store, com.bitmovin.player.core.e.a_2 configService,
                        com.bitmovin.player.core.o.h_2 playerErrorHandler,
                        com.bitmovin.player.core.g.g_2 licensingService, BufferApi bufferApi,
                        com.bitmovin.player.core.u.a_2 exoPlayerWrapper, com.bitmovin.player.core.n.a_2 clock,
                        m0_2 volumeController,
                        com.bitmovin.player.core.s.j_2 drmSessionManagerCache, VrApi vrApi,
                        com.bitmovin.player.core.p1.e_2 emptyPlaylist,
                        com.bitmovin.player.core.t0.b_2 lowLatencyController,
                        m_2 adViewGroupHolder,
                        a1_2 castVolumeSynchronizer,
                        h0_2 castRemoteControl,
                        r0_2 castSessionManager) {
        // The arguments go to b_2 in exactly the order received, so the first value lands in b_2's
        // first parameter and the last in its last.
        return new b_2(config, handler, eventEmitter, store, configService, playerErrorHandler, licensingService, bufferApi, exoPlayerWrapper, clock, volumeController, drmSessionManagerCache, vrApi, emptyPlaylist, lowLatencyController, adViewGroupHolder, castVolumeSynchronizer, castRemoteControl, castSessionManager);
    }
}
