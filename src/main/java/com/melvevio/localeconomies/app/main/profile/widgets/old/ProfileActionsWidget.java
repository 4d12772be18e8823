/*
 * Renders call, website and share buttons for a Business and routes their taps to
 * ProfileActionsCallbacks. bind hides the call or website button when the business lacks an
 * international phone number or website, and sets this widget as the click listener on each button
 * it shows. onClick maps the clicked view id to the matching callback and passes the same Business
 * each time.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.old;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.main.profile.widgets.actions.ProfileActionsCallbacks;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;

public class ProfileActionsWidget extends WidgetModel<ProfileActionsWidget.ProfileActionsWidgetHolder>
        implements View.OnClickListener {

    private Business mBusiness;
    private ProfileActionsCallbacks mProfileActionsCallbacks;

    public ProfileActionsWidget(Business business,
                                ProfileActionsCallbacks profileActionsCallbacks) {
        mBusiness = business;
        mProfileActionsCallbacks = profileActionsCallbacks;
    }

    @Override
    public void bind(ProfileActionsWidgetHolder holder) {
        super.bind(holder);
        // TextUtils.isEmpty treats null and "" alike, so either value hides the button. Visibility
        // is set in both branches so that a recycled holder view hidden by an earlier bind is
        // shown again when the data allows.
        if (TextUtils.isEmpty(mBusiness.getInternationalPhoneNumber())) {
            holder.callButton.setVisibility(View.GONE);
        } else {
            holder.callButton.setOnClickListener(this);
            holder.callButton.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mBusiness.getWebsite())) {
            holder.websiteButton.setVisibility(View.GONE);
        } else {
            holder.websiteButton.setOnClickListener(this);
            holder.websiteButton.setVisibility(View.VISIBLE);
        }
        // Share needs no business data, so its listener is set on every bind and its visibility is
        // left as the layout defines it.
        holder.shareButton.setOnClickListener(this);
    }

    @Override
    protected ProfileActionsWidgetHolder createNewHolder() {
        return new ProfileActionsWidgetHolder();
    }

    @Override
    public void onClick(View view) {
        // Without callbacks, taps on all three buttons are ignored.
        if (mProfileActionsCallbacks == null) {
            return;
        }

        // Any view id other than the three buttons falls through with no action.
        switch (view.getId()) {
            case R.id.widget_merchant_profile_actions_call:
                mProfileActionsCallbacks.onCallButtonClicked(mBusiness);
                break;
            case R.id.widget_merchant_profile_actions_website:
                mProfileActionsCallbacks.onWebsiteButtonClicked(mBusiness);
                break;
            case R.id.widget_merchant_profile_actions_share:
                mProfileActionsCallbacks.onShareButtonClicked(mBusiness);
                break;
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_merchant_profile_actions;
    }

    public static class ProfileActionsWidgetHolder extends EpoxyHolder {
        View callButton;
        View websiteButton;
        View shareButton;

        @Override
        protected void bindView(View itemView) {
            callButton = itemView.findViewById(R.id.widget_merchant_profile_actions_call);
            websiteButton = itemView.findViewById(R.id.widget_merchant_profile_actions_website);
            shareButton = itemView.findViewById(R.id.widget_merchant_profile_actions_share);
        }
    }
}
