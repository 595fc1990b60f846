/*
 * Builds a three-level graph of providers: a player component from a Context, a PlayerConfig and a
 * license context; playlist components from it with a PlaylistConfig; and source components from a
 * playlist component with a String and a source event emitter. Each component assigns all its
 * provider fields in one initialization method called from its constructor. Each provider there is
 * built from providers assigned before it. Child components keep a reference to their parent and
 * pass the parent's provider fields straight into their own factories, so all playlists of one
 * player component, and all sources of one playlist component, are wired against the same parent
 * provider objects. The levels can only be created in order, because each level's factory is
 * reachable only through a component of the level above.
 */
package com.bitmovin.player.core.q;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads2.d0_2;
import com.bitmovin.player.core.ads2.u_2;
import com.bitmovin.player.core.c.s_2;
import com.bitmovin.player.core.c.t_2;
import com.bitmovin.player.core.cast.a1_2;
import com.bitmovin.player.core.cast.c0_2;
import com.bitmovin.player.core.cast.c1_2;
import com.bitmovin.player.core.cast.f0_2;
import com.bitmovin.player.core.cast.g0_2;
import com.bitmovin.player.core.cast.r0_2;
import com.bitmovin.player.core.cast.t0_2;
import com.bitmovin.player.core.cast.u0_2;
import com.bitmovin.player.core.cast.v_2;
import com.bitmovin.player.core.cast.w0_2;
import com.bitmovin.player.core.cast.x0_2;
import com.bitmovin.player.core.cast.x_2;
import com.bitmovin.player.core.cast.z0_2;
import com.bitmovin.player.core.cast.z_2;
import com.bitmovin.player.core.cast2.b0_2;
import com.bitmovin.player.core.cast2.e0_2;
import com.bitmovin.player.core.cast2.h0_2;
import com.bitmovin.player.core.cast2.j0_2;
import com.bitmovin.player.core.cast2.k0_2;
import com.bitmovin.player.core.cast2.l0_2;
import com.bitmovin.player.core.cast2.m0_2;
import com.bitmovin.player.core.cast2.n0_2;
import com.bitmovin.player.core.cast2.p0_2;
import com.bitmovin.player.core.cast2.q0_2;
import com.bitmovin.player.core.cast2.s0_2;
import com.bitmovin.player.core.cast2.v0_2;
import com.bitmovin.player.core.cast2.y_2;
import com.bitmovin.player.core.latency.a0_2;
import com.bitmovin.player.core.latency.i0_2;
import com.bitmovin.player.core.di.e1_2;
import com.bitmovin.player.core.di.f1_2;
import com.bitmovin.player.core.di.j1_2;
import com.bitmovin.player.core.di.l1_2;
import com.bitmovin.player.core.di.y0_2;
import com.bitmovin.player.core.providers.w_2;

/**
 * Component implementations wiring the player-, playlist- and source-scoped providers.
 */
public final class d_2 {
    /**
     * Returns a new root factory on each call; no component is built until that factory's a method
     * receives a Context, a PlayerConfig and a license context.
     */
    public static m_2.a_2 a() {
        return new b_2();
    }

    /**
     * Player-level component. It owns the providers of one player and exposes them, through its
     * fields, to every playlist component it creates; the fields are not final because they are
     * assigned in the initialization method rather than at declaration.
     */
    private static final class e_2 implements m_2 {
        private di.a_2<com.bitmovin.player.core.s.j_2> A;
        private di.a_2<com.bitmovin.player.core.w1.c_2> B;
        private di.a_2<VrRenderer> C;
        private di.a_2<com.bitmovin.player.core.u1.l_2> D;
        private di.a_2<com.bitmovin.player.core.u1.f_2> E;
        private di.a_2<com.bitmovin.player.core.p1.e_2> F;
        private di.a_2<com.bitmovin.player.core.t0.b_2> G;
        private di.a_2<com.bitmovin.player.core.b.m_2> H;
        private di.a_2<com.bitmovin.player.core.r1.n_2> I;
        private di.a_2<q8.b_2> J;
        private di.a_2<a1_2> K;
        private di.a_2<f0_2> L;
        private di.a_2<com.bitmovin.player.core.t.h_2> M;
        private di.a_2<com.bitmovin.player.core.d.q_2> N;
        private di.a_2<r0_2> O;
        private di.a_2<com.bitmovin.player.core.a.b_2> P;
        private di.a_2<com.bitmovin.player.core.r1.j_2> Q;
        private di.a_2<com.bitmovin.player.core.r1.d_2> R;
        private di.a_2<SharedPreferences> S;
        private di.a_2<AssetManager> T;
        private di.a_2<com.bitmovin.player.core.g0.f_2> U;
        /**
         * Wraps the PlayerConfig given to the constructor; the playlist component reads it as a.b
         * to derive its d provider, and the source component passes it to several factories.
         */
        private di.a_2<PlayerConfig> b;
        private di.a_2<Context> c;
        private di.a_2<Looper> d;
        private di.a_2<Handler> e;
        private di.a_2<com.bitmovin.player.core.t.f_2> f;
        private di.a_2<com.bitmovin.player.core.h.i_2> g;
        private di.a_2<com.bitmovin.player.core.h.r_2> h;
        private di.a_2<com.bitmovin.player.core.h.d_2> i;
        private di.a_2<com.bitmovin.player.core.e.b_2> j;
        private di.a_2<com.bitmovin.player.core.o.a_2> k;
        private di.a_2<ScopeProvider> l;
        private di.a_2<y_2> m;
        private di.a_2<com.bitmovin.player.core.e.d_2> n;
        private di.a_2<com.bitmovin.player.core.g.a_2> o;
        private di.a_2<s_2> p;
        private di.a_2<com.bitmovin.player.core.o0.a_2.b_2> q;
        private di.a_2<com.bitmovin.player.core.o0.c_2> r;
        private di.a_2<com.bitmovin.player.core.u.b_2> s;
        private di.a_2<com.bitmovin.player.core.v.c_2> t;
        private di.a_2<com.bitmovin.player.core.v.a_2> u;
        private di.a_2<com.bitmovin.player.core.p0.a_2> v;
        private di.a_2<com.bitmovin.player.core.u.e_2> w;
        private di.a_2<com.bitmovin.player.core.n.e_2> x;
        private di.a_2<com.bitmovin.player.core.n.b_2> y;
        private di.a_2<m0_2> z;
        /**
         * Self reference handed to each playlist factory so that playlist components can reach the
         * provider fields of this component.
         */
        private final e_2 a = this;

