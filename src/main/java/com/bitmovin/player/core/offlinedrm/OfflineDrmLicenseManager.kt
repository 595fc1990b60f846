/*
 * Manages the stored offline DRM license of one OfflineContent: it reads the license's remaining
 * duration, releases the license and renews it, and reports outcomes as OfflineEvents plus a
 * listener callback. The public operations are synchronized on the instance and throw
 * IllegalStateException once release has run. Release cancels the coroutine scope and drops the
 * context and listener. A renewal is launched on a main scope, calls the updater on the I/O
 * dispatcher and replaces any renewal still running. Warning and info messages from helper classes
 * are funnelled through the callback fields into the event emitter.
 */
package com.bitmovin.player.core.offlinedrm

import android.content.Context
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.exception.DrmSessionException
import com.bitmovin.player.api.deficiency.exception.NoConnectionException
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.DrmLicenseInformation
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.deficiency.DeficiencyMessages
import com.bitmovin.player.core.deficiency.MessageSink
import com.bitmovin.player.core.deficiency.toOfflineWarningCode
import com.bitmovin.player.core.drm.DrmKeyStorage
import com.bitmovin.player.core.drm.FileFactory
import com.bitmovin.player.core.handler.EventEmitter
import com.bitmovin.player.core.media.DrmLicenseHelper
import com.bitmovin.player.core.offline.getDataFile
import com.bitmovin.player.core.offline.getDrmFile
import com.bitmovin.player.core.offline.getUserAgent
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.UnsupportedDrmException as ExoUnsupportedDrmException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.coroutineContext

