/*
 * Epoxy model for the tappable add-card row under the card list. Tapping its text calls
 * ColuApplication.disableTouchEventForDefaultDuration and then the listener's onAddNewCardClicked.
 * CreditCardSettingsAdapter builds a new one each time cards are shown.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.adapter;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;

public class PaymentMethodFooterWidget extends WidgetModel<PaymentMethodFooterWidget.PaymentMethodTitleHolder> {
    private final int mTitleResource;
    private final CreditCardsAdapter.CreditCardsWidgetListener mListener;

    public PaymentMethodFooterWidget(int titleResource, CreditCardsAdapter.CreditCardsWidgetListener listener) {
        mTitleResource = titleResource;
        mListener = listener;
    }

    @Override
    public void bind(PaymentMethodTitleHolder holder) {
        super.bind(holder);
        // The click listener is set on every bind, so a recycled view always calls this widget's
        // listener. With a null listener, a tap only makes the touch-disabling call.
        holder.title.setText(mTitleResource);
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColuApplication.disableTouchEventForDefaultDuration();
                if (mListener != null) {
                    mListener.onAddNewCardClicked();
                }
            }
        });
    }

    @Override
    protected PaymentMethodTitleHolder createNewHolder() {
        return new PaymentMethodTitleHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_payment_method_footer;
    }

    /**
     * Resolves the footer layout's text view, which bind fills and makes clickable.
     */
    public static class PaymentMethodTitleHolder extends EpoxyHolder {
        TextView title;

        @Override
        protected void bindView(View itemView) {
            title = (TextView) itemView.findViewById(R.id.widget_payment_method_footer_text);
        }
    }
}
