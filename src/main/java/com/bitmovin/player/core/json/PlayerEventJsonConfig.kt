/*
 * Sets up kotlinx.serialization so that player and source events, configuration objects, ad models
 * and media metadata can be turned into JSON and read back. A single call to configure fills a
 * JsonBuilder: it installs one SerializersModule, then names the JSON key that carries type
 * identifiers. The module holds two kinds of entry that work side by side. Contextual entries map
 * one exact Kotlin class to its serializer. Polymorphic entries tell the serializer for an
 * abstract or shared base type which concrete classes may appear under it, and which serializer
 * handles each one. A value typed as a base such as Event goes through the polymorphic route and
 * gains the extra type key, while a value typed as its concrete class goes through the contextual
 * route without that key.
 */
package com.bitmovin.player.core.json

import android.graphics.Bitmap
import android.net.Uri

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdBreakConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.LinearAd
import com.bitmovin.player.api.advertising.OverlayAd
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.advertising.vast.VastAdData
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.bitmovin.player.api.metadata.id3.ApicFrame
import com.bitmovin.player.api.metadata.id3.BinaryFrame
import com.bitmovin.player.api.metadata.id3.ChapterFrame
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame
import com.bitmovin.player.api.metadata.id3.CommentFrame
import com.bitmovin.player.api.metadata.id3.GeobFrame
import com.bitmovin.player.api.metadata.id3.Id3Frame
import com.bitmovin.player.api.metadata.id3.PrivFrame
import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import com.bitmovin.player.api.metadata.scte.ScteMessage
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.ads2.DefaultAdBreak
import com.bitmovin.player.core.ads2.AdConfigInternal
import com.bitmovin.player.core.ads2.AdTagConfigInternal
import com.bitmovin.player.core.ads2.AdDataInternal
import com.bitmovin.player.core.ads2.DefaultLinearAd
import com.bitmovin.player.core.ads2.DefaultOverlayAd
import com.bitmovin.player.core.ads2.DefaultAdConfig
import com.bitmovin.player.core.cast2.SourceConfigInternal
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.serializers.AdBreakStartedSerializer
import com.bitmovin.player.core.serializers.AdBreakFinishedSerializer
import com.bitmovin.player.core.serializers.AdErrorSerializer
import com.bitmovin.player.core.serializers.AdStartedSerializer
import com.bitmovin.player.core.serializers.AdClickedSerializer
import com.bitmovin.player.core.serializers.AdFinishedSerializer
import com.bitmovin.player.core.serializers.AdLinearityChangedSerializer
import com.bitmovin.player.core.serializers.AdManifestLoadSerializer
import com.bitmovin.player.core.serializers.AdManifestLoadedSerializer
import com.bitmovin.player.core.serializers.AdQuartileSerializer
import com.bitmovin.player.core.serializers.AdScheduledSerializer
import com.bitmovin.player.core.serializers.AdSkippedSerializer
import com.bitmovin.player.core.serializers.AudioPlaybackQualityChangedSerializer
import com.bitmovin.player.core.serializers.CastAvailableSerializer
import com.bitmovin.player.core.serializers.CastPausedSerializer
import com.bitmovin.player.core.serializers.CastPlaybackFinishedSerializer
import com.bitmovin.player.core.serializers.CastPlayingSerializer
import com.bitmovin.player.core.serializers.CastStartedSerializer
import com.bitmovin.player.core.serializers.CastStartSerializer
import com.bitmovin.player.core.serializers.CastStoppedSerializer
import com.bitmovin.player.core.serializers.CastTimeUpdatedSerializer
import com.bitmovin.player.core.serializers.CastWaitingForDeviceSerializer
import com.bitmovin.player.core.serializers.CueEnterSerializer
import com.bitmovin.player.core.serializers.CueExitSerializer
import com.bitmovin.player.core.serializers.DestroySerializer
import com.bitmovin.player.core.serializers.DroppedVideoFramesSerializer
import com.bitmovin.player.core.serializers.DvrWindowExceededSerializer
import com.bitmovin.player.core.serializers.ErrorSerializer
import com.bitmovin.player.core.serializers.WarningSerializer
import com.bitmovin.player.core.serializers.FullscreenEnabledSerializer
import com.bitmovin.player.core.serializers.FullscreenDisabledSerializer
import com.bitmovin.player.core.serializers.FullscreenEnterSerializer
import com.bitmovin.player.core.serializers.FullscreenExitSerializer
import com.bitmovin.player.core.serializers.ImpressionSerializer
import com.bitmovin.player.core.serializers.LicenseValidatedSerializer
import com.bitmovin.player.core.serializers.MetadataEventSerializer
import com.bitmovin.player.core.serializers.MutedSerializer
import com.bitmovin.player.core.serializers.PictureInPictureAvailabilityChangedSerializer
import com.bitmovin.player.core.serializers.PictureInPictureEnterSerializer
import com.bitmovin.player.core.serializers.PictureInPictureExitSerializer
import com.bitmovin.player.core.serializers.PlaybackFinishedSerializer
import com.bitmovin.player.core.serializers.ActiveSerializer
import com.bitmovin.player.core.serializers.InactiveSerializer
import com.bitmovin.player.core.serializers.SourceAddedSerializer
import com.bitmovin.player.core.serializers.SourceRemovedSerializer
import com.bitmovin.player.core.serializers.PlaySerializer
import com.bitmovin.player.core.serializers.PlayingSerializer
import com.bitmovin.player.core.serializers.PausedEventSerializer
import com.bitmovin.player.core.serializers.PlaylistTransitionSerializer
import com.bitmovin.player.core.serializers.ReadySerializer
import com.bitmovin.player.core.serializers.RenderFirstFrameSerializer
import com.bitmovin.player.core.serializers.SeekEventSerializer
import com.bitmovin.player.core.serializers.SeekedSerializer
import com.bitmovin.player.core.serializers.StallEndedSerializer
import com.bitmovin.player.core.serializers.StallStartedSerializer
import com.bitmovin.player.core.serializers.TimeChangedSerializer
import com.bitmovin.player.core.serializers.TimeShiftSerializer
import com.bitmovin.player.core.serializers.TimeShiftedSerializer
import com.bitmovin.player.core.serializers.UnmutedSerializer
import com.bitmovin.player.core.serializers.VideoPlaybackQualityChangedSerializer
import com.bitmovin.player.core.serializers.VideoSizeChangedSerializer
import com.bitmovin.player.core.serializers.VrStereoChangedSerializer
import com.bitmovin.player.core.serializers.VrViewingDirectionChangedSerializer
import com.bitmovin.player.core.serializers.VrViewingDirectionChangeSerializer
import com.bitmovin.player.core.serializers.ScalingModeChangedSerializer
import com.bitmovin.player.core.serializers.AudioAddedSerializer
import com.bitmovin.player.core.serializers.AudioTrackAddedSerializer
import com.bitmovin.player.core.serializers.AudioTrackChangedSerializer
import com.bitmovin.player.core.serializers.AudioChangedSerializer
import com.bitmovin.player.core.serializers.AudioTracksChangedSerializer
import com.bitmovin.player.core.serializers.AudioDownloadQualityChangedSerializer
import com.bitmovin.player.core.serializers.AudioQualityChangedSerializer
import com.bitmovin.player.core.serializers.AudioQualityAddedSerializer
import com.bitmovin.player.core.serializers.AudioQualityRemovedSerializer
import com.bitmovin.player.core.serializers.AudioQualitiesChangedSerializer
import com.bitmovin.player.core.serializers.AudioRemovedSerializer
import com.bitmovin.player.core.serializers.AudioTrackRemovedSerializer
import com.bitmovin.player.core.serializers.DownloadFinishedSerializer
import com.bitmovin.player.core.serializers.DrmDataParsedSerializer
import com.bitmovin.player.core.serializers.DurationChangedSerializer
import com.bitmovin.player.core.serializers.SourceErrorSerializer
import com.bitmovin.player.core.serializers.SourceWarningSerializer
import com.bitmovin.player.core.serializers.LoadSerializer
import com.bitmovin.player.core.serializers.LoadedSerializer
import com.bitmovin.player.core.serializers.SourceUnloadedSerializer
import com.bitmovin.player.core.serializers.MetadataParsedSerializer
import com.bitmovin.player.core.serializers.SubtitleTrackAddedSerializer
import com.bitmovin.player.core.serializers.SubtitleAddedSerializer
import com.bitmovin.player.core.serializers.SubtitleTrackChangedSerializer
import com.bitmovin.player.core.serializers.SubtitleChangedSerializer
import com.bitmovin.player.core.serializers.SubtitleTrackRemovedSerializer
import com.bitmovin.player.core.serializers.SubtitleRemovedSerializer
import com.bitmovin.player.core.serializers.SubtitleTracksChangedSerializer
import com.bitmovin.player.core.serializers.VideoDownloadQualityChangedSerializer
import com.bitmovin.player.core.serializers.VideoQualityChangedSerializer
import com.bitmovin.player.core.serializers.VideoQualityAddedSerializer
import com.bitmovin.player.core.serializers.VideoQualityRemovedSerializer
import com.bitmovin.player.core.serializers.VideoQualitiesChangedSerializer
import com.bitmovin.player.core.serializers.SourceInternalSerializer
import com.bitmovin.player.core.serializers.SubtitleTrackSerializer
import com.bitmovin.player.core.serializers.MediaTrackRoleSerializer
import com.bitmovin.player.core.serializers.VideoQualitySerializer
import com.bitmovin.player.core.serializers.AudioTrackSerializer
import com.bitmovin.player.core.serializers.ThumbnailSerializer
import com.bitmovin.player.core.serializers.ViewingDirectionSerializer
import com.bitmovin.player.core.serializers.PlayerConfigSerializer
import com.bitmovin.player.core.serializers.SourceConfigSerializer
import com.bitmovin.player.core.serializers.OfflineSourceConfigSerializer
import com.bitmovin.player.core.serializers.AudioQualitySerializer
import com.bitmovin.player.core.serializers.UriSerializer
import com.bitmovin.player.core.serializers.StyleConfigSerializer
import com.bitmovin.player.core.serializers.PlaybackConfigSerializer
import com.bitmovin.player.core.serializers.LicensingConfigSerializer
import com.bitmovin.player.core.serializers.AdvertisingConfigSerializer
import com.bitmovin.player.core.serializers.RemoteControlConfigSerializer
import com.bitmovin.player.core.serializers.AdaptationConfigSerializer
import com.bitmovin.player.core.serializers.LiveConfigSerializer
import com.bitmovin.player.core.serializers.TweaksConfigSerializer
import com.bitmovin.player.core.serializers.BufferConfigSerializer
import com.bitmovin.player.core.serializers.ThumbnailTrackSerializer
import com.bitmovin.player.core.serializers.VrConfigSerializer
import com.bitmovin.player.core.serializers.AdItemSerializer
import com.bitmovin.player.core.serializers.LowLatencyConfigSerializer
import com.bitmovin.player.core.serializers.SynchronizationConfigEntrySerializer
import com.bitmovin.player.core.serializers.ModelNameSerializer
import com.bitmovin.player.core.serializers.DeviceNameSerializer
import com.bitmovin.player.core.serializers.BufferMediaTypeConfigSerializer
import com.bitmovin.player.core.serializers.VrViewingWindowConfigSerializer
import com.bitmovin.player.core.serializers.AdSourceSerializer
import com.bitmovin.player.core.serializers.LowLatencySynchronizationConfigSerializer
import com.bitmovin.player.core.serializers.BitmapSerializer
import com.bitmovin.player.core.serializers.SeekPositionSerializer
import com.bitmovin.player.core.serializers.DefaultAdBreakSerializer
import com.bitmovin.player.core.serializers.DefaultImaAdBreakSerializer
import com.bitmovin.player.core.serializers.AdTagSerializer2
import com.bitmovin.player.core.serializers.DefaultAdConfigSerializer
import com.bitmovin.player.core.serializers.DefaultImaAdBreakConfigSerializer
import com.bitmovin.player.core.serializers.AdTagSerializer
import com.bitmovin.player.core.serializers.DefaultLinearAdSerializer
import com.bitmovin.player.core.serializers.DefaultOverlayAdSerializer
import com.bitmovin.player.core.serializers.AdSystemSerializer
import com.bitmovin.player.core.serializers.AdvertiserSerializer
import com.bitmovin.player.core.serializers.CreativeSerializer
import com.bitmovin.player.core.serializers.UniversalAdIdSerializer
import com.bitmovin.player.core.serializers.AdSurveySerializer
import com.bitmovin.player.core.serializers.AnalyticsLicenseDataSerializer
import com.bitmovin.player.core.serializers.DrmDataSerializer
import com.bitmovin.player.core.serializers.ApicFrameSerializer
import com.bitmovin.player.core.serializers.BinaryFrameSerializer
import com.bitmovin.player.core.serializers.ChapterFrameSerializer
import com.bitmovin.player.core.serializers.ChapterTocFrameSerializer
import com.bitmovin.player.core.serializers.CommentFrameSerializer
import com.bitmovin.player.core.serializers.DateRangeMetadataSerializer
import com.bitmovin.player.core.serializers.EventMessageSerializer
import com.bitmovin.player.core.serializers.GeobFrameSerializer
import com.bitmovin.player.core.serializers.PrivFrameSerializer
import com.bitmovin.player.core.serializers.ScteMessageSurrogateSerializer
import com.bitmovin.player.core.serializers.MetadataSerializer
import com.bitmovin.player.core.serializers.CastPayloadSerializer
import com.bitmovin.player.core.serializers.TextInformationFrameSerializer
import com.bitmovin.player.core.serializers.UrlLinkFrameSerializer

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Holds no state of its own. Its only effect is on the JsonBuilder handed to configure, so the
 * same object can prepare any number of Json instances.
 */
