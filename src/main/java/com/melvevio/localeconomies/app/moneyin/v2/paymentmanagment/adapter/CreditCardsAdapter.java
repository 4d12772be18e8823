/*
 * Renders each credit card as a row with its masked number, card image, selection mark and remove
 * button, and reports taps through CreditCardsWidgetListener. Each bind compares the card's token
 * with the stored selected token to choose the highlighted or plain look.
 * setSelectedPaymentMethodToken rebinds every row to move the highlight. The card list is held as
 * passed in, and its size sets the row count.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import java.util.List;

public class CreditCardsAdapter extends RecyclerView.Adapter<CreditCardsAdapter.CreditCardHolder> {
    private List<CreditCard> mCreditCards;
    private String mSelectedPaymentMethodToken;
    private CreditCardsWidgetListener mListener;

    public CreditCardsAdapter(List<CreditCard> paymentOptions, CreditCardsWidgetListener listener) {
        mCreditCards = paymentOptions;
        mListener = listener;
    }

    @Override
    public CreditCardHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
        View itemView = LayoutInflater.from(parentViewGroup.getContext())
                .inflate(R.layout.item_widget_creditcard, parentViewGroup, false);
        return new CreditCardHolder(itemView);
    }

    /**
     * Every call reassigns the text, image, colors, visibility and both click listeners, because
     * holders are recycled and would otherwise keep an earlier card's state. With three cards,
     * rows 0 and 1 show the separator and row 2 hides it.
     */
    @Override
    public void onBindViewHolder(CreditCardHolder holder, int position) {
        final CreditCard creditCard = mCreditCards.get(position);
        Context context = holder.itemView.getContext();

        String creditCardTemplate = context.getString(R.string.credit_card_template);
        // The string template receives the last four digits as its single argument.
        holder.number.setText(String.format(creditCardTemplate, creditCard.getLastFourDigits()));

        // show separator between cells only
        holder.separator.setVisibility((position < getItemCount() - 1) ? View.VISIBLE : View.GONE);

        // When no token is selected, equals against null is false for every card, so no row is
        // highlighted.
        if (creditCard.getToken().equals(mSelectedPaymentMethodToken)) {
            holder.image.setImageResource(creditCard.getImageSelectedResource());
            holder.selectedIndicator.setVisibility(View.VISIBLE);
            holder.number.setTextColor(ContextCompat.getColor(context, R.color.green_c_2));
        } else {
            holder.image.setImageResource(creditCard.getImageResource());
            holder.selectedIndicator.setVisibility(View.GONE);
            holder.number.setTextColor(ContextCompat.getColor(context, R.color.grey_c_5));
        }

        // The listeners capture this card, so a tap reports the card bound at that moment. A null
        // listener makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCreditCardSelected(creditCard);
                }
            }
        });

        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onRemoveCreditCard(creditCard);
                }
            }
        });
    }

    /**
     * notifyDataSetChanged is needed because any row may gain or lose the highlight.
     */
    public void setSelectedPaymentMethodToken(String selectedPaymentMethodToken) {
        mSelectedPaymentMethodToken = selectedPaymentMethodToken;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mCreditCards.size();
    }

    /**
     * onAddNewCardClicked is fired by PaymentMethodFooterWidget; the other two callbacks are fired
     * by rows in this adapter.
     */
    public interface CreditCardsWidgetListener {
        void onAddNewCardClicked();

        void onCreditCardSelected(CreditCard creditCard);

        void onRemoveCreditCard(CreditCard creditCard);
    }

    /**
     * Looks up the row's views once per holder so that binds only set values.
     */
    static class CreditCardHolder extends RecyclerView.ViewHolder {
        TextView number;
        ImageView image;
        ImageView selectedIndicator;
        ImageView removeButton;
        View separator;

        public CreditCardHolder(View itemView) {
            super(itemView);
            number = (TextView) itemView.findViewById(R.id.item_widget_creditcard_number);
            image = (ImageView) itemView.findViewById(R.id.item_widget_creditcard_image);
            selectedIndicator = (ImageView) itemView.findViewById(R.id.item_widget_creditcard_selected);
            removeButton = (ImageView) itemView.findViewById(R.id.item_widget_creditcard_remove);
            separator = itemView.findViewById(R.id.item_widget_creditcard_seperator);
        }
    }
}
