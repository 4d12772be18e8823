/*
 * Shows either the terms of service or the privacy policy in a WebView, chosen by a boolean stored
 * in the fragment arguments. Callers build that Bundle with generateBundle and pass it to
 * newInstance. onCreateView reads the flag and loads the matching URL from Environment, and
 * onResume reuses the same field to set the toolbar title, so onCreateView must run first for the
 * title to match the page.
 */
package com.melvevio.localeconomies.app.main.settings.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;

public class TermsAndPrivacyPolicyFragment extends BaseFragment {

    /**
     * Bundle key for the flag: true selects terms of service, false selects the privacy policy.
     */
    private static final String SHOW_TERMS_AND_CONDITIONS = "whatToShow";
    private boolean shouldShowTermsAndConditions;

    public static TermsAndPrivacyPolicyFragment newInstance(Bundle bundle) {
        TermsAndPrivacyPolicyFragment fragment = new TermsAndPrivacyPolicyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle generateBundle(boolean shouldShowTermsAndConditions) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_TERMS_AND_CONDITIONS, shouldShowTermsAndConditions);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_about, container, false);

        // Without arguments the flag keeps its default of false. Nothing is loaded into the
        // WebView, and onResume still shows the privacy policy title.
        if (getArguments() != null) {
            shouldShowTermsAndConditions = getArguments().getBoolean(SHOW_TERMS_AND_CONDITIONS);
            WebView webView = view.findViewById(R.id.termsAndConditionWebView);
            webView.getSettings()
                    .setJavaScriptEnabled(true);
            webView.loadUrl(
                    shouldShowTermsAndConditions ? Environment.getTermsOfServiceUrl() : Environment
                            .getPrivacyPolicyUrl());
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarState(ToolbarState.COLU_BACK_WITH_TITLE_LIGHT);
        setTitle(shouldShowTermsAndConditions ?
                R.string.terms_and_conditions_title :
                R.string.privacy_policy_title);
    }
}