        /**
         * Returns the value of the P provider, which is wired from nineteen of the providers
         * below.
         */
        @Override
        public Player getPlayer() {
            return P.get();
        }

        /**
         * Private, so instances come only from the root factory, which also supplies new
         * androidModule and stubModule objects next to the caller's arguments.
         */
        private e_2(com.bitmovin.player.core.r.d_2 androidModule, com.bitmovin.player.core.r.a_2 stubModule,
                Context context, PlayerConfig config, y_2 licenseContext) {
            a(androidModule, stubModule, context, config, licenseContext);
        }

        /**
         * Assigns every provider field exactly once. The order is fixed: each factory call takes
         * providers assigned earlier as arguments, and moving a line above one of its inputs would
         * pass a still-null field into that factory.
         */
        private void a(com.bitmovin.player.core.r.d_2 androidModule, com.bitmovin.player.core.r.a_2 stubModule,
                Context context, PlayerConfig config, y_2 licenseContext) {
            // Caller-supplied values (config, context, license context) are wrapped with mh.e_2.a,
            // whereas every object produced by a factory is wrapped with mh.c_2.a; the same split
            // holds in the playlist and source components.
            b = mh.e_2.a(config);
            // Nested assignments form a chain: the Looper provider d comes from the android module
            // and the context c, the Handler provider e from the module and d, and f from e, so f
            // depends on the Handler and the Handler on the Looper.
            f = mh.c_2.a(com.bitmovin.player.core.t.g_2.a(e = mh.c_2.a(com.bitmovin.player.core.r.f_2.a(androidModule,
                    d = mh.c_2.a(com.bitmovin.player.core.r.g_2.a(androidModule, c = mh.e_2.a(context)))))));
            g = mh.c_2.a(com.bitmovin.player.core.h.k_2.a());
            di.a_2 hProvider = h = mh.c_2.a(y0_2.a(b));
            // i combines g with h, and h is derived from the player config b, so i carries the
            // PlayerConfig; the playlist component builds its own e provider from this i.
            i = mh.c_2.a(com.bitmovin.player.core.h.e_2.a((di.a_2) g, hProvider));
            j = mh.c_2.a(com.bitmovin.player.core.e.c_2.a(c, b));
            k = mh.c_2.a(com.bitmovin.player.core.o.b_2.a(c, (di.a_2) f));
            l = mh.c_2.a(com.bitmovin.player.core.r.k_2.a());
            m = mh.e_2.a(licenseContext);
            di.a_2 nProvider = n = mh.c_2.a(com.bitmovin.player.core.e.f_2.a(l));
            // Within this component only o receives the license context m; the playlist
            // component's D reads m as well.
            o = mh.c_2.a(com.bitmovin.player.core.g.c_2.a(l, (di.a_2) f, m, (di.a_2) j, (di.a_2) k, nProvider));
            p = mh.c_2.a(t_2.a((di.a_2) i));
            r = mh.c_2.a(com.bitmovin.player.core.o0.d_2.a(q = mh.c_2.a(com.bitmovin.player.core.o0.b_2.a())));
            s = mh.c_2.a(com.bitmovin.player.core.u.c_2.a());
            u = mh.c_2.a(com.bitmovin.player.core.v.b_2.a(t = mh.c_2.a(com.bitmovin.player.core.v.d_2.a())));
            di.a_2 vProvider = v = mh.c_2.a(com.bitmovin.player.core.p0.b_2.a());
            w = mh.c_2.a(com.bitmovin.player.core.u.f_2.a(c, (di.a_2) i, l, r, s, u, vProvider, (di.a_2) j));
            di.a_2 xProvider = x = mh.c_2.a(com.bitmovin.player.core.n.f_2.a());
            y = mh.c_2.a(com.bitmovin.player.core.n.c_2.a((di.a_2) f, (di.a_2) j, xProvider));
            z = mh.c_2.a(n0_2.a(l, (di.a_2) i, (di.a_2) f, (di.a_2) w));
            A = mh.c_2.a(com.bitmovin.player.core.s.l_2.a());
            B = mh.c_2.a(com.bitmovin.player.core.w1.d_2.a(c, (di.a_2) f));
            // C, the VrRenderer provider, is created inline and fed into D, and E then combines f,
            // B and D; the playlist component's B reads B, D and E from here.
            di.a_2 dProvider = D = mh.c_2.a(com.bitmovin.player.core.u1.m_2.a(C = mh.c_2.a(l1_2.a())));
            E = mh.c_2.a(com.bitmovin.player.core.u1.g_2.a((di.a_2) f, (di.a_2) B, dProvider));
            F = mh.c_2.a(com.bitmovin.player.core.p1.f_2.a((di.a_2) f));
            G = mh.c_2.a(com.bitmovin.player.core.t0.c_2.a((di.a_2) f));
            H = mh.c_2.a(com.bitmovin.player.core.r.b_2.a(stubModule));
            di.a_2 jProvider = J = mh.c_2.a(com.bitmovin.player.core.r.a1_2.a(I = mh.c_2.a(com.bitmovin.player.core.r1.p_2.a()),
                    c));
            K = mh.c_2.a(c1_2.a(l, (di.a_2) i, (di.a_2) f, jProvider));
            L = mh.c_2.a(g0_2.a(e, (di.a_2) f));
            di.a_2 mProvider = M = mh.c_2.a(com.bitmovin.player.core.t.i_2.a(e));
            di.a_2 nProvider2 = N = mh.c_2.a(com.bitmovin.player.core.d.s_2.a((di.a_2) i, (di.a_2) f, mProvider));
            di.a_2 oProvider;
            // O is reached through the chain M, then N, then O, and oProvider is the same object
            // that is handed to P as its last argument.
            O = oProvider = mh.c_2.a(t0_2.a((di.a_2) i, (di.a_2) f, J, nProvider2));
            // P is assigned after all nineteen of its inputs; none of the providers assigned below
            // it are among them.
            P = mh.c_2.a(com.bitmovin.player.core.a.d_2.a(b, e, (di.a_2) f, (di.a_2) i, (di.a_2) j, (di.a_2) k,
                    (di.a_2) o, (di.a_2) p, (di.a_2) w, (di.a_2) y, z, A, (di.a_2) E, F, G, H, K, (di.a_2) L, oProvider));
            // Q through U are not inputs to P: Q and S are read only by the playlist component, R
            // by both child components, and T and U only by the source component.
            Q = mh.c_2.a(com.bitmovin.player.core.r1.k_2.a());
            R = mh.c_2.a(com.bitmovin.player.core.r1.f_2.a(c));
            // Both the SharedPreferences provider S and the AssetManager provider T come from the
            // android module applied to the context c.
            S = mh.c_2.a(com.bitmovin.player.core.r.h_2.a(androidModule, c));
            T = mh.c_2.a(com.bitmovin.player.core.r.e_2.a(androidModule, c));
            U = mh.c_2.a(com.bitmovin.player.core.g0.g_2.a((di.a_2) y));
        }

