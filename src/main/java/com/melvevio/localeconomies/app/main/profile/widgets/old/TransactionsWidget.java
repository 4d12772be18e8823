/*
 * Shows a collapsible list of transactions. Tapping the title rotates an arrow and toggles an
 * ExpandableLayout. An expansion listener reports to ExpandedStateListener only when the layout
 * settles fully expanded or fully collapsed. Rows go into a RecyclerView backed by
 * TransactionsWidgetAdapter, or an empty-state layout is shown when there are no transactions.
 * bindView in the holder locates the views from widget_transactions.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Transaction;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TransactionsWidget extends WidgetModel<TransactionsWidget.TransactionsWidgetHolder> {

    private ExpandedStateListener mListener;
    private List<Transaction> mTransactions;

    public TransactionsWidget(List<Transaction> transactions,
                              ExpandedStateListener listener) {
        mTransactions = transactions;
        mListener = listener;
    }

    @Override
    public void bind(TransactionsWidgetHolder holder) {
        super.bind(holder);

        // The rotation target is read before toggle. An expanded layout turns the arrow back to 0
        // degrees and a collapsed one turns it to 180, over the same duration as the expansion
        // animation.
        holder.titleLayout.setOnClickListener((v) -> {
            holder.arrow.animate()
                    .rotation(holder.expandable.isExpanded() ? 0 : 180)
                    .setDuration(holder.expandable.getDuration())
                    .start();
            holder.expandable.toggle();
        });

        holder.expandable.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {

            // Starts from the state at bind time, so updates that only repeat it are not reported.
            private int previousState = holder.expandable.getState();

            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                // Updates arrive many times per animation. In-between states fail the
                // EXPANDED/COLLAPSED test and do not advance previousState. For example, COLLAPSED
                // then EXPANDING then EXPANDED reports exactly once, with isExpanded true, when
                // EXPANDED is reached.
                if (holder.expandable.getState() != previousState) {
                    if (holder.expandable.getState() == ExpandableLayout.State.EXPANDED
                            || holder.expandable.getState() == ExpandableLayout.State.COLLAPSED) {
                        // mListener is called without a null check, so a listener must be supplied
                        // whenever the layout can be toggled.
                        mListener.onExpandedStateChanged(TransactionsWidget.this,
                                holder.expandable.isExpanded());
                        previousState = holder.expandable.getState();
                    }
                }
            }
        });

        // A null list and an empty list both count as having no transactions.
        if (mTransactions == null || mTransactions.isEmpty()) {
            holder.emptyStateLayout.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
        } else {
            holder.emptyStateLayout.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and a new adapter are created on every bind of a non-empty
            // list.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext()));
            holder.recyclerView
                    .setAdapter(new TransactionsWidgetAdapter(mTransactions));
        }
    }

    @Override
    protected TransactionsWidgetHolder createNewHolder() {
        return new TransactionsWidgetHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_transactions;
    }

    public static class TransactionsWidgetHolder extends EpoxyHolder {
        private LinearLayout titleLayout;
        private ImageView arrow;
        private RecyclerView recyclerView;
        private ExpandableLayout expandable;
        private LinearLayout emptyStateLayout;

        @Override
        protected void bindView(View itemView) {
            titleLayout = itemView.findViewById(R.id.widget_transactions_title_layout);
            arrow = itemView.findViewById(R.id.widget_transactions_arrow);
            recyclerView = itemView.findViewById(R.id.widget_transactions_recycler_view);
            expandable = itemView.findViewById(R.id.widget_transactions_expanding);
            emptyStateLayout = itemView.findViewById(R.id.widget_transactions_empty_state_layout);
        }
    }

    public interface ExpandedStateListener {
        void onExpandedStateChanged(TransactionsWidget widget, boolean isExpanded);
    }
}
