/*
 * Epoxy model that embeds a nested RecyclerView showing the credit card rows through
 * CreditCardsAdapter. Each bind creates a fresh adapter from the card list, the listener and the
 * last selected token. A selection set before binding is therefore applied when the view appears,
 * and one set afterward is forwarded to the live adapter.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;

import java.util.List;

public class CreditCardsWidget extends WidgetModel<CreditCardsWidget.CreditCardsHolder> {

    private List<CreditCard> mCreditCards;
    private CreditCardsAdapter mAdapter;
    private String mSelectedPaymentMethodToken;
    private CreditCardsAdapter.CreditCardsWidgetListener mListener;

    public CreditCardsWidget(List<CreditCard> creditCards, CreditCardsAdapter.CreditCardsWidgetListener listener) {
        mCreditCards = creditCards;
        mListener = listener;
    }

    @Override
    public void bind(CreditCardsHolder holder) {
        super.bind(holder);
        mAdapter = new CreditCardsAdapter(mCreditCards, mListener);
        mAdapter.setSelectedPaymentMethodToken(mSelectedPaymentMethodToken);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext()));
        // Zero add and change durations make row inserts and updates appear without animation.
        holder.recyclerView.getItemAnimator().setAddDuration(0);
        holder.recyclerView.getItemAnimator().setChangeDuration(0);
        holder.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected CreditCardsHolder createNewHolder() {
        return new CreditCardsHolder();
    }

    public void setSelectedPaymentMethodToken(String selectedPaymentMethodToken) {
        mSelectedPaymentMethodToken = selectedPaymentMethodToken;
        // mAdapter stays null until the first bind; until then the token is only stored.
        if (mAdapter != null) {
            mAdapter.setSelectedPaymentMethodToken(mSelectedPaymentMethodToken);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_creditcards;
    }

    /**
     * Resolves the nested RecyclerView that bind configures.
     */
    static class CreditCardsHolder extends EpoxyHolder {
        RecyclerView recyclerView;

        @Override
        protected void bindView(View itemView) {
            recyclerView = (RecyclerView) itemView.findViewById(R.id.creditcards_widget_recycler_view);
        }
    }
}