        /**
         * Returns a new playlist factory bound to this component on each call; playlists from
         * different factories of one player still share this component's providers.
         */
        @Override
        public h_2.a_2 a() {
            return new c_2(a);
        }
    }

    /**
     * Playlist-level component. It is created per PlaylistConfig, builds its providers on top of
     * the parent player component stored in a, and exposes its own fields to the source components
     * it creates.
     */
    private static final class d_3 implements h_2 {
        private di.a_2<com.bitmovin.player.core.t0.d_2> A;
        private di.a_2<com.bitmovin.player.core.u1.b_2> B;
        private di.a_2<b0_2> C;
        private di.a_2<com.bitmovin.player.core.f.a_2> D;
        private di.a_2<com.bitmovin.player.core.p1.c_2> E;
        private di.a_2<com.bitmovin.player.core.e.r_2> F;
        private di.a_2<com.bitmovin.player.core.d.l_2> G;
        private di.a_2<com.bitmovin.player.core.d.b0_2> H;
        private di.a_2<w0_2> I;
        private di.a_2<z_2> J;
        private di.a_2<x_2> K;
        private di.a_2<com.bitmovin.player.core.d.h_2> L;
        private di.a_2<com.bitmovin.player.core.d.e_2> M;
        private di.a_2<com.bitmovin.player.core.e.t0_2> N;
        private di.a_2<com.bitmovin.player.core.m.k_2> O;
        private di.a_2<com.bitmovin.player.core.e.r0_2> P;
        private di.a_2<a0_2> Q;
        private di.a_2<com.bitmovin.player.core.m.c_2> R;
        private di.a_2<p0_2> S;
        private di.a_2<com.bitmovin.player.core.m.x_2> T;
        private di.a_2<com.bitmovin.player.core.p1.a_2> U;
        private di.a_2<com.bitmovin.player.core.c.q_2> V;
        private di.a_2<com.bitmovin.player.core.c.g_2> W;
        private di.a_2<com.bitmovin.player.core.d1.d_2> X;
        private di.a_2<com.bitmovin.player.core.e0.a_2> Y;
        private di.a_2<w_2> Z;
        private di.a_2<com.bitmovin.player.core.x0.i_2> a0;
        private di.a_2<h0_2> b0;
        private di.a_2<PlaylistConfig> c;
        private di.a_2<com.bitmovin.player.core.c1.h_2> c0;
        private di.a_2<com.bitmovin.player.core.h.o_2> d;
        private di.a_2<com.bitmovin.player.core.w0.j_2> d0;
        private di.a_2<com.bitmovin.player.core.h.b_2> e;
        private di.a_2<com.bitmovin.player.core.d.y0_2> e0;
        private di.a_2<com.bitmovin.player.core.e.o_2> f;
        private di.a_2<u0_2> f0;
        private di.a_2<com.bitmovin.player.core.e.m_2> g;
        private di.a_2<com.bitmovin.player.core.u1.h_2> g0;
        private di.a_2<com.bitmovin.player.core.o0.e_2> h;
        private di.a_2<v0_2> h0;
        private di.a_2<e0_2> i;
        private di.a_2<v_2> i0;
        private di.a_2<com.bitmovin.player.core.c.a_2> j;
        private di.a_2<com.bitmovin.player.core.x0.o_2> j0;
        private di.a_2<com.bitmovin.player.core.m.a_2> k;
        private di.a_2<com.bitmovin.player.core.v0.l_2> k0;
        private di.a_2<com.bitmovin.player.core.m.e_2> l;
        private di.a_2<com.bitmovin.player.core.e.i_2> l0;
        private di.a_2<com.bitmovin.player.core.m.q_2> m;
        private di.a_2<com.bitmovin.player.core.r1.g_2> m0;
        private di.a_2<com.bitmovin.player.core.m.g0_2> n;
        private di.a_2<com.bitmovin.player.core.y0.a_2> n0;
        private di.a_2<k0_2> o;
        private di.a_2<com.bitmovin.player.core.z0.a_2> o0;
        private di.a_2<com.bitmovin.player.core.m.s_2> p;
        private di.a_2<com.bitmovin.player.core.s.f_2> p0;
        private di.a_2<com.bitmovin.player.core.e.z_2> q;
        private di.a_2<com.bitmovin.player.core.e.r0_2> r;
        private di.a_2<com.bitmovin.player.core.x0.d_2> s;
        private di.a_2<com.bitmovin.player.core.c1.c_2> t;
        private di.a_2<com.bitmovin.player.core.w0.f_2> u;
        private di.a_2<com.bitmovin.player.core.b.x_2> v;
        private di.a_2<com.bitmovin.player.core.b.k0_2> w;
        private di.a_2<com.bitmovin.player.core.b.b0_2> x;
        private di.a_2<com.bitmovin.player.core.b.t_2> y;
        private di.a_2<com.bitmovin.player.core.c1.j_2> z;
        /**
         * This component itself, passed together with the parent a to each source factory.
         */
        private final d_3 b = this;
        private final e_2 a;

