/*
 * Shows the pay-destination picker: a ViewPager of search tabs under the pay flow's toolbar search
 * bar, driven by an injected presenter. Presenter states arrive in displayState. The init state
 * builds the pager adapter and the tabs, the pay-screen states open one of three amount screens
 * with the merchant data, and the search-enabled state toggles the toolbar search. Text typed in
 * the toolbar goes to every page that is a SearchResultsView, and a cover view fades in while the
 * field is focused and empty. The fragment registers as the toolbar's search listener in onResume
 * and releases it in onDetach.
 */
package com.melvevio.localeconomies.app.pay.search;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.common.fragment.v2.MvpFragment;
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.toolbar.PayFlowToolbar;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;
import com.melvevio.localeconomies.app.common.utils.KeyboardUtil;
import com.melvevio.localeconomies.app.common.views.edittext.SearchBarView;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragment;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment;

import javax.inject.Inject;

public class PayDestinationFragment extends MvpFragment<PayDestinationAction, PayDestinationUiState> implements PayFlowToolbar.SearchListener, ViewPager.OnPageChangeListener {

	/**
	 * The key under which generateBundle stores the MoneyTransferData parcelable;
	 * PayDestinationFragmentModule reads it back with the same key.
	 */
	public static final String ARGS_MONEY_TRANSFER_DATA = "args:money_transfer_data";
	private PagerSlidingTabStrip mTabs;
	private ViewPager mViewPager;
	private PayDestinationPagerAdapter mPagerAdapter;
	private View mCoverView;

	/**
	 * Both are passed to the pager adapter when onInit creates it.
	 */
	@Inject KycDataManager mKycDataManager;
	@Inject CurrentUserState mCurentUserState;

