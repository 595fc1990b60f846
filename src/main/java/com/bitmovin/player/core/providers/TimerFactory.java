/*
 * Makes CaptionLabelProvider objects, which take no inputs. create returns one shared factory from
 * a lazily loaded holder class. get() and newTimer build a new provider per call.
 */
package com.bitmovin.player.core.providers;

public final class TimerFactory implements mh.d_2<CaptionLabelProvider> {
  @Override
  public CaptionLabelProvider get() {
    return newTimer();
  }

  public static TimerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptionLabelProvider newTimer() {
    return new CaptionLabelProvider();
  }

  private static final class InstanceHolder {
    static final TimerFactory INSTANCE = new TimerFactory();
  }
}