        /**
         * The parent must be stored in a before wiring starts, because the initialization method
         * reads the parent's fields through a.
         */
        private d_3(e_2 playerComponent, PlaylistConfig config) {
            a = playerComponent;
            a(config);
        }

        private void a(PlaylistConfig config) {
            c = mh.e_2.a(config);
            // d merges the player config a.b with the playlist config c, and e combines the
            // player-level i with d, so most providers of this scope see both configurations
            // through e.
            d = mh.c_2.a(com.bitmovin.player.core.r.w0_2.a(a.b, c));
            e = mh.c_2.a(com.bitmovin.player.core.h.c_2.a(a.i, d));
            // f takes the player-level f, e and the raw playlist config and is what b() returns;
            // the source component never reads f directly and uses g instead, which is built from
            // e and f.
            di.a_2 fProvider = f = mh.c_2.a(com.bitmovin.player.core.e.q_2.a(a.f, (di.a_2) e, c));
            g = mh.c_2.a(com.bitmovin.player.core.e.n_2.a((di.a_2) e, fProvider));
            h = mh.c_2.a(com.bitmovin.player.core.o0.f_2.a(a.i, (di.a_2) g));
            i = mh.c_2.a(com.bitmovin.player.core.e.g0_2.a(a.f, a.c, a.b, (di.a_2) g, a.r, (di.a_2) h, a.w));
            j = mh.c_2.a(com.bitmovin.player.core.c.b_2.a((di.a_2) g));
            k = mh.c_2.a(com.bitmovin.player.core.m.b_2.a((di.a_2) e, a.w, a.Q, a.l, a.b));
            l = mh.c_2.a(com.bitmovin.player.core.m.g_2.a(a.l, (di.a_2) e, a.f, a.j, j, a.w, a.Q, (di.a_2) k));
            m = mh.c_2.a(com.bitmovin.player.core.m.r_2.a((di.a_2) e, (di.a_2) g, a.w));
            n = mh.c_2.a(i0_2.a(a.l, (di.a_2) e, a.b, a.f));
            o = mh.c_2.a(l0_2.a((di.a_2) e, (di.a_2) g, (di.a_2) l));
            p = mh.c_2.a(com.bitmovin.player.core.m.t_2.a((di.a_2) e));
            // q is created inline from nine providers and immediately wrapped with l into r; the
            // later providers of this scope read r, and q is used only to build r.
            r = mh.c_2.a(com.bitmovin.player.core.r.v0_2.a(q = mh.c_2.a(com.bitmovin.player.core.e.a0_2.a(a.l,
                    (di.a_2) e, a.f, a.j, a.k, a.w, (di.a_2) g, (di.a_2) o, (di.a_2) p)), (di.a_2) l));
            s = mh.c_2.a(com.bitmovin.player.core.x0.f_2.a((di.a_2) e, a.f, a.w));
            t = mh.c_2.a(com.bitmovin.player.core.c1.d_2.a(a.f, a.R, (di.a_2) g, a.j, a.w, a.r, a.q, a.e));
            u = mh.c_2.a(com.bitmovin.player.core.w0.g_2.a(a.f, (di.a_2) g, a.j, a.w, a.r, a.q, a.e));
            v = mh.c_2.a(com.bitmovin.player.core.b.y_2.a(a.f));
            w = mh.c_2.a(com.bitmovin.player.core.b.l0_2.a());
            x = mh.c_2.a(d0_2.a(a.l, a.c, (di.a_2) e, a.f, a.j, (di.a_2) l, r, (di.a_2) v, a.H, (di.a_2) w));
            y = mh.c_2.a(u_2.a(a.l, (di.a_2) e, (di.a_2) x));
            z = mh.c_2.a(com.bitmovin.player.core.c1.l_2.a(a.w, a.Q));
            A = mh.c_2.a(com.bitmovin.player.core.t0.e_2.a((di.a_2) l));
            B = mh.c_2.a(com.bitmovin.player.core.u1.c_2.a(a.f, (di.a_2) g, a.B, a.E, a.D));
            // C gathers eighteen providers from both scopes, among them r, x and y, so it must
            // come after all of them.
            C = mh.c_2.a(com.bitmovin.player.core.e.d0_2.a((di.a_2) e, a.f, a.j, (di.a_2) l, (di.a_2) m, n, r,
                    (di.a_2) s, (di.a_2) t, (di.a_2) u, (di.a_2) x, y, (di.a_2) z, (di.a_2) A, (di.a_2) B, a.E, a.r,
                    a.w));
            D = mh.c_2.a(com.bitmovin.player.core.f.c_2.a(a.l, (di.a_2) e, a.f, a.m, a.j, a.S, a.n, a.Q));
            E = mh.c_2.a(com.bitmovin.player.core.p1.d_2.a((di.a_2) e, a.w, a.f, (di.a_2) g));
            F = mh.c_2.a(com.bitmovin.player.core.e.t_2.a((di.a_2) e, a.f, a.w));
            G = mh.c_2.a(com.bitmovin.player.core.d.n_2.a(a.I, a.l, a.f));
            H = mh.c_2.a(c0_2.a(a.J, a.f, (di.a_2) g));
            I = mh.c_2.a(x0_2.a(a.b, a.I, (di.a_2) g, a.J, G, (di.a_2) H));
            // J depends on E; K, L and M then follow as a chain in which M reads L and H. N, O, Q,
            // c0, d0, e0, f0, h0, j0 and k0 are all built on M, so M must be assigned before them.
            di.a_2 jProvider = J = mh.c_2.a(com.bitmovin.player.core.d.a0_2.a(a.f, (di.a_2) E));
            K = mh.c_2.a(com.bitmovin.player.core.d.y_2.a((di.a_2) H, jProvider));
            L = mh.c_2.a(com.bitmovin.player.core.d.j_2.a(a.J, (di.a_2) K, a.M, a.f, a.e));
            M = mh.c_2.a(com.bitmovin.player.core.d.g_2.a(a.J, a.e, a.f, (di.a_2) g, L, (di.a_2) H));
            N = mh.c_2.a(com.bitmovin.player.core.e.u0_2.a((di.a_2) e, (di.a_2) g, I, a.J, (di.a_2) M, a.e, a.f, a.j));
            di.a_2 oProvider = O = mh.c_2.a(com.bitmovin.player.core.m.m_2.a((di.a_2) M, a.f, a.j));
            P = mh.c_2.a(com.bitmovin.player.core.r.c1_2.a(N, oProvider));
            Q = mh.c_2.a(com.bitmovin.player.core.m.b0_2.a((di.a_2) M));
            R = mh.c_2.a(com.bitmovin.player.core.m.d_2.a(a.l, (di.a_2) e, (di.a_2) m, (di.a_2) Q));
            S = mh.c_2.a(q0_2.a(a.l, (di.a_2) e, a.f, r, P, (di.a_2) R));
            T = mh.c_2.a(com.bitmovin.player.core.m.z_2.a(a.l, (di.a_2) e, a.f, (di.a_2) g, a.w, (di.a_2) R));
            U = mh.c_2.a(com.bitmovin.player.core.p1.b_2.a((di.a_2) e, (di.a_2) f, (di.a_2) g, a.f, i, I, r, P));
            V = mh.c_2.a(com.bitmovin.player.core.c.r_2.a((di.a_2) g, a.p));
            W = mh.c_2.a(com.bitmovin.player.core.c.h_2.a(a.l, (di.a_2) e, a.s));
            X = mh.c_2.a(com.bitmovin.player.core.d1.e_2.a(a.l, (di.a_2) e, a.f, (di.a_2) g, a.w));
            Y = mh.c_2.a(com.bitmovin.player.core.e0.b_2.a((di.a_2) e, (di.a_2) g, a.w));
            Z = mh.c_2.a(com.bitmovin.player.core.u0.x_2.a(a.l, (di.a_2) e, (di.a_2) g, a.f, a.w));
            a0 = mh.c_2.a(com.bitmovin.player.core.x0.j_2.a((di.a_2) e, a.l, (di.a_2) s));
            b0 = mh.c_2.a(j0_2.a((di.a_2) e, (di.a_2) g, a.l, (di.a_2) o, (di.a_2) p, (di.a_2) k));
            c0 = mh.c_2.a(com.bitmovin.player.core.c1.i_2.a((di.a_2) M, a.f, (di.a_2) g));
            d0 = mh.c_2.a(com.bitmovin.player.core.w0.k_2.a((di.a_2) M, a.f, (di.a_2) g));
            e0 = mh.c_2.a(z0_2.a((di.a_2) e, (di.a_2) M));
            f0 = mh.c_2.a(com.bitmovin.player.core.d.v0_2.a((di.a_2) e, (di.a_2) M));
            g0 = mh.c_2.a(com.bitmovin.player.core.u1.i_2.a());
            // h0 takes seventeen providers and is itself an input of both i0 and l0, so it sits
            // after its inputs and before those two.
            h0 = mh.c_2.a(com.bitmovin.player.core.e.x0_2.a((di.a_2) e, a.J, (di.a_2) M, a.f, a.j, (di.a_2) O,
                    (di.a_2) Q, P, (di.a_2) c0, (di.a_2) d0, e0, f0, (di.a_2) A, (di.a_2) g0, (di.a_2) J, (di.a_2) H, L));
            i0 = mh.c_2.a(com.bitmovin.player.core.d.w_2.a((di.a_2) e, a.f, (di.a_2) g, (di.a_2) U, r, C, I, h0, a.M));
            j0 = mh.c_2.a(com.bitmovin.player.core.x0.p_2.a(a.l, (di.a_2) e, (di.a_2) M));
            k0 = mh.c_2.a(com.bitmovin.player.core.v0.m_2.a(a.l, (di.a_2) e, (di.a_2) M));
            // l0 is the widest provider in this scope, drawing on twenty-seven providers, among
            // them the raw config c and the player-level L; its value is what c() returns.
            l0 = mh.c_2.a(com.bitmovin.player.core.e.j_2.a(c, (di.a_2) e, a.f, (di.a_2) f, (di.a_2) g, i, C, (di.a_2) D,
                    (di.a_2) E, F, S, T, (di.a_2) U, (di.a_2) V, W, (di.a_2) X, Y, Z, a0, (di.a_2) R, b0, a.L, I, h0,
                    i0, j0, k0));
            // No provider of this scope takes m0, o0 or p0 (n0 only feeds o0); the source
            // component reads them as b.m0, b.o0 and b.p0.
            m0 = mh.c_2.a(com.bitmovin.player.core.r1.i_2.a());
            o0 = mh.c_2.a(com.bitmovin.player.core.z0.d_2.a(n0 = mh.c_2.a(com.bitmovin.player.core.y0.b_2.a())));
            // p0 is built only from player-level providers (A, c, j and f), so within this wiring
            // it does not depend on the playlist config.
            p0 = mh.c_2.a(com.bitmovin.player.core.s.g_2.a(a.A, a.c, a.j, a.f));
        }

