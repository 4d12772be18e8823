package com.melvevio.localeconomies.app.common.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.dialog.base.loading.BlockingOverlayDialog;
import com.melvevio.localeconomies.app.common.dialog.base.loading.LoadingIndicatorDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.fragment.ContainerFragment;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.common.permission.OnRequestPermissionsResultCallback;
import com.melvevio.localeconomies.app.common.permission.PermissionsRequest;
import com.melvevio.localeconomies.app.common.toolbar.BaseColuToolbar;
import com.melvevio.localeconomies.app.common.toolbar.IToolbarController;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Host activity of the app's screens. It shows one ContainerFragment at a time in the view
 * getContainerId() names: setPendingFragmentNavigation queues one, executeFragmentNavigation shows
 * it (at once, or on the next resume when the state is already saved), navigateTo does both. The
 * container it replaces is kept hidden and paused, view and all, when its entry retains its
 * instance, else removed. It also owns the bound toolbar and status bar, the loading and blocking
 * overlays, and a permission broker: requests carry activity-wide request codes, and each result goes to the callback that
 * asked (the activity itself or one of its fragments), once that callback is registered. onResume(boolean) is the hook subclasses override; it
 * is told whether this is the first resume since onCreate.
 */
public abstract class BaseActivity<EFT extends Enum<EFT>> extends DaggerAppCompatActivity
        implements IToolbarController, AlertDialogFragmentCallbacks, OnRequestPermissionsResultCallback {

    private static final String STATE_CURRENT_CONTAINER_FRAGMENT_ENTRY = "state_current_container_fragment_entry";
    private static final String STATE_PENDING_FRAGMENT_NAVIGATION = "state_pending_fragment_navigation";
    private static final int MAX_REQUEST_CODE = 0xFFFF;

    @Inject
    protected CurrentUserState mCurrentUserState;

    protected PendingFragmentEntry<EFT> mCurrentContainerFragmentEntry;
    private PendingFragmentEntry<EFT> mPendingFragmentNavigation;
    private ContainerFragment mCurrentContainerFragment;

    private BaseColuToolbar mToolbar;
    private boolean mActive = false;
    private boolean mFirstResume = true;

    private final Map<Integer, PermissionsRequest> mPermissionsRequests = new HashMap<>();
    private final Map<Integer, Runnable> mUndeliveredPermissionsResults = new HashMap<>();
    private final Set<OnRequestPermissionsResultCallback> mPermissionsResultCallbacks = new HashSet<>();
    private int mLastRequestCode = 0;
    private static boolean sActivityCreatedInProcess = false;
    private boolean mApplicationRestarting = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state in a process that has created no activity yet: the process was killed, so the
        // app restarts from its launcher, which bootstraps again.
        mApplicationRestarting = savedInstanceState != null && !sActivityCreatedInProcess;
        sActivityCreatedInProcess = true;
        if (mApplicationRestarting) {
            Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launcher != null) {
                startActivity(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();
            return;
        }
        if (savedInstanceState != null) {
            mCurrentContainerFragmentEntry = savedInstanceState.getParcelable(STATE_CURRENT_CONTAINER_FRAGMENT_ENTRY);
            mPendingFragmentNavigation = savedInstanceState.getParcelable(STATE_PENDING_FRAGMENT_NAVIGATION);
            if (mCurrentContainerFragmentEntry != null) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(mCurrentContainerFragmentEntry.getFragmentTag());
                if (restored instanceof ContainerFragment) {
                    mCurrentContainerFragment = (ContainerFragment) restored;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActive = true;
        boolean firstInit = mFirstResume;
        mFirstResume = false;
        executeFragmentNavigation();
        onResume(firstInit);
    }

    /**
     * Runs on every resume, after any pending container navigation; firstInit is true only for the
     * first resume after onCreate.
     */
    protected void onResume(boolean firstInit) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActive = false;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CURRENT_CONTAINER_FRAGMENT_ENTRY, mCurrentContainerFragmentEntry);
        outState.putParcelable(STATE_PENDING_FRAGMENT_NAVIGATION, mPendingFragmentNavigation);
    }

    /** True when onCreate found the app restarting after its process was killed, see onCreate. */
    public boolean isApplicationRestarting() {
        return mApplicationRestarting;
    }

    /** True between onResume and onPause. */
    public boolean isActive() {
        return mActive;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are dropped while ColuApplication blocks them (briefly, after a click).
        return !ColuApplication.isTouchEventDisabled() && super.dispatchTouchEvent(event);
    }

    //------------------------------------
    // Container fragments and navigation
    //------------------------------------

    /** The view the container fragments go into. */
    public int getContainerId() {
        return View.NO_ID;
    }

    /** Creates the container fragment for an entry; activities that host containers override it. */
    public ContainerFragment createFragment(PendingFragmentEntry<EFT> pendingFragmentEntry) {
        return null;
    }

    public void navigateTo(EFT containerFragmentType, Bundle bundle) {
        setPendingFragmentNavigation(new PendingFragmentEntry<>(containerFragmentType, bundle));
        executeFragmentNavigation();
    }

    public void setPendingFragmentNavigation(PendingFragmentEntry<EFT> pendingFragmentNavigation) {
        mPendingFragmentNavigation = pendingFragmentNavigation;
    }

    public PendingFragmentEntry<EFT> getPendingFragmentNavigation() {
        return mPendingFragmentNavigation;
    }

    /**
     * Shows the pending container, unless the state is already saved (then the next resume does).
     * A pending entry for the container already shown leaves that container as it is.
     */
    public void executeFragmentNavigation() {
        PendingFragmentEntry<EFT> entry = mPendingFragmentNavigation;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (entry == null || fragmentManager.isStateSaved()) {
            return;
        }
        mPendingFragmentNavigation = null;

        if (mCurrentContainerFragment != null && mCurrentContainerFragmentEntry != null
                && mCurrentContainerFragmentEntry.equals(entry)) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mCurrentContainerFragment != null) {
            if (mCurrentContainerFragmentEntry != null && mCurrentContainerFragmentEntry.isRetainFragmentInstance()) {
                transaction.hide(mCurrentContainerFragment).setMaxLifecycle(mCurrentContainerFragment, Lifecycle.State.STARTED);
            } else {
                transaction.remove(mCurrentContainerFragment);
            }
        }

        Fragment retained = fragmentManager.findFragmentByTag(entry.getFragmentTag());
        ContainerFragment containerFragment;
        // A kept container is shown again as it was; a navigation that brings arguments gets a new one.
        boolean bringsArguments = entry.getBundle() != null && !entry.getBundle().isEmpty();
        if (retained instanceof ContainerFragment && retained != mCurrentContainerFragment && retained.isHidden() && !bringsArguments) {
            containerFragment = (ContainerFragment) retained;
            transaction.show(containerFragment).setMaxLifecycle(containerFragment, Lifecycle.State.RESUMED);
        } else {
            if (retained != null && retained != mCurrentContainerFragment) {
                transaction.remove(retained);
            }
            containerFragment = createFragment(entry);
            transaction.add(getContainerId(), containerFragment, entry.getFragmentTag());
        }
        transaction.commit();

        mCurrentContainerFragment = containerFragment;
        mCurrentContainerFragmentEntry = entry;
    }

    /** Replaces the container shown by a new one of the same type, created with the given bundle. */
    public void reloadCurrentContainerFragment(Bundle bundle) {
        if (mCurrentContainerFragmentEntry == null) {
            return;
        }
        PendingFragmentEntry<EFT> entry = new PendingFragmentEntry<>(mCurrentContainerFragmentEntry.getFragmentType(), bundle);
        entry.setRetainFragmentInstance(mCurrentContainerFragmentEntry.isRetainFragmentInstance());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentContainerFragment != null) {
            transaction.remove(mCurrentContainerFragment);
        }
        ContainerFragment containerFragment = createFragment(entry);
        transaction.add(getContainerId(), containerFragment, entry.getFragmentTag());
        transaction.commitAllowingStateLoss();

        mCurrentContainerFragment = containerFragment;
        mCurrentContainerFragmentEntry = entry;
    }

    @Nullable
    public ContainerFragment getCurrentContainerFragment() {
        return mCurrentContainerFragment;
    }

    /** Offers the back press to the container shown; true when it used it. */
    public boolean consumedByContainerFragment() {
        return mCurrentContainerFragment != null && mCurrentContainerFragment.onBackPressed();
    }

    /** Takes the deep link off the intent once it was handled, so it is not handled again. */
    public void clearDeepLinkIntent() {
        Intent intent = new Intent(getIntent());
        intent.removeExtra("is_deep_link_flag");
        intent.removeExtra("deeplink_key");
        intent.setData(null);
        setIntent(intent);
    }

    //--------------------------
    // Toolbar, status bar, UI
    //--------------------------

    public void bindToolbar(BaseColuToolbar toolbar) {
        mToolbar = toolbar;
    }

    public BaseColuToolbar getBaseToolbar() {
        return mToolbar;
    }

    @Override
    public void setToolbarState(ToolbarState toolbarState) {
        if (mToolbar != null) {
            mToolbar.setToolbarState(toolbarState);
        }
    }

    public ToolbarState getToolbarState() {
        return mToolbar != null ? mToolbar.getToolbarState() : ToolbarState.NONE;
    }

    @Override
    public void setTitle(int resId) {
        if (mToolbar != null) {
            mToolbar.setTitle(resId);
        } else {
            super.setTitle(resId);
        }
    }

    @Override
    public void setTitle(CharSequence text) {
        if (mToolbar != null) {
            mToolbar.setTitle(text);
        } else {
            super.setTitle(text);
        }
    }

    /** Colours the status bar with a colour resource. */
    public void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void setDarkStatusBarIconsColor(boolean darkStatusBarIconsColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(darkStatusBarIconsColor
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showLoadingIndicator() {
        LoadingIndicatorDialog.showIndicator(getSupportFragmentManager());
    }

    public void dismissLoadingIndicator() {
        LoadingIndicatorDialog.dismissIndicator(getSupportFragmentManager());
    }

    public void showBlockingOverlay() {
        BlockingOverlayDialog.showOverlay(getSupportFragmentManager());
    }

    public void dismissBlockingOverlay() {
        BlockingOverlayDialog.dismissOverlay();
    }

    //--------------------------
    // Dialog callbacks
    //--------------------------

    @Override
    public void onAlertDialogPositiveClick(AlertDialogType dialogType, Serializable serializable) {
    }

    @Override
    public void onAlertDialogNegativeClick(AlertDialogType dialogType, Serializable serializable) {
    }

    @Override
    public void onAlertNeutralPositiveClick(AlertDialogType dialogType, Serializable serializable) {
    }

    @Override
    public void onAlertDialogDismiss(AlertDialogType dialogType, Serializable serializable) {
    }

    //--------------------------
    // Permissions
    //--------------------------

    /** The activity's own requests end here; subclasses that ask override these. */
    @Override
    public void onPermissionGranted(boolean singlePermission, int singlePermissionStatus, int requestCode) {
    }

    @Override
    public void onPermissionDenied(boolean singlePermission, int countDeniedPermission, int requestCode) {
    }

    public boolean hasPermission(String permission) {
        return getPermissionStatus(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public int getPermissionStatus(String permission) {
        return ContextCompat.checkSelfPermission(this, permission);
    }

    /** True when every permission the manifest asks for is granted. */
    public boolean hasAllPermissions() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (!hasPermission(permission)) {
                        return false;
                    }
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Asks for one permission; returns the activity-wide request code the result will carry. */
    public int requestSinglePermission(OnRequestPermissionsResultCallback callback, String permission, int requestCode) {
        return requestSeveralPermissions(callback, new String[]{permission}, requestCode);
    }

    /**
     * Asks for the permissions; the returned activity-wide request code is the caller's code
     * unless another request still waits under it.
     */
    public int requestSeveralPermissions(OnRequestPermissionsResultCallback callback, String[] permissions, int requestCode) {
        int globalRequestCode = requestCode & MAX_REQUEST_CODE;
        while (mPermissionsRequests.containsKey(globalRequestCode)) {
            mLastRequestCode = (mLastRequestCode % MAX_REQUEST_CODE) + 1;
            globalRequestCode = mLastRequestCode;
        }
        mPermissionsRequests.put(globalRequestCode, new PermissionsRequest(callback, globalRequestCode));
        ActivityCompat.requestPermissions(this, permissions, globalRequestCode);
        return globalRequestCode;
    }

    public void registerRequestPermissionsResultCallback(OnRequestPermissionsResultCallback callback) {
        mPermissionsResultCallbacks.add(callback);
        for (Integer requestCode : new ArrayList<>(mUndeliveredPermissionsResults.keySet())) {
            PermissionsRequest request = mPermissionsRequests.get(requestCode);
            if (request != null && request.getCallback() == callback) {
                mUndeliveredPermissionsResults.remove(requestCode).run();
                mPermissionsRequests.remove(requestCode);
            }
        }
    }

    public void unregisterRequestPermissionsResultCallback(OnRequestPermissionsResultCallback callback) {
        mPermissionsResultCallbacks.remove(callback);
    }

    /**
     * Hands the requests a destroyed callback made (activity-wide code to its own code) to the
     * callback that replaces it.
     */
    public void restorePendingPermissionsRequests(OnRequestPermissionsResultCallback callback, HashMap<Integer, Integer> requestsIds) {
        for (Integer requestCode : requestsIds.keySet()) {
            if (mPermissionsRequests.containsKey(requestCode)) {
                mPermissionsRequests.put(requestCode, new PermissionsRequest(callback, requestCode));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsRequest request = mPermissionsRequests.get(requestCode);
        if (request == null) {
            return;
        }

        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        boolean singlePermission = permissions.length == 1;
        boolean granted = grantResults.length > 0 && denied.isEmpty();
        Runnable result = () -> {
            PermissionsRequest current = mPermissionsRequests.get(requestCode);
            if (granted) {
                current.getCallback().onPermissionGranted(singlePermission, PackageManager.PERMISSION_GRANTED, requestCode);
            } else {
                current.getCallback().onPermissionDenied(singlePermission, denied.size(), requestCode);
            }
        };

        if (mPermissionsResultCallbacks.contains(request.getCallback())) {
            result.run();
            mPermissionsRequests.remove(requestCode);
        } else {
            mUndeliveredPermissionsResults.put(requestCode, result);
        }
    }
}
