package com.melvevio.localeconomies.app.common.utils;

import android.transition.Transition;

/**
 * A transition listener that does nothing, so callers override only the callbacks they need.
 */
public class TransitionListenerAdapter implements Transition.TransitionListener {

    @Override public void onTransitionStart(Transition transition) { }

    @Override public void onTransitionEnd(Transition transition) { }

    @Override public void onTransitionCancel(Transition transition) { }

    @Override public void onTransitionPause(Transition transition) { }

    @Override public void onTransitionResume(Transition transition) { }
}