object PlayerEventJsonConfig {

    /**
     * Expects the builder given to a Json { } block or to Json(from) { }, before the Json instance
     * exists. Json checks the finished module while it is being built. Mistakes in the
     * registrations below therefore throw at that point, not when the first event is encoded. Two
     * such mistakes are two subclasses under one base that share a serial name, and a subclass
     * that has a property named like the discriminator. Any setting the caller changes on the
     * builder after this call wins over the one made here.
     */
    fun configure(json: JsonBuilder) {
        // Assigns a fresh module instead of adding to the builder's current one, so any module set
        // on the builder before this call is lost. Extra registrations must go inside this block,
        // or be combined with the result afterwards, for example with the plus operator on
        // SerializersModule.
        json.serializersModule = SerializersModule {
            // PlayerEvent
            contextual(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer)
            // Contextual entries are keyed by the exact KClass. They are found when a property is
            // marked @Contextual, or when a serializer is looked up from the module for that
            // class, and they write the event's own fields with no type key. Each event class
            // registered here appears again in the polymorphic section below with the same
            // serializer object. The JSON for one event therefore differs between the two routes
            // only by the discriminator key.
            contextual(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer)
            contextual(PlayerEvent.AdError::class, AdErrorSerializer)
            contextual(PlayerEvent.AdStarted::class, AdStartedSerializer)
            contextual(PlayerEvent.AdClicked::class, AdClickedSerializer)
            contextual(PlayerEvent.AdFinished::class, AdFinishedSerializer)
            contextual(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer)
            contextual(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer)
            contextual(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer)
            contextual(PlayerEvent.AdQuartile::class, AdQuartileSerializer)
            contextual(PlayerEvent.AdScheduled::class, AdScheduledSerializer)
            contextual(PlayerEvent.AdSkipped::class, AdSkippedSerializer)
            contextual(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer)
            contextual(PlayerEvent.CastAvailable::class, CastAvailableSerializer)
            contextual(PlayerEvent.CastPaused::class, CastPausedSerializer)
            contextual(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer)
            contextual(PlayerEvent.CastPlaying::class, CastPlayingSerializer)
            contextual(PlayerEvent.CastStarted::class, CastStartedSerializer)
            // CastStart and CastStarted are separate classes, each with its own serializer.
            // Entries are matched by class identity, so these near-identical names never share an
            // entry.
            contextual(PlayerEvent.CastStart::class, CastStartSerializer)
            contextual(PlayerEvent.CastStopped::class, CastStoppedSerializer)
            contextual(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer)
            contextual(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer)
            contextual(PlayerEvent.CueEnter::class, CueEnterSerializer)
            contextual(PlayerEvent.CueExit::class, CueExitSerializer)
            contextual(PlayerEvent.Destroy::class, DestroySerializer)
            contextual(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer)
            contextual(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer)
            // PlayerEvent.Error and PlayerEvent.Warning are different classes from
            // SourceEvent.Error and SourceEvent.Warning in the next group. A contextual key is the
            // whole nested KClass, so the matching simple names do not clash in this part of the
            // module.
            contextual(PlayerEvent.Error::class, ErrorSerializer)
            contextual(PlayerEvent.Warning::class, WarningSerializer)
            contextual(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer)
            contextual(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer)
            contextual(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer)
            contextual(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer)
            contextual(PlayerEvent.Impression::class, ImpressionSerializer)
            contextual(PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer)
            // The event PlayerEvent.Metadata is written by MetadataEventSerializer. The metadata
            // container class Metadata is registered later with MetadataSerializer. These are two
            // different keys, and each serializer is typed to its own class.
            contextual(PlayerEvent.Metadata::class, MetadataEventSerializer)
            contextual(PlayerEvent.Muted::class, MutedSerializer)
            contextual(
                PlayerEvent.PictureInPictureAvailabilityChanged::class,
                PictureInPictureAvailabilityChangedSerializer,
            )
            contextual(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer)
            contextual(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer)
            contextual(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer)
            contextual(PlayerEvent.Active::class, ActiveSerializer)
            contextual(PlayerEvent.Inactive::class, InactiveSerializer)
            contextual(PlayerEvent.SourceAdded::class, SourceAddedSerializer)
            contextual(PlayerEvent.SourceRemoved::class, SourceRemovedSerializer)
            contextual(PlayerEvent.Play::class, PlaySerializer)
            contextual(PlayerEvent.Playing::class, PlayingSerializer)
            contextual(PlayerEvent.Paused::class, PausedEventSerializer)
            contextual(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer)
            contextual(PlayerEvent.Ready::class, ReadySerializer)
            contextual(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer)
            // PlayerEvent.Seek pairs with SeekEventSerializer. It is not the same entry as
            // SeekPosition, which gets SeekPositionSerializer further down.
            contextual(PlayerEvent.Seek::class, SeekEventSerializer)
            contextual(PlayerEvent.Seeked::class, SeekedSerializer)
            contextual(PlayerEvent.StallEnded::class, StallEndedSerializer)
            contextual(PlayerEvent.StallStarted::class, StallStartedSerializer)
            contextual(PlayerEvent.TimeChanged::class, TimeChangedSerializer)
            contextual(PlayerEvent.TimeShift::class, TimeShiftSerializer)
            contextual(PlayerEvent.TimeShifted::class, TimeShiftedSerializer)
            contextual(PlayerEvent.Unmuted::class, UnmutedSerializer)
            contextual(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer)
            contextual(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer)
            contextual(PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer)
            contextual(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer)
            contextual(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer)
            contextual(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer)

            // SourceEvent
            contextual(SourceEvent.AudioAdded::class, AudioAddedSerializer)
            // Follows the same contextual pattern as the PlayerEvent entries above. Each class
            // here is mirrored, with the same serializer, under Event and SourceEvent near the
            // end. A new source event needs both entries: one to be usable by exact class, and one
            // to be usable through either base type.
            contextual(SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer)
            contextual(SourceEvent.AudioTrackChanged::class, AudioTrackChangedSerializer)
            contextual(SourceEvent.AudioChanged::class, AudioChangedSerializer)
            contextual(SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer)
            contextual(SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer)
            contextual(SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer)
            contextual(SourceEvent.AudioQualityAdded::class, AudioQualityAddedSerializer)
            contextual(SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer)
            contextual(SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer)
            contextual(SourceEvent.AudioRemoved::class, AudioRemovedSerializer)
            contextual(SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer)
            contextual(SourceEvent.DownloadFinished::class, DownloadFinishedSerializer)
            contextual(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer)
            contextual(SourceEvent.DurationChanged::class, DurationChangedSerializer)
            // This pairs SourceEvent.Error with SourceErrorSerializer, not with the
            // ErrorSerializer used for PlayerEvent.Error. Swapping them would make one error kind
            // be written in the other's shape.
            contextual(SourceEvent.Error::class, SourceErrorSerializer)
            contextual(SourceEvent.Warning::class, SourceWarningSerializer)
            contextual(SourceEvent.Load::class, LoadSerializer)
            contextual(SourceEvent.Loaded::class, LoadedSerializer)
            contextual(SourceEvent.Unloaded::class, SourceUnloadedSerializer)
            contextual(SourceEvent.MetadataParsed::class, MetadataParsedSerializer)
            contextual(SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer)
            contextual(SourceEvent.SubtitleAdded::class, SubtitleAddedSerializer)
            contextual(SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer)
            contextual(SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer)
            contextual(SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer)
            contextual(SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer)
            contextual(SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer)
            contextual(SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer)
            contextual(SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer)
            contextual(SourceEvent.VideoQualityAdded::class, VideoQualityAddedSerializer)
            contextual(SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer)
            contextual(SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer)

            // Event base types are resolved polymorphically
            contextual(Event::class, PolymorphicSerializer(Event::class))
            // Together with the Event entry just above, this maps a base type to kotlinx
            // PolymorphicSerializer. A value typed as Event or PlayerEvent then resolves to
            // whichever registered subclass its runtime class is. Example: encoding a
            // PlayerEvent.Muted as Event makes PolymorphicSerializer find Muted among Event's
            // subclasses and pick MutedSerializer. It writes an object whose "jvmType" key holds
            // that serializer's serial name next to Muted's fields. Decoding reads the key back,
            // and a name with no registered subclass throws SerializationException.
            contextual(PlayerEvent::class, PolymorphicSerializer(PlayerEvent::class))
            // Narrower than the Event entry: it resolves only against subclasses registered for
            // SourceEvent as a base. Below, SourceEvent is passed only with SourceEvent classes,
            // so JSON naming a player event cannot be decoded into a SourceEvent target.
            contextual(SourceEvent::class, PolymorphicSerializer(SourceEvent::class))

            // SourceConfigInternal is also registered near the end under InternalSource and
            // Source, with the same SourceInternalSerializer. This entry covers places typed
            // exactly as that class, and the later one covers places typed as a base.
            contextual(SourceConfigInternal::class, SourceInternalSerializer)

            // From here the entries cover tracks, qualities and configuration objects, looked up
            // by exact class. AudioQuality and VideoQuality are also listed under Quality further
            // down, and OfflineSourceConfig under SourceConfig.
            contextual(SubtitleTrack::class, SubtitleTrackSerializer)
            contextual(MediaTrackRole::class, MediaTrackRoleSerializer)
            contextual(VideoQuality::class, VideoQualitySerializer)
            contextual(AudioTrack::class, AudioTrackSerializer)
            contextual(Thumbnail::class, ThumbnailSerializer)
            contextual(ViewingDirection::class, ViewingDirectionSerializer)
            contextual(PlayerConfig::class, PlayerConfigSerializer)
            // An exact-class entry for SourceConfig and a polymorphic block for SourceConfig
            // further down exist side by side. The declaration decides which one is used: a
            // @Contextual property takes this entry, and a polymorphic property takes the block.
            contextual(SourceConfig::class, SourceConfigSerializer)
            contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
            contextual(AudioQuality::class, AudioQualitySerializer)
            // android.net.Uri is a platform class with no generated serializer, so it can only be
            // written through a contextual entry like this one. Without the entry, a @Contextual
            // Uri property fails at lookup with a SerializationException.
            contextual(Uri::class, UriSerializer)
            contextual(StyleConfig::class, StyleConfigSerializer)
            contextual(PlaybackConfig::class, PlaybackConfigSerializer)
            contextual(LicensingConfig::class, LicensingConfigSerializer)
            contextual(AdvertisingConfig::class, AdvertisingConfigSerializer)
            contextual(RemoteControlConfig::class, RemoteControlConfigSerializer)
            contextual(AdaptationConfig::class, AdaptationConfigSerializer)
            contextual(LiveConfig::class, LiveConfigSerializer)
            contextual(TweaksConfig::class, TweaksConfigSerializer)
            contextual(BufferConfig::class, BufferConfigSerializer)
            contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
            contextual(VrConfig::class, VrConfigSerializer)
            contextual(AdItem::class, AdItemSerializer)
            contextual(LowLatencyConfig::class, LowLatencyConfigSerializer)
            contextual(SynchronizationConfigEntry::class, SynchronizationConfigEntrySerializer)
            // DeviceDescription.ModelName and DeviceDescription.DeviceName also get entries under
            // the DeviceDescription base below, with these same serializers. This entry serves
            // only places typed as the concrete class.
            contextual(DeviceDescription.ModelName::class, ModelNameSerializer)
            contextual(DeviceDescription.DeviceName::class, DeviceNameSerializer)
            contextual(BufferMediaTypeConfig::class, BufferMediaTypeConfigSerializer)
            contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
            contextual(AdSource::class, AdSourceSerializer)
            contextual(LowLatencySynchronizationConfig::class, LowLatencySynchronizationConfigSerializer)

            // Bitmap is a platform class like Uri and has the same need for a contextual entry.
            // From here on the entries cover values carried inside events: seek positions, ad
            // models, VAST data, analytics and DRM data, and metadata frames.
            contextual(Bitmap::class, BitmapSerializer)
            contextual(SeekPosition::class, SeekPositionSerializer)
            // DefaultAdBreak is covered here by exact class and again under AdBreak further down,
            // both with DefaultAdBreakSerializer.
            contextual(DefaultAdBreak::class, DefaultAdBreakSerializer)
            // Serializer names do not follow class names in this group. AdConfigInternal is
            // written by DefaultImaAdBreakSerializer, AdTagConfigInternal by
            // DefaultImaAdBreakConfigSerializer, and AdDataInternal by AdTagSerializer. The
            // polymorphic entries below repeat these same pairings. If one side of a pairing
            // changes, change every occurrence, or the same object gives different JSON depending
            // on whether it is typed exactly or as a base.
            contextual(AdConfigInternal::class, DefaultImaAdBreakSerializer)
            // AdTag uses AdTagSerializer2, which is a different object from the AdTagSerializer
            // registered for AdDataInternal a few entries down. The two are bound to different
            // classes.
            contextual(AdTag::class, AdTagSerializer2)
            contextual(DefaultAdConfig::class, DefaultAdConfigSerializer)
            contextual(AdTagConfigInternal::class, DefaultImaAdBreakConfigSerializer)
            contextual(AdDataInternal::class, AdTagSerializer)
            contextual(DefaultLinearAd::class, DefaultLinearAdSerializer)
            contextual(DefaultOverlayAd::class, DefaultOverlayAdSerializer)
            // AdSystem, Advertiser, Creative, UniversalAdId and AdSurvey have only exact-class
            // entries. Nothing below lists them under a base type, so this module can encode them
            // only where the declared type is their own class.
            contextual(AdSystem::class, AdSystemSerializer)
            contextual(Advertiser::class, AdvertiserSerializer)
            contextual(AdvertisingConfig::class, AdvertisingConfigSerializer)
            contextual(Creative::class, CreativeSerializer)
            contextual(UniversalAdId::class, UniversalAdIdSerializer)
            contextual(AdSurvey::class, AdSurveySerializer)
            // AnalyticsLicenseData and DrmData, like CastPayload further down, are reachable only
            // by exact class. No polymorphic registration in this module names them.
            contextual(AnalyticsLicenseData::class, AnalyticsLicenseDataSerializer)
            contextual(DrmData::class, DrmDataSerializer)
            // The ID3 frame classes from here to PrivFrame get exact-class entries and are listed
            // again below under both Metadata.Entry and Id3Frame. TextInformationFrame and
            // UrlLinkFrame have no exact-class entry and appear only in the base-typed
            // registrations.
            contextual(ApicFrame::class, ApicFrameSerializer)
            contextual(BinaryFrame::class, BinaryFrameSerializer)
            contextual(ChapterFrame::class, ChapterFrameSerializer)
            contextual(ChapterTocFrame::class, ChapterTocFrameSerializer)
            contextual(CommentFrame::class, CommentFrameSerializer)
            // DateRangeMetadata and EventMessage are also added as subclasses of Metadata.Entry in
            // the polymorphic block below, with the same serializers.
            contextual(DateRangeMetadata::class, DateRangeMetadataSerializer)
            contextual(EventMessage::class, EventMessageSerializer)
            contextual(GeobFrame::class, GeobFrameSerializer)
            contextual(PrivFrame::class, PrivFrameSerializer)
            // ScteMessage is written by ScteMessageSurrogateSerializer here and under
            // Metadata.Entry. That serializer's descriptor decides both the JSON fields and the
            // serial name written as the type value.
            contextual(ScteMessage::class, ScteMessageSurrogateSerializer)
            // This entry handles the Metadata container by exact class only. Values typed as
            // Metadata.Entry are not resolved here but through the polymorphic block that follows.
            contextual(Metadata::class, MetadataSerializer)
            contextual(CastPayload::class, CastPayloadSerializer)

            // Registers the non-ID3 metadata kinds under Metadata.Entry with the standard
            // polymorphic builder. Example: decoding a Metadata.Entry whose "jvmType" equals
            // EventMessageSerializer's serial name selects EventMessageSerializer. A name not
            // registered under this base throws SerializationException, because this block sets no
            // default deserializer. Serial names here must also differ from those of the ID3
            // frames added next.
            polymorphic(Metadata.Entry::class) {
                subclass(DateRangeMetadata::class, DateRangeMetadataSerializer)
                subclass(EventMessage::class, EventMessageSerializer)
                subclass(ScteMessage::class, ScteMessageSurrogateSerializer)
            }

            // Each ID3 frame call passes the frame class, then its serializer, then Metadata.Entry
            // and Id3Frame as bases, reusing the serializer object from the exact-class entry.
            // Going by these arguments, a frame is reachable both as a generic metadata entry and
            // as an ID3 frame. Frame serial names must therefore differ from one another and from
            // DateRangeMetadata, EventMessage and ScteMessage, which share the Metadata.Entry
            // base.
            polymorphicSubclass(ApicFrame::class, ApicFrameSerializer, Metadata.Entry::class, Id3Frame::class)
            polymorphicSubclass(BinaryFrame::class, BinaryFrameSerializer, Metadata.Entry::class, Id3Frame::class)
            polymorphicSubclass(ChapterFrame::class, ChapterFrameSerializer, Metadata.Entry::class, Id3Frame::class)
            polymorphicSubclass(
                ChapterTocFrame::class,
                ChapterTocFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )
            polymorphicSubclass(CommentFrame::class, CommentFrameSerializer, Metadata.Entry::class, Id3Frame::class)
            polymorphicSubclass(GeobFrame::class, GeobFrameSerializer, Metadata.Entry::class, Id3Frame::class)
            polymorphicSubclass(PrivFrame::class, PrivFrameSerializer, Metadata.Entry::class, Id3Frame::class)
            polymorphicSubclass(
                TextInformationFrame::class,
                TextInformationFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )
            polymorphicSubclass(UrlLinkFrame::class, UrlLinkFrameSerializer, Metadata.Entry::class, Id3Frame::class)

            // Lets a value typed as DeviceDescription be written as either ModelName or
            // DeviceName. The "jvmType" key records which one it was, so decoding can rebuild the
            // right class.
            polymorphic(DeviceDescription::class) {
                subclass(DeviceDescription.ModelName::class, ModelNameSerializer)
                subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer)
            }

            // DefaultOverlayAd is passed with Ad and OverlayAd, and DefaultLinearAd with Ad and
            // LinearAd. Under the shared Ad base the two serializers need different serial names,
            // so that the type key can tell an overlay ad from a linear ad when decoding.
            polymorphicSubclass(DefaultOverlayAd::class, DefaultOverlayAdSerializer, Ad::class, OverlayAd::class)
            polymorphicSubclass(DefaultLinearAd::class, DefaultLinearAdSerializer, Ad::class, LinearAd::class)
            // DefaultAdBreak is passed only with AdBreak. AdConfigInternal on the next call also
            // lists AdBreak, so AdBreak has two concrete forms in this module.
            polymorphicSubclass(DefaultAdBreak::class, DefaultAdBreakSerializer, AdBreak::class)
            // AdConfigInternal is listed under the widest set of bases in the module, including
            // AdTagConfigInternal. AdTagConfigInternal is itself registered as a concrete class on
            // a later call. Six bases are shared by the two calls: AdConfig, AdTagConfig,
            // AdBreakConfig, ImaAdTagConfig, ImaAdBreakConfig and AdTagConfigInternal. Each of
            // these holds both classes, so DefaultImaAdBreakSerializer and
            // DefaultImaAdBreakConfigSerializer must report different serial names. ImaAdBreak has
            // only this class.
            polymorphicSubclass(
                AdConfigInternal::class,
                DefaultImaAdBreakSerializer,
                AdConfig::class,
                AdBreak::class,
                AdTagConfig::class,
                AdBreakConfig::class,
                ImaAdTagConfig::class,
                ImaAdBreakConfig::class,
                ImaAdBreak::class,
                AdTagConfigInternal::class,
            )
            // DefaultAdConfig is a third class under AdConfig, next to AdConfigInternal and
            // AdTagConfigInternal. A value typed as AdConfig is decoded into whichever of the
            // three its type key names.
            polymorphicSubclass(DefaultAdConfig::class, DefaultAdConfigSerializer, AdConfig::class)
            // AdTagConfigInternal lists itself among its bases. A value typed as
            // AdTagConfigInternal and handled polymorphically can therefore hold either this class
            // or AdConfigInternal from the earlier call.
            polymorphicSubclass(
                AdTagConfigInternal::class,
                DefaultImaAdBreakConfigSerializer,
                AdConfig::class,
                AdTagConfig::class,
                AdBreakConfig::class,
                ImaAdTagConfig::class,
                ImaAdBreakConfig::class,
                AdTagConfigInternal::class,
            )

            // AdData here, and VastAdData in the next block, each get AdDataInternal as their only
            // subclass, written by AdTagSerializer. Both come from that one serializer's
            // descriptor, so the type value written is identical under both bases.
            polymorphic(AdData::class) {
                subclass(AdDataInternal::class, AdTagSerializer)
            }

            polymorphic(VastAdData::class) {
                subclass(AdDataInternal::class, AdTagSerializer)
            }

            // SourceConfigInternal is passed with InternalSource and Source as bases, with the
            // same serializer as its exact-class entry. A Source value of any other runtime class
            // has no entry in this module.
            polymorphicSubclass(
                SourceConfigInternal::class,
                SourceInternalSerializer,
                InternalSource::class,
                Source::class,
            )

            // Only OfflineSourceConfig is registered under SourceConfig. Encoding through this
            // base a value whose runtime class is anything else finds no subclass, and kotlinx
            // throws SerializationException.
            polymorphic(SourceConfig::class) {
                subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
            }

            // Example: a List<Quality> that mixes audio and video qualities is written element by
            // element, each with the serial name of its own serializer under "jvmType". Decoding
            // then picks AudioQualitySerializer or VideoQualitySerializer per element. The two
            // serial names must differ.
            polymorphic(Quality::class) {
                subclass(AudioQuality::class, AudioQualitySerializer)
                subclass(VideoQuality::class, VideoQualitySerializer)
            }

            polymorphic(DeviceDescription::class) {
                subclass(DeviceDescription.ModelName::class, ModelNameSerializer)
                subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer)
            }

