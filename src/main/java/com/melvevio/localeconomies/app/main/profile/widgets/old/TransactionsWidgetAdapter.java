/*
 * RecyclerView adapter that lists transactions, each row with date, time, signed amount and a
 * separator line. Every row inflates item_transaction_widget. onBindViewHolder formats the
 * creation time with two shared US-locale formatters, colors the amount by direction and hides the
 * separator on the final row.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.old;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Transaction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TransactionsWidgetAdapter extends RecyclerView.Adapter<TransactionsWidgetAdapter.TransactionViewHolder> {

    private static final String TIME_FORMAT = "HH:mm";
    /**
     * These static SimpleDateFormat instances are shared by every adapter instance.
     * SimpleDateFormat is not thread-safe, so formatting must stay on the thread that binds rows.
     * The date pattern gives an abbreviated weekday, then day.month.four-digit year.
     */
    private static final SimpleDateFormat sDateFormatter = new SimpleDateFormat("EEE, dd.MM.yyyy", Locale.US);
    private static final SimpleDateFormat sTimeFormatter = new SimpleDateFormat(TIME_FORMAT, Locale.US);
    /**
     * Must be non-null for the adapter to work, since getItemCount and binding call size and get
     * on it directly.
     */
    private List<Transaction> mTransactions;

    public TransactionsWidgetAdapter(List<Transaction> transactions) {
        mTransactions = transactions;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransactionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction_widget, parent, false));
    }

    /**
     * The separator shows unless position + 1 equals the list size. With 3 items, positions 0 and
     * 1 show it and position 2 hides it.
     */
    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {

        Transaction transaction = mTransactions.get(position);

        holder.date.setText(sDateFormatter.format(transaction.getCreatedAt()));
        // Date and time are two views of the same getCreatedAt value, formatted separately.
        holder.time.setText(sTimeFormatter.format(transaction.getCreatedAt()));
        holder.amount.setText(transaction.getFormattedWithSignAndSymbol());

        // Only FROM_ME gets the negative color; every other direction gets the positive one, and
        // the color is set on every bind so recycled rows never keep a stale color.
        if (transaction.getDirection() == Transaction.Direction.FROM_ME) {
            holder.amount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    R.color.transactions_widget_negative_transaction));
        } else {
            holder.amount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    R.color.transactions_widget_positive_transaction));
        }

        // If last element
        holder.separator.setVisibility(position + 1 != mTransactions.size() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mTransactions.size();
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        TextView date;
        TextView time;
        TextView amount;
        View separator;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.item_transactions_widget_date);
            time = itemView.findViewById(R.id.item_transactions_widget_time);
            amount = itemView.findViewById(R.id.item_transactions_widget_amount);
            separator = itemView.findViewById(R.id.item_transactions_widget_separator);
        }
    }
}
