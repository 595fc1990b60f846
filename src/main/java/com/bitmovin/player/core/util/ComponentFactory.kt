/*
 * Wraps the construction of Android, ExoPlayer, IMA and Cast objects and of internal player
 * components behind instance methods, so callers get them from one object instead of calling
 * constructors or static getters themselves. Most methods forward their arguments unchanged to a
 * constructor or factory call and return a new object on each call. The download helper and the
 * cast source controller also receive this factory itself. The dispatcher methods chain:
 * createDispatcher delegates to createHandlerScheduler, which wraps a new Handler on the given
 * looper.
 */
package com.bitmovin.player.core.util

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.ads.createAdPlayer
import com.bitmovin.player.core.ads2.AdItemLoaderContract
import com.bitmovin.player.core.ads2.AdPlaybackHandler
import com.bitmovin.player.core.ads2.AdScheduler
import com.bitmovin.player.core.ads2.AdViewHandler
import com.bitmovin.player.core.cast.CastMediaInfoFactory
import com.bitmovin.player.core.cast.CastMediaQueue
import com.bitmovin.player.core.cast.CastSourceController
import com.bitmovin.player.core.cast.MediaQueueLoader
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.core.offline3.OffThreadDownloadHelper
import com.bitmovin.player.core.provider.PlayerStore2
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.RenderersFactory
import cast.framework.CastContext
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal class ComponentFactory {
    fun createIntent(packageContext: Context, clazz: Class<*>) = Intent(packageContext, clazz)
    /**
     * Each call builds a new Handler bound to the main looper, so work posted to it runs on the UI
     * thread.
     */
    fun createMainHandler() = Handler(Looper.getMainLooper())
    fun createSessionHelper(): OffThreadDownloadHelper {
        // A new helper with a fresh DependencyCreator is built on every call, and this factory is
        // handed to it.
        return OffThreadDownloadHelper(this, DependencyCreator())
    }

    /**
     * Create a HandlerThread with the given name
     */
    fun createHandlerThread(name: String): HandlerThread {
        // The thread is only constructed here; the caller must start() it before its looper can be
        // used.
        return HandlerThread(name)
    }

    /**
     * Create a CoroutineDispatcher with the given looper and name
     */
    internal fun createHandlerScheduler(
        looper: Looper,
        name: String?,
    ): MainCoroutineDispatcher {
        // A new Handler on the looper is wrapped as a coroutine dispatcher; the optional name only
        // labels the dispatcher.
        return Handler(looper).asCoroutineDispatcher(name)
    }

    /**
     * Create a CoroutineDispatcher for the given looper
     */
    internal fun createDispatcher(looper: Looper, name: String? = null): CoroutineDispatcher =
        createHandlerScheduler(looper, name)

    /**
     * Returns the shared instance for the context rather than constructing a new one.
     */
    internal fun getCastContext(context: Context): CastContext = CastContext.getSharedInstance(context)

    internal fun createVideoAdPlayer(context: Context): AdPlayer {
        // The ad player gets a default PlayerConfig, not the main player's configuration, so the
        // host's settings do not carry over to ad playback.
        val adsCompatiblePlayerConfig = PlayerConfig()
        return createAdPlayer(context, adsCompatiblePlayerConfig)
    }

    internal fun createAdContainer(
        context: Context,
        videoAdPlayer: AdPlayer,
        adViewGroup: ViewGroup?,
    ): AdViewHandler {
        // adViewGroup may be null and is passed through unchanged.
        return AdViewHandler(context, videoAdPlayer, adViewGroup)
    }

    internal fun createRendererFactory(
        context: Context,
        renderersFactory: RenderersFactory,
    ): ExoPlayer.Builder {
        // Returns an unbuilt ExoPlayer.Builder using the given renderers factory; the player
        // itself only exists once the caller calls build().
        return ExoPlayer.Builder(context, renderersFactory)
    }

    internal fun createCastMediaQueue(mediaQueue: MediaQueue, scopeProvider: ScopeProvider): MediaQueueLoader {
        // The Cast MediaQueue is wrapped in a CastMediaQueue and handed back as the
        // MediaQueueLoader interface.
        return CastMediaQueue(mediaQueue, scopeProvider)
    }

    internal fun createCastSourceController(
        sources: List<InternalSource>,
        remoteControlConfig: RemoteControlConfig,
    ): CastSourceController {
        // This factory is passed on to the controller along with the sources and config.
        return CastSourceController(sources, remoteControlConfig, this)
    }

    internal fun createCastSourceItem(
        sourceConfig: SourceConfig,
        remoteControlConfig: RemoteControlConfig,
    ): CastMediaInfoFactory {
        return CastMediaInfoFactory(sourceConfig, remoteControlConfig)
    }

    internal fun createAdsRenderingSettings2(): AdsRenderingSettings {
        // Goes through the IMA SDK's singleton factory; each call yields a separate settings
        // object.
        return ImaSdkFactory.getInstance().createAdsRenderingSettings()
    }

    internal fun createAdPlaybackController(
        store: PlayerStore2,
        eventEmitter: EventEmitter2,
        scopeProvider: ScopeProvider,
        timeService: TimeService,
        adLoader: AdItemLoaderContract,
        adPlayer: AdPlaybackHandler,
        viewGroup: ViewGroup?,
    ): AdScheduler {
        // Forwards all seven arguments positionally in AdScheduler's constructor order; viewGroup
        // may be null.
        return AdScheduler(
            store,
            eventEmitter,
            scopeProvider,
            timeService,
            adLoader,
            adPlayer,
            viewGroup,
        )
    }
}
