// Stand-in for the player SDK's public API (not served): the callbacks of an offline content
// manager, called on the main thread.
package com.bitmovin.player.api.offline;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.source.SourceConfig;

public interface OfflineContentManagerListener {
    void onCompleted(SourceConfig sourceConfig, OfflineContentOptions offlineContentOptions);

    void onError(SourceConfig sourceConfig, ErrorEvent errorEvent);

    /** Percent, 0 to 100. */
    void onProgress(SourceConfig sourceConfig, float progress);

    void onOptionsAvailable(SourceConfig sourceConfig, OfflineContentOptions offlineContentOptions);

    void onDrmLicenseUpdated(SourceConfig sourceConfig);

    void onSuspended(SourceConfig sourceConfig);

    void onResumed(SourceConfig sourceConfig);
}
