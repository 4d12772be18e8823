/*
 * Base class for the app's fragments. It keeps an active flag, set from view creation or resume
 * until pause, and a has-view flag, and forwards toolbar, title, loading, overlay and permission
 * calls to the hosting BaseActivity. The push event types listed by createObservedSocketEventsList
 * are registered with the injected PushManager on every resume, and events are handed to
 * overridable handlers on the UI thread. Each permission request records the activity-issued
 * request code against the fragment's own code; that map is written into the arguments bundle in
 * onDestroy and read back in onCreate. Navigation is passed up to the nearest ContainerFragment
 * ancestor, and onCreateAnimator adjusts child animations around a container's transitions.
 */
package com.melvevio.localeconomies.app.common.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.activity.BaseActivity;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent;
import com.melvevio.localeconomies.app.common.permission.OnRequestPermissionsResultCallback;
import com.melvevio.localeconomies.app.common.push.PushEventListener;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;

import dagger.android.support.DaggerFragment;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * EFT is the enum type carried by the PendingFragmentEntry values passed to navigateTo. Subclasses
 * must be created with an arguments bundle, because onCreate throws without one.
 */
public abstract class BaseFragment<EFT extends Enum<EFT>> extends DaggerFragment implements OnRequestPermissionsResultCallback, PushEventListener, AlertDialogFragmentCallbacks {
    private static final String TAG = BaseFragment.class.getSimpleName();
    private static final String ARGS_KEY_SELF_PERMISSIONS_REQUESTS_IDS = "args_key_self_permissions_requests_ids";

    /**
     * True from onViewCreated or onResume until onPause. It controls push delivery through
     * isInObservableState and whether status bar changes are applied.
     */
    private boolean mActive = false;
    /**
     * Cleared in onDestroyView and read through hasView().
     */
    private boolean mHasView = false;
    private AtomicBoolean mViewCreated = new AtomicBoolean(false);
    /**
     * Built once in onCreate from createObservedSocketEventsList and passed to PushManager on each
     * resume.
     */
    private List<PushEvent.EventType> pushEventsToNotMiss;
    /**
     * Maps the request code returned by the activity to the code this fragment passed in. It
     * survives recreation by being stored in the arguments bundle.
     */
    private HashMap<Integer, Integer> mSelfPermissionsRequestsIds;

    /**
     * DaggerFragment injects this in onAttach, before onResume uses it.
     */
    @Inject PushManager mPushManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Arguments are required both here and in onDestroy, which writes the permission map back
        // into them.
        if (arguments == null) {
            throw new RuntimeException(TAG + " must have Arguments Bundle");
        }

        pushEventsToNotMiss = new ArrayList<>(Arrays.asList(createObservedSocketEventsList()));

