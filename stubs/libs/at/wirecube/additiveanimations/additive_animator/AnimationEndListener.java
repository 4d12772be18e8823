// Stand-in for the unserved additive-animation library: only the members this app calls.
package at.wirecube.additiveanimations.additive_animator;

public abstract class AnimationEndListener {

    public abstract void onAnimationEnd(boolean wasCancelled);
}