        @Override
        public com.bitmovin.player.core.e.c1_2 b() {
            return f.get();
        }

        @Override
        public s0_2 c() {
            return l0.get();
        }

        /**
         * Each call returns a new source factory bound to this playlist component and its parent
         * player component.
         */
        @Override
        public r_2.a_2 a() {
            return new f_2(a, b);
        }
    }

    /**
     * Source-level component. It is created per String and source event emitter, reads providers
     * from both the player component a and the playlist component b, and its m0 provider
     * aggregates the providers of this scope.
     */
    private static final class g_2 implements r_2 {
        private di.a_2<f8.h_2> A;
        private di.a_2<com.bitmovin.player.core.b1.a_2> B;
        private di.a_2<com.bitmovin.player.core.b1.e_2> C;
        private di.a_2<com.bitmovin.player.core.a1.a_2> D;
        private di.a_2<com.google.android.exoplayer2.source.dash.b_2> E;
        private di.a_2<com.bitmovin.player.core.g0.h_2> F;
        private di.a_2<com.bitmovin.player.core.y0.e_2> G;
        private di.a_2<com.bitmovin.player.core.r1.w_2<com.bitmovin.player.core.d1.j_2>> H;
        private di.a_2<com.bitmovin.player.core.r1.w_2<com.bitmovin.player.core.d1.j_2>> I;
        private di.a_2<com.bitmovin.player.core.r1.w_2<com.bitmovin.player.core.d1.j_2>> J;
        private di.a_2<com.bitmovin.player.core.r1.e0_2<com.bitmovin.player.core.d1.j_2>> K;
        private di.a_2<com.bitmovin.player.core.i0.d_2> L;
        private di.a_2<com.bitmovin.player.core.i0.g_2> M;
        private di.a_2<com.bitmovin.player.core.i0.j_2> N;
        private di.a_2<com.bitmovin.player.core.u0.l_2> O;
        private di.a_2<com.bitmovin.player.core.i0.f_2> P;
        private di.a_2<com.bitmovin.player.core.c1.a_2> Q;
        private di.a_2<com.bitmovin.player.core.d1.a_2> R;
        private di.a_2<com.bitmovin.player.core.d1.f_2> S;
        private di.a_2<com.bitmovin.player.core.e1.p_2> T;
        private di.a_2<com.bitmovin.player.core.e1.j_2> U;
        private di.a_2<com.bitmovin.player.core.e1.l_2> V;
        private di.a_2<com.bitmovin.player.core.e1.n_2> W;
        private di.a_2<com.bitmovin.player.core.m.d0_2> X;
        private di.a_2<com.bitmovin.player.core.s.c_2> Y;
        private di.a_2<com.bitmovin.player.core.e0.h_2> Z;
        private di.a_2<com.bitmovin.player.core.c.u_2> a0;
        private di.a_2<com.bitmovin.player.core.c.n_2> b0;
        private di.a_2<com.bitmovin.player.core.u0.c_2> c0;
        private di.a_2<String> d;
        private di.a_2<com.bitmovin.player.core.u0.a0_2> d0;
        private di.a_2<com.bitmovin.player.core.h.v_2> e;
        private di.a_2<com.bitmovin.player.core.c1.m_2> e0;
        private di.a_2<com.bitmovin.player.core.h.f_2> f;
        private di.a_2<com.bitmovin.player.core.x0.a_2> f0;
        private di.a_2<com.bitmovin.player.core.t.a_2> g;
        private di.a_2<com.bitmovin.player.core.x0.q_2> g0;
        private di.a_2<com.bitmovin.player.core.t.r_2> h;
        private di.a_2<com.bitmovin.player.core.x0.k_2> h0;
        private di.a_2<com.bitmovin.player.core.m.i_2> i;
        private di.a_2<com.bitmovin.player.core.v0.d_2> i0;
        private di.a_2<com.bitmovin.player.core.e.g_2> j;
        private di.a_2<com.bitmovin.player.core.v0.n_2> j0;
        private di.a_2<com.bitmovin.player.core.u0.a_2> k;
        private di.a_2<com.bitmovin.player.core.v0.j_2> k0;
        private di.a_2<com.bitmovin.player.core.o.c_2> l;
        private di.a_2<com.bitmovin.player.core.w0.d_2> l0;
        private di.a_2<com.bitmovin.player.core.c1.e_2> m;
        private di.a_2<com.bitmovin.player.core.e.z0_2> m0;
        private di.a_2<com.bitmovin.player.core.u0.h_2> n;
        private di.a_2<com.bitmovin.player.core.x0.g_2> o;
        private di.a_2<com.bitmovin.player.core.w0.h_2> p;
        private di.a_2<com.bitmovin.player.core.v0.f_2> q;
        private di.a_2<com.bitmovin.player.core.v0.h_2> r;
        private di.a_2<com.bitmovin.player.core.u0.e_2> s;
        private di.a_2<com.bitmovin.player.core.e0.d_2> t;
        private di.a_2<com.bitmovin.player.core.c.j_2> u;
        private di.a_2<com.bitmovin.player.core.c.l_2> v;
        private di.a_2<com.bitmovin.player.core.u0.j_2> w;
        private di.a_2<com.bitmovin.player.core.e0.v_2> x;
        private di.a_2<com.bitmovin.player.core.y0.h_2> y;
        private di.a_2<com.bitmovin.player.core.y0.c_2> z;
        private final g_2 c = this;
        private final e_2 a;
        private final d_3 b;

