// Stand-in for the unserved additive-animation library: only the members this app calls. Each
// target(view) is followed by the properties to animate on it; start() runs them all together on
// one platform ValueAnimator. A relative step ("...By") adds to the value that a running animation
// of the same view and property is heading for, so repeated steps never drift; the newest
// animation of a property takes it over from its current value.
package at.wirecube.additiveanimations.additive_animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdditiveAnimator {

    private static final Property<View, Float> HEIGHT = new Property<View, Float>(Float.class, "height") {
        @Override
        public Float get(View view) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            return (float) (params != null && params.height > 0 ? params.height : view.getHeight());
        }

        @Override
        public void set(View view, Float value) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = Math.round(value);
            view.setLayoutParams(params);
        }
    };

    /** For each view, the change that currently drives each of its properties. */
    private static final Map<View, Map<Property<View, Float>, Change>> DRIVING = new WeakHashMap<>();

    private static final class Change {
        final View view;
        final Property<View, Float> property;
        final float value;
        final boolean relative;
        float from;
        float to;

        Change(View view, Property<View, Float> property, float value, boolean relative) {
            this.view = view;
            this.property = property;
            this.value = value;
            this.relative = relative;
        }
    }

    private final List<Change> changes = new ArrayList<>();
    private final List<Runnable> startActions = new ArrayList<>();
    private final List<AnimationEndListener> endListeners = new ArrayList<>();
    private View target;
    private long duration = 300;
    private long startDelay;
    private TimeInterpolator interpolator;

    public AdditiveAnimator target(View view) {
        target = view;
        return this;
    }

    public AdditiveAnimator x(float x) {
        return add(View.X, x, false);
    }

    public AdditiveAnimator y(float y) {
        return add(View.Y, y, false);
    }

    public AdditiveAnimator translationX(float translationX) {
        return add(View.TRANSLATION_X, translationX, false);
    }

    public AdditiveAnimator translationY(float translationY) {
        return add(View.TRANSLATION_Y, translationY, false);
    }

    public AdditiveAnimator alpha(float alpha) {
        return add(View.ALPHA, alpha, false);
    }

    public AdditiveAnimator scaleXBy(float by) {
        return add(View.SCALE_X, by, true);
    }

    public AdditiveAnimator scaleYBy(float by) {
        return add(View.SCALE_Y, by, true);
    }

    public AdditiveAnimator height(int height) {
        return add(HEIGHT, height, false);
    }

    public AdditiveAnimator heightBy(int by) {
        return add(HEIGHT, by, true);
    }

    public AdditiveAnimator addStartAction(Runnable action) {
        startActions.add(action);
        return this;
    }

    public AdditiveAnimator addEndAction(AnimationEndListener listener) {
        endListeners.add(listener);
        return this;
    }

    public AdditiveAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AdditiveAnimator setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public AdditiveAnimator setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void start() {
        final List<Change> changes = new ArrayList<>(this.changes);
        final List<Runnable> startActions = new ArrayList<>(this.startActions);
        final List<AnimationEndListener> endListeners = new ArrayList<>(this.endListeners);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private boolean begun;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The first frame comes after the start delay: the start values are read then.
                if (!begun) {
                    begun = true;
                    for (Runnable action : startActions) {
                        action.run();
                    }
                    for (Change change : changes) {
                        begin(change);
                    }
                }
                float fraction = (Float) animation.getAnimatedValue();
                for (Change change : changes) {
                    if (drives(change)) {
                        change.property.set(change.view, change.from + (change.to - change.from) * fraction);
                    }
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (Change change : changes) {
                    if (drives(change)) {
                        DRIVING.get(change.view).remove(change.property);
                    }
                }
                for (AnimationEndListener listener : endListeners) {
                    listener.onAnimationEnd(cancelled);
                }
            }
        });
        animator.start();
    }

    private AdditiveAnimator add(Property<View, Float> property, float value, boolean relative) {
        changes.add(new Change(target, property, value, relative));
        return this;
    }

    private static void begin(Change change) {
        Map<Property<View, Float>, Change> driving = DRIVING.get(change.view);
        if (driving == null) {
            driving = new HashMap<>();
            DRIVING.put(change.view, driving);
        }
        Change previous = driving.get(change.property);
        change.from = change.property.get(change.view);
        if (change.relative) {
            change.to = (previous != null ? previous.to : change.from) + change.value;
        } else {
            change.to = change.value;
        }
        driving.put(change.property, change);
    }

    /**
     * Only the change most recently begun for a view and property counts as driving it, so an
     * older change stops writing that property at once. The real library instead adds the running
     * animations' changes together, so an older animation keeps contributing until it ends.
     */
    private static boolean drives(Change change) {
        Map<Property<View, Float>, Change> driving = DRIVING.get(change.view);
        return driving != null && driving.get(change.property) == change;
    }
}