	public static PayDestinationFragment newInstance(Bundle args) {
		PayDestinationFragment fragment = new PayDestinationFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Use it together with newInstance: newInstance(generateBundle(data)) gives a fragment whose
	 * arguments hold the transfer data for the injection module.
	 */
	public static Bundle generateBundle(MoneyTransferData moneyTransferData) {
		Bundle args = new Bundle();
		args.putParcelable(ARGS_MONEY_TRANSFER_DATA, moneyTransferData);
		return args;
	}

	/**
	 * createNewPresenter returns this injected instance as it is, so it is the presenter this
	 * screen uses.
	 */
	@Inject PayDestinationPresenter mPresenter;

	@Override public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_pay_destination, container, false);
		initView(rootView);
		setToolbarState(ToolbarState.PAY_SEARCH_DESTINATION);
		return rootView;
	}

	@Override public void onResume() {
		super.onResume();
		// The status bar color is copied from the base toolbar on every resume.
		setStatusBarColor(getBaseActivity().getBaseToolbar().getToolBarColor());

		// Registration repeats on each resume; releaseSearchListener is called only in onDetach.
		if (getActivity() != null && getActivity() instanceof PayFlowActivity) {
			((PayFlowActivity) getActivity()).getPayToolbar().registerSearchListener(this);
		}
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	private void initView(View rootView) {
		mViewPager = (ViewPager) rootView.findViewById(R.id.fragment_search_destination_pager);
		mViewPager.addOnPageChangeListener(PayDestinationFragment.this);
		mTabs = (PagerSlidingTabStrip) rootView.findViewById(R.id.search_destination_tabs);
		mCoverView = rootView.findViewById(R.id.search_destination_cover_view);
		// Setting even a null listener makes the view clickable, so the cover takes taps instead
		// of the pages beneath it.
		mCoverView.setOnClickListener(null);
	}

	@Override public BasePresenter<PayDestinationAction, PayDestinationUiState> createNewPresenter() {
		return mPresenter;
	}

	@Override public void displayState(State<PayDestinationUiState> state) {
		super.displayState(state);

		Bundle args;
		// The three pay-screen cases differ only in which amount fragment version builds the
		// bundle and which container fragment type is opened.
		switch (state.getType()) {
			case UI_STATE_INIT:
				onInit();
				break;

			case UI_STATE_SHOW_PAY_SCREEN_V1:
				// These states must arrive as PayDestinationUiState.ShowPayScreen, or the cast
				// fails.
				args = PayAmountFragment.generateBundle(((PayDestinationUiState.ShowPayScreen) state).getMerchantTransferData());
				navigateTo(new PendingFragmentEntry<>(ColuContainerFragment.FragmentType.PAY_AMOUNT_SCREEN_V1, args), false);
				break;

			case UI_STATE_SHOW_PAY_SCREEN_V2:
				args = com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.generateBundle(((PayDestinationUiState.ShowPayScreen) state).getMerchantTransferData());
				navigateTo(new PendingFragmentEntry<>(ColuContainerFragment.FragmentType.PAY_AMOUNT_SCREEN_V2, args), false);

				break;

			case UI_STATE_SHOW_PAY_SCREEN_V3:
				args = com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment.generateBundle(((PayDestinationUiState.ShowPayScreen) state).getMerchantTransferData());
				navigateTo(new PendingFragmentEntry<>(ColuContainerFragment.FragmentType.PAY_AMOUNT_SCREEN_V3, args), false);
				break;

			case UI_STATE_SEARCH_ENABLED:
				// Search is enabled only when the host is a PayFlowActivity and the state asks for
				// it.
				boolean enabled = this.getActivity() instanceof PayFlowActivity && ((PayDestinationUiState.SearchEnabled) state).isSearchEnabled();
				((PayFlowActivity) getActivity()).onSearchEnabledChanged(enabled);
		}
	}

	@Override protected void onPushEventUiThread(PushEvent.EventType type, Object data) {
		super.onPushEventUiThread(type, data);
		switch (type) {
			case NEW_KYC_NOTIFICATION: {
				// The current page is saved before the adapter is rebuilt and restored afterwards.
				// This keeps the user on the same tab when a KYC notification changes the pages.
				int currentItem = mViewPager.getCurrentItem();
				mPagerAdapter.setup();
				mPagerAdapter.notifyDataSetChanged();
				mViewPager.setCurrentItem(currentItem);

				break;
			}

		}
	}

	/**
	 * NEW_KYC_NOTIFICATION is the only event observed, which matches the single case handled in
	 * onPushEventUiThread.
	 */
	@Override protected PushEvent.EventType[] createObservedSocketEventsList() {
		return new PushEvent.EventType[] { PushEvent.EventType.NEW_KYC_NOTIFICATION };
	}

	private void onInit() {

		// The adapter is created once and reused by later init states. With no activity it stays
		// null.
		if (mPagerAdapter == null && getActivity() != null) {
			mPagerAdapter = new PayDestinationPagerAdapter(getActivity(), getChildFragmentManager(), mCurentUserState, mKycDataManager);
		}

		// The adapter is set only once; a later init keeps the existing one.
		if (mViewPager.getAdapter() == null) {
			mViewPager.setAdapter(mPagerAdapter);
		}

		// A tab count of zero marks a strip not yet bound to the pager, so the typeface and the
		// binding are applied once.
		if (mTabs.getTabCount() == 0) {
			mTabs.setTypeface(ColuApplication.gothemMediumface, 0);
			mTabs.setViewPager(mViewPager);
		}

		// The strip is hidden on every init, even after it is bound.
		mTabs.setVisibility(View.GONE);
		// Reports the starting tab as viewed; later tab changes are tracked in onPageSelected.
		trackTabView(mViewPager.getCurrentItem());
	}

	/**
	 * Wraps the chosen receiver in an ACTION_DESTINATION_SELECTED action and passes it to
	 * processAction.
	 */
	public void onDestinationSelected(MoneyTransferReceiver receiver) {
		processAction(new PayDestinationAction.ReceiverSelected(PayDestinationAction.ACTION_DESTINATION_SELECTED, receiver));
	}

	@Override public void onSearchFocusChanged(SearchBarView searchBarView, boolean hasFocus) {

		// The cover shows only while the field is focused and empty. For example, focusing on ""
		// shows it, and typing "a" then hides it through onSearchTextChanged.
		showSearchCover(hasFocus && TextUtils.isEmpty(searchBarView.getText()));

		// Losing focus closes the keyboard; gaining focus is tracked as a click on the search bar.
		if (!hasFocus) {
			KeyboardUtil.closeKeyboard(mTabs);
		} else {
			EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.ELEMENT, AnalyticsEventItemName.SEARCH_BAR, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW));

		}
	}

	/**
	 * Search should be performed as user types.
	 * Search text might be empty.
	 */
	@Override public void onSearchTextChanged(SearchBarView searchBarView, String text) {

		// Applies the same cover rule as the focus callback, reading focus from the view because
		// only the text changed here.
		showSearchCover(searchBarView.isFocused() && TextUtils.isEmpty(text));
		// Every change is forwarded, including an empty string.
		sendQuery(text);
	}

	private void sendQuery(String query) {
		// Until onInit has created the adapter, queries are dropped.
		if (mPagerAdapter != null && mViewPager != null) {
			for (int i = 0; i < mPagerAdapter.getCount(); i++) {
				// Pages that are not a SearchResultsView get no query.
				if (mPagerAdapter.getItem(i) instanceof SearchResultsView) {
					((SearchResultsView) mPagerAdapter.getItem(i)).onNewSearchQuery(query);
				}
			}
		}
	}

	/**
	 * Fades the cover over 300 ms between opaque and transparent. The view is made visible when
	 * the animation starts, so the fade-in can be seen. When a fade-out ends or is cancelled, the
	 * view is set to GONE.
	 */
	private void showSearchCover(boolean show) {
		mCoverView.animate().alpha(show ? 1f : 0).setDuration(300).setListener(new Animator.AnimatorListener() {
			@Override public void onAnimationStart(Animator animation) {
				mCoverView.setVisibility(View.VISIBLE);
			}

			@Override public void onAnimationEnd(Animator animation) {
				mCoverView.setVisibility(show ? View.VISIBLE : View.GONE);
			}

			@Override public void onAnimationCancel(Animator animation) {
				mCoverView.setVisibility(show ? View.VISIBLE : View.GONE);
			}

			@Override public void onAnimationRepeat(Animator animation) {

			}
		}).start();
	}

	/**
	 * Closes the keyboard, passing the tabs view, before finishing the host activity.
	 */
	@Override public void onCloseButtonClicked() {
		KeyboardUtil.closeKeyboard(mTabs);
		getActivity().finish();
	}

	/**
	 * Releases the toolbar search listener that onResume registered.
	 */
	@Override public void onDetach() {
		super.onDetach();
		if (getActivity() != null && getActivity() instanceof PayFlowActivity) {
			((PayFlowActivity) getActivity()).getPayToolbar().releaseSearchListener();
		}
	}

	@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	/**
	 * Every selection is tracked as both a view and a click. A KYCRequiredFragment page sends
	 * ACTION_KYC_REQUIRED_VIEW_SELECTED, while a SearchResultsView page passes its hint to the
	 * toolbar.
	 */
	@Override public void onPageSelected(int position) {
		trackTabView(position);
		trackTabClick(position);
		if (mPagerAdapter.getItem(position) instanceof KYCRequiredFragment) {
			processAction(new PayDestinationAction.ParamlessAction(PayDestinationAction.ACTION_KYC_REQUIRED_VIEW_SELECTED));
		} else if (mPagerAdapter.getItem(position) instanceof SearchResultsView) {
			setSearchHint(((SearchResultsView) mPagerAdapter.getItem(position)).getSearchHint());
		}

	}

	/**
	 * Only position 0 (businesses) and position 1 (locals) are tracked; any other position sends
	 * nothing.
	 */
	private void trackTabClick(int position) {
		switch (position) {
			case 0:
				EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.TAB, AnalyticsEventItemName.BUSINESSES_TAB, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW));
				break;
			case 1:
				EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.TAB, AnalyticsEventItemName.LOCALS_TAB, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW));
				break;
		}
	}

	/**
	 * Uses the same position mapping as trackTabClick but sends view events.
	 */
	private void trackTabView(int position) {
		switch (position) {
			case 0:
				EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.TAB, AnalyticsEventItemName.BUSINESSES_TAB, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW));
				break;
			case 1:
				EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.TAB, AnalyticsEventItemName.LOCALS_TAB, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW));
				break;
		}
	}

	@Override public void onPageScrollStateChanged(int state) {}

	/**
	 * The activity is cast without a check, so call this only while the host is a PayFlowActivity.
	 */
	public void setSearchHint(int hint) {
		((PayFlowActivity) this.getActivity()).getPayToolbar().setSearchHint(hint);
	}
}