        /**
         * Both arguments are wrapped first, as d and g, because e, f and h, which later providers
         * build on, are derived from them.
         */
        private void a(String str, com.bitmovin.player.core.t.a_2 sourceEventEmitter) {
            // d wraps the String argument and e is derived from it; f then combines the
            // playlist-level e with this e, linking this source to its playlist.
            e = mh.c_2.a(com.bitmovin.player.core.h.x_2.a(d = mh.e_2.a(str)));
            f = mh.c_2.a(com.bitmovin.player.core.h.g_2.a(b.e, e));
            // h pairs the source event emitter g with the player-level f; g is used nowhere else,
            // so every later provider that needs it receives h.
            h = mh.c_2.a(f1_2.a(g = mh.e_2.a(sourceEventEmitter), a.f));
            i = mh.c_2.a(com.bitmovin.player.core.m.j_2.a(a.l, (di.a_2) f, h));
            j = mh.c_2.a(com.bitmovin.player.core.e.h_2.a(d, h, (di.a_2) f, b.g));
            k = mh.c_2.a(com.bitmovin.player.core.u0.b_2.a(a.j));
            l = mh.c_2.a(com.bitmovin.player.core.o.d_2.a(a.c, h));
            m = mh.c_2.a(com.bitmovin.player.core.c1.f_2.a(d, b.g, (di.a_2) k, (di.a_2) l));
            n = mh.c_2.a(com.bitmovin.player.core.u0.i_2.a());
            o = mh.c_2.a(com.bitmovin.player.core.x0.h_2.a(a.b, d, b.g, (di.a_2) n));
            p = mh.c_2.a(com.bitmovin.player.core.w0.i_2.a(d, b.g, (di.a_2) k, (di.a_2) l));
            q = mh.c_2.a(com.bitmovin.player.core.v0.g_2.a());
            // r depends on p, l and q, and s then depends on m, o and r, so these assignments must
            // stay in this order.
            di.a_2 rProvider = r = mh.c_2.a(com.bitmovin.player.core.v0.i_2.a(d, b.g, (di.a_2) p, (di.a_2) l, (di.a_2) q));
            this.s = mh.c_2.a(com.bitmovin.player.core.u0.f_2.a(d, (di.a_2) f, (di.a_2) m, (di.a_2) o, rProvider, a.r, a.w));
            di.a_2 tProvider = t = mh.c_2.a(com.bitmovin.player.core.e0.f_2.a(a.j));
            u = mh.c_2.a(com.bitmovin.player.core.c.k_2.a(d, (di.a_2) f, tProvider));
            v = mh.c_2.a(com.bitmovin.player.core.c.m_2.a(d, (di.a_2) f, a.l, (di.a_2) u, a.w, h, a.I));
            w = mh.c_2.a(com.bitmovin.player.core.u0.k_2.a(d, (di.a_2) f, (di.a_2) q));
            x = mh.c_2.a(com.bitmovin.player.core.e0.x_2.a(d, a.l, (di.a_2) f, a.w, (di.a_2) j, (di.a_2) this.s,
                    (di.a_2) v, (di.a_2) w));
            y = mh.c_2.a(com.bitmovin.player.core.y0.i_2.a());
            z = mh.c_2.a(com.bitmovin.player.core.y0.d_2.a(a.T, a.l));
            // A is created inline and wrapped into B, C combines z, B and l, and C and D both feed
            // G.
            di.a_2 bProvider = B = mh.c_2.a(com.bitmovin.player.core.b1.b_2.a(A = mh.c_2.a(j1_2.a())));
            C = mh.c_2.a(com.bitmovin.player.core.b1.g_2.a((di.a_2) z, bProvider, (di.a_2) l));
            D = mh.c_2.a(com.bitmovin.player.core.a1.c_2.a(a.l, (di.a_2) z, (di.a_2) l, b.m0));
            F = mh.c_2.a(com.bitmovin.player.core.g0.i_2.a(E = mh.c_2.a(e1_2.a())));
            // G draws on fifteen providers from all three scopes, including the playlist-level g,
            // m0 and o0 and the player-level R.
            G = mh.c_2.a(com.bitmovin.player.core.y0.g_2.a(d, a.l, (di.a_2) f, h, b.g, a.b, a.w, a.R, (di.a_2) l,
                    (di.a_2) y, C, D, b.o0, b.m0, (di.a_2) F));
            H = mh.c_2.a(com.bitmovin.player.core.r.r0_2.a());
            I = mh.c_2.a(com.bitmovin.player.core.r.p0_2.a());
            di.a_2 jProvider = J = mh.c_2.a(com.bitmovin.player.core.r.q0_2.a());
            K = mh.c_2.a(com.bitmovin.player.core.r.s0_2.a(H, I, jProvider));
            L = mh.c_2.a(com.bitmovin.player.core.i0.e_2.a(a.c, a.j, a.v));
            M = mh.c_2.a(com.bitmovin.player.core.i0.h_2.a(a.j, a.U, t, E, h));
            N = mh.c_2.a(com.bitmovin.player.core.i0.k_2.a((di.a_2) l, a.w));
            O = mh.c_2.a(com.bitmovin.player.core.u0.n_2.a(d, (di.a_2) f, h));
            // P needs x together with L, M, N and O; M in turn reads the player-level U and the E
            // provider that was assigned inline while building F.
            P = mh.c_2.a(com.bitmovin.player.core.i0.i_2.a(d, a.b, a.e, b.g, (di.a_2) x, (di.a_2) L, (di.a_2) M,
                    (di.a_2) N, O));
            Q = mh.c_2.a(com.bitmovin.player.core.c1.b_2.a(a.l, (di.a_2) f, h));
            R = mh.c_2.a(com.bitmovin.player.core.d1.c_2.a(a.l, d, (di.a_2) f, h, a.w, J));
            S = mh.c_2.a(com.bitmovin.player.core.d1.g_2.a(d, a.l, (di.a_2) f, h, a.w, H));
            T = mh.c_2.a(com.bitmovin.player.core.e1.q_2.a(b.m0));
            di.a_2 uProvider = U = mh.c_2.a(com.bitmovin.player.core.e1.k_2.a());
            V = mh.c_2.a(com.bitmovin.player.core.e1.m_2.a((di.a_2) T, uProvider));
            W = mh.c_2.a(com.bitmovin.player.core.e1.o_2.a(d, a.l, (di.a_2) f, h, a.w, I, (di.a_2) V, (di.a_2) l));
            X = mh.c_2.a(com.bitmovin.player.core.m.f0_2.a(d, (di.a_2) f, a.w));
            Y = mh.c_2.a(com.bitmovin.player.core.s.e_2.a(d, a.l, (di.a_2) f, h, a.w));
            Z = mh.c_2.a(com.bitmovin.player.core.e0.i_2.a(d, a.b, b.e, b.g, b.p0, h));
            di.a_2 a0Provider = a0 = mh.c_2.a(com.bitmovin.player.core.c.v_2.a(d, (di.a_2) f, a.s));
            b0 = mh.c_2.a(com.bitmovin.player.core.c.o_2.a((di.a_2) f, a0Provider));
            c0 = mh.c_2.a(com.bitmovin.player.core.u0.d_2.a(d, (di.a_2) f));
            d0 = mh.c_2.a(com.bitmovin.player.core.u0.c0_2.a(d, (di.a_2) f, (di.a_2) this.s, a.w));
            e0 = mh.c_2.a(com.bitmovin.player.core.c1.o_2.a((di.a_2) f, h, a.r, a.l));
            f0 = mh.c_2.a(com.bitmovin.player.core.x0.b_2.a(a.l, (di.a_2) f, h));
            g0 = mh.c_2.a(com.bitmovin.player.core.x0.r_2.a((di.a_2) f, h, a.r, a.l));
            h0 = mh.c_2.a(com.bitmovin.player.core.x0.m_2.a(d, (di.a_2) f, a.l));
            i0 = mh.c_2.a(com.bitmovin.player.core.v0.e_2.a(a.l, (di.a_2) f, h));
            j0 = mh.c_2.a(com.bitmovin.player.core.v0.o_2.a(a.l, (di.a_2) f, h));
            k0 = mh.c_2.a(com.bitmovin.player.core.v0.k_2.a((di.a_2) f, a.r, a.l));
            l0 = mh.c_2.a(com.bitmovin.player.core.w0.e_2.a(d, (di.a_2) f, a.l));
            // m0 is assigned last because it takes thirty providers assigned above, including the
            // playlist-level J; its value is what a() returns.
            m0 = mh.c_2.a(com.bitmovin.player.core.e.a1_2.a(a.w, (di.a_2) f, b.J, i, (di.a_2) x, (di.a_2) G, K,
                    (di.a_2) P, Q, R, (di.a_2) S, (di.a_2) W, X, (di.a_2) Y, (di.a_2) Z, t, (di.a_2) b0, O, (di.a_2) c0,
                    d0, e0, f0, g0, h0, (di.a_2) q, i0, j0, k0, l0, (di.a_2) l));
        }

