/*
 * Hosts a stack of child fragments in R.id.fragments_container through the child fragment manager
 * and mirrors it in mChildFragmentEntries: index 0 is the initial entry from the arguments, and
 * the last element is the child on screen. The initial child is added without a back stack entry;
 * each later navigateTo replaces the top with slide animations and a back stack entry, so popping
 * stops at the initial child. The entry list is saved into the arguments on each pause and read
 * back in onCreate on restore. Back presses, visibility hints and activity results are passed to
 * the current child.
 */
package com.melvevio.localeconomies.app.common.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;

import java.util.ArrayList;

/**
 * Extends the raw BaseFragment type. Subclasses provide createFragment to build a child for a
 * given entry.
 */
public abstract class ContainerFragment<EFT extends Enum<EFT>> extends BaseFragment {
    public static final String TAG = ContainerFragment.class.getSimpleName();
    public static final String ARGS_KEY_INITIAL_FRAGMENT_ENTRY = "args_key_initial_fragment_entry";
    private static final String ARGS_KEY_CHILD_FRAGMENTS_ENTRIES = "args_key_child_fragments_entries";

    /**
     * Must stay in step with the child back stack: each add or replace appends an entry, and each
     * pop removes the last element.
     */
    private ArrayList<FragmentEntry<EFT>> mChildFragmentEntries = new ArrayList<>();
    /**
     * Copied from the initial entry in onViewCreated; null before that.
     */
    private String mInitialFragmentTag;
    /**
     * Set when popFullStack is called while inactive, and consumed by the next onResume.
     */
    private boolean mNeedToPopFullStack = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PendingFragmentEntry<EFT> initialFragmentEntry =
                getArguments().getParcelable(ARGS_KEY_INITIAL_FRAGMENT_ENTRY);

        if (initialFragmentEntry == null) {
            throw new IllegalArgumentException("One should always provide a non null initialFragmentEntry");
        }

        // Only on restore. A fresh instance starts with an empty list even if its arguments carry
        // entries from an earlier pause.
        if (savedInstanceState != null) {
            mChildFragmentEntries = getArguments().getParcelableArrayList(ARGS_KEY_CHILD_FRAGMENTS_ENTRIES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false /* attachToRoot */);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNeedToPopFullStack) {
            mNeedToPopFullStack = false;
            popFullStack();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Written on every pause so that onCreate of a restored instance can rebuild the stack
        // mirror.
        getArguments().putParcelableArrayList(ARGS_KEY_CHILD_FRAGMENTS_ENTRIES, mChildFragmentEntries);

        if (isRemoving()) {
            storeLastViewInBackground();
        }
    }

