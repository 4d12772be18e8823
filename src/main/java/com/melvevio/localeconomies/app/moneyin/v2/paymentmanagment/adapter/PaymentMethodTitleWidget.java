/*
 * Epoxy model for a static section heading whose text comes from a string resource id given at
 * construction; CreditCardSettingsAdapter uses it for the credit card section title.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.adapter;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;

public class PaymentMethodTitleWidget extends WidgetModel<PaymentMethodTitleWidget.PaymentMethodTitleHolder> {
    /**
     * Holds a string resource id, which each bind passes to TextView.setText(int) in place of
     * stored text.
     */
    int mTitleResource;

    public PaymentMethodTitleWidget(int titleResource) {
        mTitleResource = titleResource;
    }

    @Override
    public void bind(PaymentMethodTitleHolder holder) {
        super.bind(holder);
        holder.title.setText(mTitleResource);
    }

    @Override
    protected PaymentMethodTitleHolder createNewHolder() {
        return new PaymentMethodTitleHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_payment_method_title;
    }

    /**
     * Resolves the heading text view once, when the holder's view is bound.
     */
    public static class PaymentMethodTitleHolder extends EpoxyHolder {
        TextView title;

        @Override
        protected void bindView(View itemView) {
            title = (TextView) itemView.findViewById(R.id.widget_payment_method_title_text);
        }
    }
}
