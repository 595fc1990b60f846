/*
 * Makes StateStore objects, which take no inputs. create returns one shared factory from a lazily
 * loaded holder class. get() and newStateStore build a new store per call.
 */
package com.bitmovin.player.core.wiring;

public final class StateStoreFactory implements mh.d_2<StateStore> {
  @Override
  public StateStore get() {
    return newStateStore();
  }

  public static StateStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateStore newStateStore() {
    return new StateStore();
  }

  private static final class InstanceHolder {
    static final StateStoreFactory INSTANCE = new StateStoreFactory();
  }
}