    /**
     * Snapshots the container view and installs the bitmap as its background, keeping the last
     * frame drawn while the container is removed. The bitmap is created before the cache is
     * disabled, because disabling it releases the cached bitmap. The fragment's view must exist.
     */
    public void storeLastViewInBackground() {
        final View root = getView().findViewById(R.id.fragments_container);
        root.setDrawingCacheEnabled(true);
        root.buildDrawingCache();
        final Bitmap bitmap = root.getDrawingCache();
        if (bitmap != null) {
            final Bitmap bitmapCopy = Bitmap.createBitmap(bitmap);
            root.setDrawingCacheEnabled(false);
            root.setBackground(new BitmapDrawable(getResources(), bitmapCopy));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Child fragment manager and not regular one
        // It would allow navigating between child fragments and parent activity fragments independently
        FragmentManager containerFragmentManager = getChildFragmentManager();
        PendingFragmentEntry<EFT> initialFragmentEntry = getArguments().getParcelable(ARGS_KEY_INITIAL_FRAGMENT_ENTRY);
        mInitialFragmentTag = initialFragmentEntry.getFragmentTag();

        // After a restore the child fragment manager may already hold the initial fragment.
        if (containerFragmentManager.findFragmentByTag(initialFragmentEntry.getFragmentTag()) == null) {
            // Fragment was not restored, hence add to the manager
            Fragment fragment = createFragment(initialFragmentEntry);
            // Added without addToBackStack, so popBack never removes the initial child.
            containerFragmentManager
                    .beginTransaction()
                    .add(R.id.fragments_container, fragment, initialFragmentEntry.getFragmentTag())
                    .commit();
            // The list grows here only when the fragment was actually added. After a restore, the
            // entries come from the arguments instead.
            mChildFragmentEntries.add(initialFragmentEntry.toCurrent());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Triggering setUserVisibleHint should be delegated to the currently operating with user child
        if (isActive() && mChildFragmentEntries.size() > 0) {
            BaseFragment currentFragment = getCurrentFragment();
            if (currentFragment != null) {
                currentFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result down to the child on top of the stack.
        BaseFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * True while only the initial entry exists. BaseFragment.onCreateAnimator uses this to
     * suppress the initial child's enter animation.
     */
    public boolean isBeingAdded() {
        return mChildFragmentEntries.size() == 1;
    }

    public String getInitialFragmentTag() {
        return mInitialFragmentTag;
    }

    @Override
    public boolean onBackPressed() {
        // Example: with entries [A, B] and B on top, B gets the first chance; if it declines,
        // popBack removes B and returns true. With only A, A's answer is returned and nothing is
        // popped.
        if (isActive() && mChildFragmentEntries.size() > 0) {
            BaseFragment currentFragment = getCurrentFragment();

            if (currentFragment != null && currentFragment.getTag().equals(mInitialFragmentTag)) {
                return currentFragment.onBackPressed();
            } else if (currentFragment != null && currentFragment.onBackPressed()) {
                return true;
            } else {
                return popBack();
            }
        }

        return false;
    }

    /**
     * Each step pops immediately, so the list shrinks by one per iteration while back stack
     * entries remain.
     */
    private void popBack(int times) {
        for (int i = 0; i < times; i++) {
            popBack();
        }
    }

    private boolean popBack() {
        FragmentManager containerFragmentManager = getChildFragmentManager();
        // The back stack count excludes the initial child, so with only that child left this
        // returns false and the list is untouched.
        if (containerFragmentManager.getBackStackEntryCount() > 0) {
            containerFragmentManager.popBackStackImmediate();
            mChildFragmentEntries.remove(mChildFragmentEntries.size() - 1);
            return true;
        }

        return false;
    }

    /**
     * Pops all but the initial entry; for example, a list of size 4 gives three pops.
     */
    public void popFullStack() {
        if (isActive()) {
            popBack(mChildFragmentEntries.size() - 1);
        } else {
            // Deferred until the next onResume()
            mNeedToPopFullStack = true;
        }
    }

    /**
     * Looks up the top entry's tag. It may return null right after a commit that has not yet
     * executed, since commit runs asynchronously. An empty list makes the get call throw.
     */
    private BaseFragment getCurrentFragment() {
        FragmentManager containerFragmentManager = getChildFragmentManager();
        return (BaseFragment) containerFragmentManager.findFragmentByTag(
                mChildFragmentEntries.get(mChildFragmentEntries.size() - 1).getFragmentTag()
        );
    }

    /**
     * Performs the navigation itself rather than searching ancestors as BaseFragment does.
     */
    @Override
    public void navigateTo(PendingFragmentEntry fragmentEntry, boolean findAndPopInStack) {
        // Example: with entries [A, B, C] and target A, i=1 checks B with popCounter 1, then i=0
        // matches A with popCounter 2, so two pops leave [A]. Target C returns at once, and a
        // target that is not found is pushed on top. The list must not be empty here.
        if (findAndPopInStack) {
            int entriesCount = mChildFragmentEntries.size();
            // Nothing to do if the entry is already on top of the stack
            FragmentEntry<EFT> childCurrentFragmentEntry = mChildFragmentEntries.get(entriesCount - 1);
            if (fragmentEntry.equals(childCurrentFragmentEntry)) {
                return;
            }

            // Start from the second of the top
            int popCounter = 0;
            for (int i = entriesCount - 2; i >= 0; i--) {
                // Counting up from the entry on top of the stack
                popCounter++;
                FragmentEntry<EFT> currentFragmentEntry = mChildFragmentEntries.get(i);
                if (fragmentEntry.equals(currentFragmentEntry)) {
                    // Return back to the desired position in the stack
                    popBack(popCounter);
                    return;
                }
            }

            // If not found in backstack then add to the top
        }

        // The mirror entry is appended before commit, so getCurrentFragment looks up the new tag
        // at once, even though the transaction runs later.
        Fragment fragment = createFragment(fragmentEntry);
        mChildFragmentEntries.add(fragmentEntry.toCurrent());
        int[] animations = getAnimation();
        FragmentManager containerFragmentManager = getChildFragmentManager();
        containerFragmentManager
                .beginTransaction()
                .setCustomAnimations(animations[0], animations[1], animations[2], animations[3])
                .addToBackStack(null)
                .replace(R.id.fragments_container, fragment, fragmentEntry.getFragmentTag())
                .commit();
    }

    /**
     * The order matches setCustomAnimations: enter, exit, pop enter, pop exit.
     */
    private int[] getAnimation() {
        return new int[] {
                R.animator.slide_in_from_right,
                R.animator.slide_out_to_left,
                R.animator.slide_in_from_left,
                R.animator.slide_out_to_right
        };
    }

    /**
     * Builds the child fragment for an entry. Called for the initial entry and for each entry
     * pushed by navigateTo.
     */
    public abstract Fragment createFragment(
            PendingFragmentEntry<EFT> fragmentTypePendingFragmentEntry);
}
