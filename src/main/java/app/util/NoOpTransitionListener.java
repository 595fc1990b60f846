package app.util;

import transition.ViewTransition;

/**
 * Empty implementation of every transition callback, for callers that need a listener but react to
 * no events.
 */
public class NoOpTransitionListener implements ViewTransition.Listener {

    @Override
    public void onStart(ViewTransition transition) {

    }

    @Override
    public void onEnd(ViewTransition transition) {

    }

    @Override
    public void onCancel(ViewTransition transition) {

    }

    @Override
    public void onPause(ViewTransition transition) {

    }
}
