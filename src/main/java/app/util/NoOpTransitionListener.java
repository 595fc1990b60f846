/*
 * Implements every TransitionListener callback with an empty body, so a subclass can override only
 * the transition events it needs.
 */
package app.util;

import androidx.transition.Transition;

public class NoOpTransitionListener implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {

    }

    @Override
    public void onTransitionEnd(Transition transition) {

    }

    @Override
    public void onTransitionCancel(Transition transition) {

    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }
}
