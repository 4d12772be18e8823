/*
 * Builds the list for the credit card settings screen from Epoxy models: a title, then either a
 * loading row or the card list followed by an optional separator and an add-card footer.
 * showLoading resets to the loading state and showCreditCards swaps in the cards. The selected
 * payment token is kept here so that it survives each rebuild of the card list.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.adapter;

import com.airbnb.epoxy.EpoxyAdapter;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.FeedSeparatorWidget;

import java.util.List;

public class CreditCardSettingsAdapter extends EpoxyAdapter {
    private CreditCardLoadingWidget mLoadingWidget;
    private CreditCardsWidget mCreditCardsWidget;
    private PaymentMethodFooterWidget mFooterWidget;
    private FeedSeparatorWidget mFooterSeparatorWidget;
    private CreditCardsAdapter.CreditCardsWidgetListener mListener;

    /**
     * Kept so that each new CreditCardsWidget built in showCreditCards starts with the current
     * selection.
     */
    private String mSelectedPaymentMethodToken;

    public CreditCardSettingsAdapter(CreditCardsAdapter.CreditCardsWidgetListener listener) {
        mListener = listener;
        mLoadingWidget = new CreditCardLoadingWidget();
        mFooterSeparatorWidget = new FeedSeparatorWidget(R.layout.widget_payment_settings_separator);
        showLoading();
    }

    public void showLoading() {
        // Clearing every model first lets showLoading be called again from any state without
        // adding a second title.
        removeAllModels();
        addModel(new PaymentMethodTitleWidget(R.string.payment_method_credit_cards));
        addModel(mLoadingWidget);

    }

    public void showCreditCards(List<CreditCard> creditCards) {
        // The title added by showLoading stays in place. Only the rows below it are removed before
        // they are rebuilt, so repeated calls do not stack old card lists or footers.
        if (mLoadingWidget.isShown()) {
            removeModel(mLoadingWidget);
        }
        if (mCreditCardsWidget != null && mCreditCardsWidget.isShown()) {
            removeModel(mCreditCardsWidget);
        }
        if(mFooterSeparatorWidget.isShown()){
            removeModel(mFooterSeparatorWidget);
        }
        if(mFooterWidget != null && mFooterWidget.isShown()){
            removeModel(mFooterWidget);
        }
        mCreditCardsWidget = new CreditCardsWidget(creditCards, mListener);
        mCreditCardsWidget.setSelectedPaymentMethodToken(mSelectedPaymentMethodToken);
        addModel(mCreditCardsWidget);
        mFooterWidget = new PaymentMethodFooterWidget(R.string.payment_method_add_credit_cards, mListener);
        // The separator is added only when at least one card is listed; with zero cards the list
        // is just the title and then the footer.
        if(!creditCards.isEmpty()){
            addModel(mFooterSeparatorWidget);
        }
        addModel(mFooterWidget);
    }

    public void setSelectedPaymentMethodToken(String selectedPaymentMethodToken) {
        mSelectedPaymentMethodToken = selectedPaymentMethodToken;
        // Before the first showCreditCards there is no card widget, so the token is only stored.
        if (mCreditCardsWidget != null) {
            mCreditCardsWidget.setSelectedPaymentMethodToken(mSelectedPaymentMethodToken);
        }
    }
}
