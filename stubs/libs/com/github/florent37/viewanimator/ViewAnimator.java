// Stand-in for the unserved view-animation library: only the members this app calls. animate()
// starts a step on some views, each thenAnimate() adds a step that begins when the one before it
// has ended, and the property, timing and repeat calls apply to the step being built. start()
// plays each step as a platform AnimatorSet of ObjectAnimators; the Stop listener runs when the
// last step ends, unless cancel() stopped the sequence first.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    public static final int RESTART = ValueAnimator.RESTART;
    public static final int INFINITE = ValueAnimator.INFINITE;

    private static final class Step {
        final View[] views;
        final List<ObjectAnimator> animators = new ArrayList<>();
        long duration = 300;
        long startDelay;
        Interpolator interpolator;
        int repeatMode = RESTART;
        int repeatCount;

        Step(View[] views) {
            this.views = views;
        }
    }

    private final List<Step> steps = new ArrayList<>();
    private AnimationListener.Stop stopListener;
    private AnimatorSet running;
    private boolean cancelled;

    private ViewAnimator() {
    }

    public static ViewAnimator animate(View... views) {
        return new ViewAnimator().thenAnimate(views);
    }

    public ViewAnimator thenAnimate(View... views) {
        steps.add(new Step(views));
        return this;
    }

    public ViewAnimator translationY(float... values) {
        return property("translationY", values);
    }

    public ViewAnimator alpha(float... values) {
        return property("alpha", values);
    }

    public ViewAnimator scale(float... values) {
        property("scaleX", values);
        return property("scaleY", values);
    }

    public ViewAnimator duration(long duration) {
        step().duration = duration;
        return this;
    }

    public ViewAnimator startDelay(long startDelay) {
        step().startDelay = startDelay;
        return this;
    }

    public ViewAnimator interpolator(Interpolator interpolator) {
        step().interpolator = interpolator;
        return this;
    }

    public ViewAnimator accelerate() {
        return interpolator(new AccelerateInterpolator());
    }

    public ViewAnimator repeatMode(int repeatMode) {
        step().repeatMode = repeatMode;
        return this;
    }

    public ViewAnimator repeatCount(int repeatCount) {
        step().repeatCount = repeatCount;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop listener) {
        stopListener = listener;
        return this;
    }

    public ViewAnimator start() {
        cancelled = false;
        play(0);
        return this;
    }

    public void cancel() {
        cancelled = true;
        if (running != null) {
            running.cancel();
        }
    }

    private void play(final int index) {
        if (index == steps.size()) {
            running = null;
            if (stopListener != null) {
                stopListener.onStop();
            }
            return;
        }
        Step step = steps.get(index);
        for (ObjectAnimator animator : step.animators) {
            animator.setRepeatMode(step.repeatMode);
            animator.setRepeatCount(step.repeatCount);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new ArrayList<Animator>(step.animators));
        set.setDuration(step.duration);
        set.setStartDelay(step.startDelay);
        if (step.interpolator != null) {
            set.setInterpolator(step.interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    play(index + 1);
                }
            }
        });
        running = set;
        set.start();
    }

    private ViewAnimator property(String name, float... values) {
        Step step = step();
        for (View view : step.views) {
            step.animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    private Step step() {
        return steps.get(steps.size() - 1);
    }
}
