/*
 * Renders the section header rows of the empty-state list. Each bind reads the String at the row's
 * position from the list shared with LocalEconomiesListAdapter and shows it in the header text
 * view. The adapter sends only String items to this binder, so the cast in bindViewHolder holds.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.List;

public class HeaderBinder extends DataBinder<HeaderBinder.ViewHolder> {

    /**
     * Same list instance as the adapter's, so updateList changes are seen here without recreating
     * the binder.
     */
    private List<Object> dataSet;

    public HeaderBinder(UltimateDifferentViewTypeAdapter adapterView, List<Object> adapterData) {
        super(adapterView);
        dataSet = adapterData;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_state_header, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // A non-String at this position would throw ClassCastException; getEnumFromPosition
        // prevents that by mapping only String items to headers.
        String headerTitle = (String) dataSet.get(position);
        holder.mText.setText(headerTitle);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    static class ViewHolder extends UltimateRecyclerviewViewHolder {

        TextView mText;

        public ViewHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.local_economies_header_row_text);
        }
    }
}