internal class OfflineDrmLicenseManager(
    private val offlineContent: OfflineContent,
    private var listener: OfflineContentManagerListener?,
    private val eventEmitter: EventEmitter,
    context: Context,
    private val networkConnectionStateProvider: NetworkConnectionStateProvider,
    private val scopeProvider: ScopeProvider,
) : DrmLicenseManager {

    private var released = false
    private var appContext: Context? = context.applicationContext
    private var licenseUpdateJob: Job? = null
    /**
     * Property initializers run in declaration order, so appContext must stay above this line or
     * getContext would throw during construction.
     */
    private val userAgent = getUserAgent(getContext())
    private val scope = scopeProvider.createMainScope("OfflineDrmLicenseManager")

    private val offlineWarningCallback: (OfflineWarningCode, String) -> Unit = { warningCode, message ->
        eventEmitter.emit(OfflineEvent.Warning(warningCode, message))
    }

    /**
     * Source-level warnings are converted to offline warning codes, so these warnings leave as
     * OfflineEvent.Warning.
     */
    private val sourceWarningCallback: (SourceWarningCode, String) -> Unit = { warningCode, message ->
        offlineWarningCallback(warningCode.toOfflineWarningCode(), message)
    }

    private val infoCallback = MessageSink { message -> emitInfo(message) }

    @get:Synchronized
    override val remainingOfflineLicenseDuration: DrmLicenseInformation
        get() {
            checkNotReleased()
            // If the file holds no key set id, getLicenseInformation returns zero for both
            // durations, unless the source has no DRM configuration.
            val drmKeyStorage = DrmKeyStorage(offlineContent.getDrmFile())
            return getLicenseInformation(drmKeyStorage.load())
        }

    @Synchronized
    override fun release() {
        // A second call fails here, because released is already true.
        checkNotReleased()
        released = true
        scope.cancel()
        appContext = null
        listener = null
    }

    @Synchronized
    override fun releaseLicense() {
        checkNotReleased()
        try {
            val keyStorage = FileFactory.create(offlineContent.getDrmFile())
            // With no stored key set id there is nothing to release, so the method returns without
            // an event or a listener call.
            val keySetId = keyStorage.load() ?: return
            val drmConfiguration = offlineContent.sourceConfig.drmConfig
            if (drmConfiguration == null) {
                val errorCode = OfflineErrorCode.DrmUnsupported
                eventEmitter.emit(OfflineEvent.Error(errorCode, DeficiencyMessages.getMessage(getContext(), errorCode)))
                return
            }

            try {
                DrmLicenseHelper.releaseLicense(
                    keySetId,
                    drmConfiguration,
                    userAgent,
                    SourceWarningCallback(sourceWarningCallback),
                )
            } catch (e: DrmSession.DrmSessionException) {
                // A failed release on the server is only a warning. Execution continues, so the
                // local key set is still cleared and the listener is still notified.
                eventEmitter.emit(
                    OfflineEvent.Warning(
                        OfflineWarningCode.DrmLicenseReleaseFailed,
                        DrmLicenseHelper.RELEASE_FAILED_MESSAGE + " Reason: " + e.message,
                    ),
                )
                logger.logError(DrmLicenseHelper.RELEASE_FAILED_MESSAGE, e)
                e.printStackTrace()
            }
            keyStorage.clear()
            notifyLicenseUpdated()
        } catch (e: ExoUnsupportedDrmException) {
            val errorCode = OfflineErrorCode.DrmGeneral
            eventEmitter.emit(
                OfflineEvent.Error(errorCode, DeficiencyMessages.getMessage(getContext(), errorCode, e.message.orEmpty()), e),
            )
        } catch (e: IOException) {
            // The error message is built with the content's data file path.
            val errorCode = OfflineErrorCode.FileAccessDenied
            eventEmitter.emit(
                OfflineEvent.Error(
                    errorCode,
                    DeficiencyMessages.getMessage(getContext(), errorCode, offlineContent.getDataFile().path),
                ),
            )
        }
    }

    private fun notifyLicenseUpdated() {
        listener?.onDrmLicenseUpdated(offlineContent.sourceConfig)
    }

    /**
     * The renewal coroutine may finish after release(), and checking the flag keeps the listener
     * from being called on a released manager.
     */
    private fun notifyLicenseUpdatedIfActive() {
        if (released) return
        notifyLicenseUpdated()
    }

    private fun checkNotReleased() {
        check(!released) {
            "You must not use the OfflineContentManager after it has been released."
        }
    }

    private fun getContext(): Context {
        return appContext ?: throw IllegalStateException(
            "You must not use the OfflineContentManager after it has been released.",
        )
    }

    private fun emitInfo(message: String) {
        eventEmitter.emit(OfflineEvent.Info(message))
    }

    @Synchronized
    override fun startLicenseUpdate(forceUpdate: Boolean) {
        checkNotReleased()
        if (!networkConnectionStateProvider.isConnected()) {
            throw NoConnectionException("No network connection available")
        }
        // Cancelling the previous job means this manager has at most one renewal job at a time.
        // The catch blocks call ensureActive, so a cancelled job raises CancellationException
        // there instead of emitting an error event.
        licenseUpdateJob?.cancel()
        licenseUpdateJob = scope.launch {
            updateLicense(forceUpdate)
        }
    }

    private suspend fun updateLicense(forceUpdate: Boolean) {
        try {
            // The updater call is moved onto the I/O dispatcher, and the boolean it returns is
            // handled back in the launching scope.
            val updated = withContext(scopeProvider.dispatchers.io) {
                DrmLicenseUpdater(
                    offlineContent = offlineContent,
                    userAgent = userAgent,
                    forceUpdate = forceUpdate,
                    callback = null,
                    sourceWarningCallback = SourceWarningCallback(sourceWarningCallback),
                    infoCallback = infoCallback,
                    offlineWarningCallback = OfflineWarningCallback(offlineWarningCallback),
                ).updateDrmLicense()
            }
            // The listener is notified only when the updater reports that the license was updated.
            if (updated) {
                notifyLicenseUpdatedIfActive()
            }
        } catch (e: DrmSession.DrmSessionException) {
            // Rethrows CancellationException if the job was cancelled, so a superseded or released
            // update emits no error; after release, getContext would throw anyway.
            coroutineContext.ensureActive()
            val errorCode = OfflineErrorCode.DrmGeneral
            eventEmitter.emit(
                OfflineEvent.Error(errorCode, DeficiencyMessages.getMessage(getContext(), errorCode, e.message.orEmpty()), e),
            )
        } catch (e: ExoUnsupportedDrmException) {
            coroutineContext.ensureActive()
            val errorCode = OfflineErrorCode.DrmUnsupported
            eventEmitter.emit(OfflineEvent.Error(errorCode, DeficiencyMessages.getMessage(getContext(), errorCode), e))
        } catch (e: IOException) {
            coroutineContext.ensureActive()
            val errorCode = OfflineErrorCode.FileAccessDenied
            eventEmitter.emit(
                OfflineEvent.Error(
                    errorCode,
                    DeficiencyMessages.getMessage(getContext(), errorCode, offlineContent.getDataFile().path),
                ),
            )
        } catch (e: InterruptedException) {
            // Interruption is reported as a warning rather than an error, and without the
            // ensureActive check that the other handlers use.
            eventEmitter.emit(OfflineEvent.Warning(OfflineWarningCode.DrmGeneral, "DRM license update was canceled."))
            e.printStackTrace()
        }
    }

    @Synchronized
    fun getLicenseInformation(drmId: ByteArray?): DrmLicenseInformation {
        checkNotReleased()
        try {
            // The DRM configuration check comes before the null check, so content without a DRM
            // configuration throws UnsupportedDrmException even when no key set id is stored.
            val drmConfiguration = offlineContent.sourceConfig.drmConfig ?: throw UnsupportedDrmException(
                "Only Widevine DRM protection is supported",
            )
            drmId ?: return DrmLicenseInformation(0, 0)
            // The first and second values of the returned pair become the two fields of
            // DrmLicenseInformation, in that order.
            val licenseDuration = DrmLicenseHelper.requestKeyStatus(
                drmId,
                drmConfiguration.licenseUrl,
                userAgent,
            )
            return DrmLicenseInformation(licenseDuration.first, licenseDuration.second)
        } catch (e: DrmSession.DrmSessionException) {
            // Library exceptions are rethrown as the player's API exception types, carrying only
            // the original cause.
            throw DrmSessionException(e.cause)
        } catch (e: ExoUnsupportedDrmException) {
            throw UnsupportedDrmException(e.cause)
        }
    }
}
