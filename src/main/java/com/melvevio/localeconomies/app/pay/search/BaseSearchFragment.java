/*
 * Shows a search-results screen for MVP fragments by switching one layout between a list, a
 * loading indicator and a message area. Subclasses call showLoading, showResults,
 * showNoResultsMessage or showErrorMessage. Each of these sets the list and the indicator in one
 * call, and also hides or fills the message area. initView must run before any of them, because
 * they use the views it looks up; onCreateView calls it right after inflating the layout.
 */
package com.melvevio.localeconomies.app.pay.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.fragment.v2.MvpFragment;
import com.melvevio.localeconomies.app.common.views.ColuLoadingIndicator;

public abstract class BaseSearchFragment<PA extends Enum, UI extends Enum> extends MvpFragment<PA, UI> {

	protected RecyclerView mRecyclerView;

	private ScrollView mMessageLayout;
	private TextView mMessageText;
	private ImageView mMessageImage;
	private ColuLoadingIndicator mLoadingIndicator;

	@Override public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_search_results, container, false);
		initView(view);
		return view;
	}

	/**
	 * A subclass that overrides this must still call it, or the visibility helpers below will find
	 * their view fields null.
	 */
	protected void initView(View view) {
		mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_search_results_recycler_view);
		mMessageLayout = (ScrollView) view.findViewById(R.id.fragment_search_results_message_layout);
		mMessageImage = (ImageView) view.findViewById(R.id.fragment_search_results_message_image);
		mLoadingIndicator = (ColuLoadingIndicator) view.findViewById(R.id.fragment_search_results_loading_indicator);
		mMessageText = (TextView) view.findViewById(R.id.fragment_search_results_message_text);
	}

	/**
	 * The message area is hidden only when both ids are zero or negative, so showMessage(0, 0)
	 * hides it. Any call with a positive id shows the area and sets both the text and the image.
	 */
	protected void showMessage(@DrawableRes int imageRes, @StringRes int message) {
		if (imageRes <= 0 && message <= 0) {
			mMessageLayout.setVisibility(View.GONE);
		} else {
			mMessageLayout.setVisibility(View.VISIBLE);
			mMessageText.setText(message);
			mMessageImage.setImageResource(imageRes);
		}
	}

	/**
	 * Shows the list and hides the indicator and the message.
	 */
	protected void showResults() {
		showRecyclerView(true);
		showLoadingIndicator(false);
		hideMessage();
	}

	/**
	 * Hides the list and the message while the indicator is shown.
	 */
	protected void showLoading() {
		showRecyclerView(false);
		showLoadingIndicator(true);
		hideMessage();
	}

	/**
	 * The image is always the search picture; only the text varies from caller to caller.
	 */
	protected void showNoResultsMessage(@StringRes int message) {
		showRecyclerView(false);
		showLoadingIndicator(false);
		showMessage(R.drawable.search_auto_complete, message);
	}

	/**
	 * Shows a fixed image and error text in place of the list and the indicator.
	 */
	protected void showErrorMessage() {
		showRecyclerView(false);
		showLoadingIndicator(false);
		showMessage(R.drawable.something_went_wrong_white_background, R.string.fragment_search_results_error_text);
	}

	protected void hideMessage() {
		mMessageLayout.setVisibility(View.GONE);
	}

	protected void showLoadingIndicator(boolean show) {
		mLoadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	protected void showRecyclerView(boolean show) {
		mRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

}
