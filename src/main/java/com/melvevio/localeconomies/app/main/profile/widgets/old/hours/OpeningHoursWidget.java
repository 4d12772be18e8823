/*
 * Shows opening hours as a collapsible card. The first pair of the given list fills the
 * current-day views, and the remaining pairs fill a nested vertical RecyclerView inside an
 * ExpandableLayout. The holder wires the expand control once, when it finds its views, and bind
 * fills the text and attaches the adapter built in the constructor. Seven pairs from the first
 * weekday, as parseOpeningHours returns them, give one shown row and six listed ones.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.old.hours;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class OpeningHoursWidget extends WidgetModel<OpeningHoursWidget.OpeningHoursWidgetHolder> {

    private final Pair<String, String> mCurrentOpeningHours;
    private final OpeningHoursAdapter mOpeningHoursAdapter;

    /**
     * The list must hold at least one pair, because get(0) throws on an empty list. The adapter
     * receives a subList view of indices 1 to the end, not a copy.
     */
    public OpeningHoursWidget(List<Pair<String, String>> openingHours) {
        mCurrentOpeningHours = openingHours.get(0);
        mOpeningHoursAdapter = new OpeningHoursAdapter(openingHours.subList(1, openingHours.size()));
    }

    @Override
    protected OpeningHoursWidgetHolder createNewHolder() {
        return new OpeningHoursWidgetHolder();
    }

    @Override
    public void bind(OpeningHoursWidgetHolder holder) {
        super.bind(holder);
        holder.mCurrentDay.setText(mCurrentOpeningHours.first);
        holder.mCurrentOpeningHours.setText(mCurrentOpeningHours.second);

        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.mExtraOpeningHours.getContext(),
                LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);

        // Zero add and change durations make rows appear and update without item animation. This
        // needs the RecyclerView to still have an item animator, because getItemAnimator is
        // dereferenced directly.
        holder.mExtraOpeningHours.getItemAnimator().setAddDuration(0);
        holder.mExtraOpeningHours.getItemAnimator().setChangeDuration(0);

        holder.mExtraOpeningHours.setLayoutManager(layoutManager);
        holder.mExtraOpeningHours.setAdapter(mOpeningHoursAdapter);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_opening_hours;
    }

    public static class OpeningHoursWidgetHolder extends EpoxyHolder {
        RecyclerView mExtraOpeningHours;
        TextView mCurrentDay;
        TextView mCurrentOpeningHours;

        View mExpandTrigger;
        View mExpansionIndicator;
        ExpandableLayout mExpandable;

        @Override
        protected void bindView(View itemView) {
            mExtraOpeningHours = itemView.findViewById(R.id.widget_opening_hours_extra_list);
            mCurrentDay = itemView.findViewById(R.id.widget_opening_hours_current_day);
            mCurrentOpeningHours = itemView.findViewById(R.id.widget_opening_hours_current_time);
            mExpandTrigger = itemView.findViewById(R.id.item_opening_hours_trigger);
            mExpansionIndicator = itemView.findViewById(R.id.widget_opening_hours_expansion_indicator);

            mExpandable = itemView.findViewById(R.id.widget_opening_hours_expanding);
            mExpandable.setExpanded(false);

            // The rotation target is read from isExpanded before toggle runs. A collapsed layout
            // therefore turns the indicator to 180 as it expands, and an expanded one turns it
            // back to 0, over the layout's own duration.
            mExpandTrigger.setOnClickListener(view -> {
                mExpansionIndicator.animate()
                        .rotation(mExpandable.isExpanded() ? 0 : 180)
                        .setDuration(mExpandable.getDuration())
                        .start();

                mExpandable.toggle();
            });
        }
    }
}
