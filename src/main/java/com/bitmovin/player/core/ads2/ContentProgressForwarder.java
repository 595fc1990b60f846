/*
 * Answers IMA content progress requests by asking the owner for its ContentProgressProvider on
 * every call, so a provider the owner returns later takes effect immediately.
 */
package com.bitmovin.player.core.ads2;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

public final class ContentProgressForwarder implements ContentProgressProvider {
  public final ImaAdsController owner;

  public ContentProgressForwarder(ImaAdsController owner) {
    this.owner = owner;
  }

  @Override
  public VideoProgressUpdate getContentProgress() {
    return owner.getContentProgressProvider().getContentProgress();
  }
}