        // A stored map comes from an earlier onDestroy that wrote into these same arguments. It is
        // passed, with this fragment, to the activity's restorePendingPermissionsRequests.
        if (arguments.containsKey(ARGS_KEY_SELF_PERMISSIONS_REQUESTS_IDS)) {
            mSelfPermissionsRequestsIds = (HashMap<Integer, Integer>) arguments.getSerializable(ARGS_KEY_SELF_PERMISSIONS_REQUESTS_IDS);
            getBaseActivity().restorePendingPermissionsRequests(this, mSelfPermissionsRequestsIds);
        } else {
            mSelfPermissionsRequestsIds = new HashMap<>();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated.set(true);
        mActive = true;
        mHasView = true;
        // Pairs with the unregister in onDestroyView, so this callback is registered with the
        // activity only while the view exists.
        getBaseActivity().registerRequestPermissionsResultCallback(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHasView = false;
        getBaseActivity().unregisterRequestPermissionsResultCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the pending request map so the next onCreate with the same arguments picks it up.
        getArguments().putSerializable(ARGS_KEY_SELF_PERMISSIONS_REQUESTS_IDS, mSelfPermissionsRequestsIds);
        // Hands the destroyed fragment to the application's reference watcher.
        ColuApplication.getRefWatcher(getActivity()).watch(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActive = true;

        // Registered on every resume, so push events are observed while the fragment is resumed.
        mPushManager.register(this, pushEventsToNotMiss);
    }

    @Override
    public void onPause() {
        super.onPause();
        mActive = false;
    }

    @Override
    public void onLivePushEvent(PushEvent.EventType event, Object rawData) {
        // Events that arrive while the fragment is not added, or has no activity, are dropped.
        // Otherwise the handler runs on the UI thread, whatever thread delivered the event.
        if (isAdded() && getActivity() != null) {
            getActivity().runOnUiThread(() -> onPushEventUiThread(event, rawData));
        }
    }

    @Override
    public void onStoredPushEvent(PushEvent.EventType event, Object rawData) {
        if (isAdded() && getActivity() != null) {
            getActivity().runOnUiThread(() -> onStoredPushEventUiThread(event, rawData));
        }
    }

    @Override
    public boolean isInObservableState() {
        return isActive();
    }

    /**
     * Subclasses override this to handle live events; the base switch has no cases. Switching on a
     * null event throws NullPointerException.
     */
    protected void onPushEventUiThread(PushEvent.EventType event, Object rawData) {
        switch(event) {
        }
    }

    /**
     * Counterpart for stored events, reached through onStoredPushEvent.
     */
    protected void onStoredPushEventUiThread(PushEvent.EventType event, Object rawData) {
        switch(event) {
        }
    }

    public ToolbarState getToolbarState() {
        return getBaseActivity().getToolbarState();
    }

    public void setToolbarState(ToolbarState toolbarState) {
        getBaseActivity().setToolbarState(toolbarState);
    }

    public void setStatusBarColor(int statusBarColor) {
        getBaseActivity().setStatusBarColor(statusBarColor);
    }

    public void setTitle(CharSequence title) {
        getBaseActivity().setTitle(title);
    }

    public void setTitle(int titleRes) {
        getBaseActivity().setTitle(titleRes);
    }

    public void showLoadingIndicator() {
        getBaseActivity().showLoadingIndicator();
    }

    public void dismissLoadingIndicator() {
        getBaseActivity().dismissLoadingIndicator();
    }

    public void showBlockingOverlay() {
        getBaseActivity().showBlockingOverlay();
    }

    public void dismissBlockingOverlay() {
        getBaseActivity().dismissBlockingOverlay();
    }

    /**
     * Casts without a check, so the host must be a BaseActivity. The result is null when detached,
     * and then each delegating method above throws.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public boolean isActive() {
        return mActive;
    }

    public boolean hasView() {
        return mHasView;
    }

    /**
     * Walks up the parent chain to the first ContainerFragment and lets it perform the navigation;
     * with no such ancestor the call does nothing. ContainerFragment overrides this method, so a
     * container handles its own calls directly.
     */
    public void navigateTo(PendingFragmentEntry<EFT> fragmentEntry, boolean findAndPopInStack) {
        Fragment containerFragment = this;
        while (((containerFragment = containerFragment.getParentFragment()) != null)
                && !(containerFragment instanceof ContainerFragment)) {
            // NOOP
        }

        if (containerFragment != null) {
            ((ContainerFragment<EFT>) containerFragment).navigateTo(fragmentEntry, findAndPopInStack);
        }
    }

    /**
     * Treats the parent as this fragment's container and asks the grandparent, if it is a
     * ContainerFragment, to pop back to its initial child.
     */
    protected void navigateToPreviousContainer() {
        Fragment container = getParentFragment();
        if (container != null) {
            Fragment previousContainer = container.getParentFragment();
            if (previousContainer != null && previousContainer instanceof ContainerFragment) {
                ((ContainerFragment) previousContainer).popFullStack();
            }
        }
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Checks each ancestor in turn. The first removing ancestor whose exit animation has a
        // positive duration decides the result, so this child stays visible for as long as that
        // parent animates out.
        if (!enter && nextAnim == 0) { // exit without own animation: follow a removing parent's exit duration
            Fragment currentFragment = this;
            while ((currentFragment = currentFragment.getParentFragment()) != null) {
                if (currentFragment.isRemoving()) {
                    long parentFragmentNextAnimDuration = getParentExitAnimationDuration(currentFragment);
                    if (parentFragmentNextAnimDuration > 0) {
                        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(
                                null,
                                "alpha",
                                getView() != null ? getView().getAlpha() : 1f); // keeps the view at its current alpha
                        alphaAnimator.setDuration(parentFragmentNextAnimDuration);
                        return alphaAnimator;
                    }
                }
            }
        }

        // When the parent container holds only its initial entry and this is that initial
        // fragment, the enter animation is replaced, so it does not play separately from the
        // container's own entry.
        if (enter && nextAnim != 0) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof ContainerFragment) {
                ContainerFragment containerFragment = (ContainerFragment) parentFragment;
                if (containerFragment.isBeingAdded() && containerFragment.getInitialFragmentTag().equals(this.getTag())) {
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(
                            null,
                            "alpha",
                            getView() != null ? getView().getAlpha() : 1f); // keeps the view at its current alpha
                    alphaAnimator.setDuration(0); // zero-length, so nothing is shown on screen
                    return alphaAnimator;
                }
            }
        }
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    /**
     * Returns 0 when the field is missing or inaccessible, when the id is not positive, or when
     * the resource cannot be loaded. The caller treats 0 as no parent animation.
     */
    private long getParentExitAnimationDuration(Fragment parentFragment) {
        // Reads the parent's pending animation resource through reflection.
        long parentFragmentNextAnimDuration = 0;
        try {
            Field field = Fragment.class.getDeclaredField("mNextAnim");
            field.setAccessible(true);
            // The value is the parent's pending animation resource id; 0 means none.
            int nextAnimId = field.getInt(parentFragment);
            if (nextAnimId > 0) {
                Animator parentNextAnim = AnimatorInflater.loadAnimator(getActivity(), nextAnimId);
                if (parentNextAnim != null) {
                    parentFragmentNextAnimDuration = parentNextAnim.getDuration();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException e) {}

        return parentFragmentNextAnimDuration;
    }

    /**
     * Returns true when the fragment consumed the back press. The base consumes nothing, and
     * ContainerFragment uses the result to decide whether to pop.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAlertDialogPositiveClick(AlertDialogType dialogType, @Nullable Serializable data) {}
    @Override
    public void onAlertDialogNegativeClick(AlertDialogType dialogType, @Nullable Serializable data) {}
    @Override
    public void onAlertNeutralPositiveClick(AlertDialogType dialogType, @Nullable Serializable data) {}
    @Override
    public void onAlertDialogDismiss(AlertDialogType dialogType, @Nullable Serializable data) {}

    @Override
    public boolean shouldShowRequestPermissionRationale(final String permission) {
        return getBaseActivity().shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Delegates to the activity with this fragment as the callback, and records the
     * activity-issued code against requestCode.
     */
    public int requestSinglePermission(String permission, int requestCode) {
        int globalRequestCode = requestSinglePermission(this, permission, requestCode);
        mSelfPermissionsRequestsIds.put(globalRequestCode, requestCode);
        return globalRequestCode;
    }

    public int requestSeveralPermissions(String[] permissions, int requestCode) {
        int globalRequestCode = requestSeveralPermissions(this, permissions, requestCode);
        mSelfPermissionsRequestsIds.put(globalRequestCode, requestCode);
        return globalRequestCode;
    }

    public boolean hasPermission(String permission) {
        return getBaseActivity().hasPermission(permission);
    }

    public int getPermissionStatus(String permission) {
        return getBaseActivity().getPermissionStatus(permission);
    }

    public boolean hasAllPermission() {
        return getBaseActivity().hasAllPermissions();
    }

    /**
     * Both outcomes go through resolveSelfRequest, with the singlePermission flag passed as its
     * completion flag.
     */
    @Override
    public void onPermissionGranted(boolean singlePermission, int singlePermissionStatus, int requestCode) {
        resolveSelfRequest(singlePermission, requestCode);
    }

    @Override
    public void onPermissionDenied(boolean singlePermission, int countDeniedPermission, int requestCode) {
        resolveSelfRequest(singlePermission, requestCode);
    }

    private int requestSinglePermission(OnRequestPermissionsResultCallback permissionsResultCallback,
                                        String permission, int requestCode) {
        int globalRequestCode =
                getBaseActivity().requestSinglePermission(permissionsResultCallback, permission, requestCode);
        mSelfPermissionsRequestsIds.put(globalRequestCode, requestCode);
        return globalRequestCode;
    }

    private int requestSeveralPermissions(OnRequestPermissionsResultCallback permissionsResultCallback,
                                          String[] permissions,
                                          int requestCode) {
        int globalRequestCode =
                getBaseActivity().requestSeveralPermissions(permissionsResultCallback, permissions, requestCode);
        mSelfPermissionsRequestsIds.put(globalRequestCode, requestCode);
        return  globalRequestCode;
    }

    /**
     * Removes the map entry whose key equals requestCode, and only when the flag is true. The
     * map's keys are the activity-issued codes.
     */
    private void resolveSelfRequest(boolean isRequestCompleted, int requestCode) {
        if (isRequestCompleted) {
            mSelfPermissionsRequestsIds.remove(requestCode);
        }
    }

    /**
     * Does nothing below Android 6.0, without an activity, when detached or when not active.
     * setSystemUiVisibility replaces the whole flag set, so both branches clear any other system
     * UI flags on the decor view.
     */
    public void setDarkStatusBarIconsColor(boolean darkStatusBarIconsColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M // Android 23 and later
                && getActivity() != null && !isDetached() && isActive()) {
            View view = getActivity().getWindow().getDecorView();
            if (darkStatusBarIconsColor) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // dark status bar icons
            } else {
                view.setSystemUiVisibility(0); // white status bar status icons
            }
        }
    }

    /**
     * Subclasses return the push event types they want. The array is read once in onCreate, so
     * later changes to what this returns are not seen.
     */
    protected PushEvent.EventType[] createObservedSocketEventsList() {
        return new PushEvent.EventType[]{};
    }
}
