// Stand-in for the unserved view-animation library: only the members this app calls.
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Stop {
        void onStop();
    }
}
