/*
 * Builds a q8.b_2 from a ComponentFactory and a Context. get() resolves both injected providers,
 * renderer first, and newInstance passes them to DependencyModule.Companion.createDependencies,
 * sending the result through mh.g_2.e.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.util.ComponentFactory;

public final class ContextBoundProvider implements mh.d_2<q8.b_2> {
    private final di.a_2<ComponentFactory> rendererProvider;

    private final di.a_2<android.content.Context> contextProvider;

    public ContextBoundProvider(di.a_2<ComponentFactory> rendererProvider, di.a_2<android.content.Context> contextProvider) {
        this.rendererProvider = rendererProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public q8.b_2 get() {
        return newInstance(rendererProvider.get(), contextProvider.get());
    }

    public static ContextBoundProvider create(di.a_2<ComponentFactory> rendererProvider, di.a_2<android.content.Context> contextProvider) {
        return new ContextBoundProvider(rendererProvider, contextProvider);
    }

    /**
     * Static route for callers that already hold both values. Each call goes to createDependencies
     * again, and this class keeps no result between calls.
     */
    public static q8.b_2 newInstance(ComponentFactory renderer, android.content.Context context) {
        return mh.g_2.e(DependencyModule.Companion.createDependencies(renderer, context));
    }
}