            // Polymorphic registry for Events (PlayerEvent and SourceEvent).
            // PlayerEvent subclasses
            polymorphicSubclass(
                PlayerEvent.AdBreakStarted::class,
                AdBreakStartedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            // Starting with AdBreakStarted just above, every PlayerEvent class from the contextual
            // list is passed here in the same order and with the same serializer. Each takes Event
            // and PlayerEvent as bases. An event missing from this list can still be written by
            // exact class, but it fails with SerializationException once it travels as Event or
            // PlayerEvent.
            polymorphicSubclass(
                PlayerEvent.AdBreakFinished::class,
                AdBreakFinishedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.AdError::class, AdErrorSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.AdStarted::class, AdStartedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.AdClicked::class, AdClickedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.AdFinished::class, AdFinishedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.AdLinearityChanged::class,
                AdLinearityChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.AdManifestLoad::class,
                AdManifestLoadSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.AdManifestLoaded::class,
                AdManifestLoadedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.AdQuartile::class, AdQuartileSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.AdScheduled::class, AdScheduledSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.AdSkipped::class, AdSkippedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.AudioPlaybackQualityChanged::class,
                AudioPlaybackQualityChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.CastAvailable::class,
                CastAvailableSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.CastPaused::class, CastPausedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.CastPlaybackFinished::class,
                CastPlaybackFinishedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.CastPlaying::class, CastPlayingSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.CastStarted::class, CastStartedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.CastStart::class, CastStartSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.CastStopped::class, CastStoppedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.CastTimeUpdated::class,
                CastTimeUpdatedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.CastWaitingForDevice::class,
                CastWaitingForDeviceSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.CueEnter::class, CueEnterSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.CueExit::class, CueExitSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.Destroy::class, DestroySerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.DroppedVideoFrames::class,
                DroppedVideoFramesSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.DvrWindowExceeded::class,
                DvrWindowExceededSerializer,
                Event::class,
                PlayerEvent::class,
            )
            // PlayerEvent.Error shares the Event base with SourceEvent.Error from the section
            // below. When decoding an Event, the "jvmType" value is all that tells the two apart,
            // so ErrorSerializer and SourceErrorSerializer need distinct serial names.
            polymorphicSubclass(PlayerEvent.Error::class, ErrorSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.Warning::class, WarningSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.FullscreenEnabled::class,
                FullscreenEnabledSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.FullscreenDisabled::class,
                FullscreenDisabledSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.FullscreenEnter::class,
                FullscreenEnterSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.FullscreenExit::class,
                FullscreenExitSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.Impression::class, ImpressionSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.LicenseValidated::class,
                LicenseValidatedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            // PlayerEvent.Metadata sits under Event and PlayerEvent, not under Metadata.Entry. Its
            // serial name only has to be unique among the event classes.
            polymorphicSubclass(PlayerEvent.Metadata::class, MetadataEventSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.Muted::class, MutedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.PictureInPictureAvailabilityChanged::class,
                PictureInPictureAvailabilityChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.PictureInPictureEnter::class,
                PictureInPictureEnterSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.PictureInPictureExit::class,
                PictureInPictureExitSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.PlaybackFinished::class,
                PlaybackFinishedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.Active::class, ActiveSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.Inactive::class, InactiveSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.SourceAdded::class, SourceAddedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.SourceRemoved::class,
                SourceRemovedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.Play::class, PlaySerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.Playing::class, PlayingSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.Paused::class, PausedEventSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.PlaylistTransition::class,
                PlaylistTransitionSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.Ready::class, ReadySerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.RenderFirstFrame::class,
                RenderFirstFrameSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.Seek::class, SeekEventSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.Seeked::class, SeekedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.StallEnded::class, StallEndedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.StallStarted::class,
                StallStartedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(PlayerEvent.TimeChanged::class, TimeChangedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.TimeShift::class, TimeShiftSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.TimeShifted::class, TimeShiftedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(PlayerEvent.Unmuted::class, UnmutedSerializer, Event::class, PlayerEvent::class)
            polymorphicSubclass(
                PlayerEvent.VideoPlaybackQualityChanged::class,
                VideoPlaybackQualityChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.VideoSizeChanged::class,
                VideoSizeChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.VrStereoChanged::class,
                VrStereoChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.VrViewingDirectionChanged::class,
                VrViewingDirectionChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )
            polymorphicSubclass(
                PlayerEvent.VrViewingDirectionChange::class,
                VrViewingDirectionChangeSerializer,
                Event::class,
                PlayerEvent::class,
            )
            // Last player event. The contextual list ends with the same class, so a new player
            // event can be appended at the end of both lists together.
            polymorphicSubclass(
                PlayerEvent.ScalingModeChanged::class,
                ScalingModeChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // SourceEvent subclasses
            polymorphicSubclass(SourceEvent.AudioAdded::class, AudioAddedSerializer, Event::class, SourceEvent::class)
            // Together with AudioAdded just above, every SourceEvent class from the contextual
            // list is passed here in the same order and with the same serializer. Each takes Event
            // and SourceEvent as bases.
            polymorphicSubclass(
                SourceEvent.AudioTrackAdded::class,
                AudioTrackAddedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.AudioTrackChanged::class,
                AudioTrackChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.AudioChanged::class,
                AudioChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.AudioTracksChanged::class,
                AudioTracksChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.AudioDownloadQualityChanged::class,
                AudioDownloadQualityChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.AudioQualityChanged::class,
                AudioQualityChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.AudioQualityAdded::class,
                AudioQualityAddedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.AudioQualityRemoved::class,
                AudioQualityRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.AudioQualitiesChanged::class,
                AudioQualitiesChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.AudioRemoved::class,
                AudioRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.AudioTrackRemoved::class,
                AudioTrackRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.DownloadFinished::class,
                DownloadFinishedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.DrmDataParsed::class,
                DrmDataParsedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.DurationChanged::class,
                DurationChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            // Under the SourceEvent base, SourceEvent.Error and SourceEvent.Warning have no
            // PlayerEvent counterpart. Their names overlap with player events only under the
            // shared Event base.
            polymorphicSubclass(SourceEvent.Error::class, SourceErrorSerializer, Event::class, SourceEvent::class)
            polymorphicSubclass(SourceEvent.Warning::class, SourceWarningSerializer, Event::class, SourceEvent::class)
            polymorphicSubclass(SourceEvent.Load::class, LoadSerializer, Event::class, SourceEvent::class)
            polymorphicSubclass(SourceEvent.Loaded::class, LoadedSerializer, Event::class, SourceEvent::class)
            polymorphicSubclass(SourceEvent.Unloaded::class, SourceUnloadedSerializer, Event::class, SourceEvent::class)
            polymorphicSubclass(
                SourceEvent.MetadataParsed::class,
                MetadataParsedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.SubtitleTrackAdded::class,
                SubtitleTrackAddedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.SubtitleAdded::class,
                SubtitleAddedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.SubtitleTrackChanged::class,
                SubtitleTrackChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.SubtitleChanged::class,
                SubtitleChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.SubtitleTrackRemoved::class,
                SubtitleTrackRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.SubtitleRemoved::class,
                SubtitleRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.SubtitleTracksChanged::class,
                SubtitleTracksChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.VideoDownloadQualityChanged::class,
                VideoDownloadQualityChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.VideoQualityChanged::class,
                VideoQualityChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.VideoQualityAdded::class,
                VideoQualityAddedSerializer,
                Event::class,
                SourceEvent::class,
            )
            polymorphicSubclass(
                SourceEvent.VideoQualityRemoved::class,
                VideoQualityRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )
            // Final event entry. Once the builder lambda returns, SerializersModule { } produces
            // the module from every registration above.
            polymorphicSubclass(
                SourceEvent.VideoQualitiesChanged::class,
                VideoQualitiesChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
        }
        // Runs after the module is assigned, on the same builder. All these settings take effect
        // together when the Json instance is built, so their order relative to the module
        // assignment has no effect.
        json.run {
            d(true)
            // Sets the JSON key that carries the type identifier for every polymorphic value
            // handled by the resulting Json, in place of the default key "type". Example: a
            // TimeChanged encoded as Event becomes an object whose "jvmType" holds
            // TimeChangedSerializer's serial name, next to its fields. JSON written with a
            // different key name will not decode here. No registered subclass serializer may have
            // an element named jvmType, or building the Json fails.
            classDiscriminator = "jvmType"
            e(true)
        }
    }
}