        /**
         * Both parents are stored before the initialization method runs, since that method reads
         * fields through a and b.
         */
        private g_2(e_2 playerComponent, d_3 playlistComponent, String str,
                com.bitmovin.player.core.t.a_2 sourceEventEmitter) {
            a = playerComponent;
            b = playlistComponent;
            a(str, sourceEventEmitter);
        }

        @Override
        public com.bitmovin.player.core.e.z0_2 a() {
            return m0.get();
        }
    }

    /**
     * Source factory holding the player and playlist components it was created with; each a call
     * builds a new source component on top of them.
     */
    private static final class f_2 implements r_2.a_2 {
        private final e_2 a;
        private final d_3 b;

        @Override
        public r_2 a(String str, com.bitmovin.player.core.t.a_2 sourceEventEmitter) {
            // Both arguments go through mh.g_2.b before the source component is constructed.
            mh.g_2.b(str);
            mh.g_2.b(sourceEventEmitter);
            return new g_2(a, b, str, sourceEventEmitter);
        }

        private f_2(e_2 playerComponent, d_3 playlistComponent) {
            a = playerComponent;
            b = playlistComponent;
        }
    }

    /**
     * Playlist factory bound to one player component; each call creates a separate playlist
     * component with its own provider fields.
     */
    private static final class c_2 implements h_2.a_2 {
        private final e_2 a;

        @Override
        public h_2 a(PlaylistConfig config) {
            mh.g_2.b(config);
            return new d_3(a, config);
        }

        private c_2(e_2 playerComponent) {
            a = playerComponent;
        }
    }

    /**
     * Root factory and the only place that constructs the player component; each call supplies new
     * android and stub module objects, so no two players share them.
     */
    private static final class b_2 implements m_2.a_2 {
        @Override
        public m_2 a(Context context, PlayerConfig config, y_2 licenseContext) {
            // Every argument passes through mh.g_2.b before any module or component object is
            // created.
            mh.g_2.b(context);
            mh.g_2.b(config);
            mh.g_2.b(licenseContext);
            return new e_2(new com.bitmovin.player.core.r.d_2(), new com.bitmovin.player.core.r.a_2(), context, config,
                    licenseContext);
        }
    }
}
