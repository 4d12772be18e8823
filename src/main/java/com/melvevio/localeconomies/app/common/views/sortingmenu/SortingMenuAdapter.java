/*
 * Binds the sorting menu's items to radio-button rows and tracks which single row is checked. A
 * tap on an enabled row stores its position in mSelectedPosition, rebinds every row so that only
 * that radio is checked, then passes the tapped item to the Listener. Only the DISTANCE row
 * depends on mIsLocationEnabled: when that flag is false, the row is drawn grey and gets no click
 * handler. setSelectedPosition and setLocationEnabled change the same state from outside and
 * rebind all rows the same way.
 */
package com.melvevio.localeconomies.app.common.views.sortingmenu;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage;

import java.util.List;

public class SortingMenuAdapter extends RecyclerView.Adapter<SortingMenuAdapter.SortingMenuViewHolder> {

    private List<BusinessSortingMenu.Item> mItems;
    private Listener mListener;
    private boolean mIsLocationEnabled;
    /**
     * Defaults to 0, so the first row is checked before any tap or setSelectedPosition call. The
     * value is not range-checked; one outside 0..count-1 leaves every radio unchecked.
     */
    private int mSelectedPosition;

    public SortingMenuAdapter(List<BusinessSortingMenu.Item> items, Listener listener, boolean isLocationEnabled) {
        this.mItems = items;
        this.mListener = listener;
        this.mIsLocationEnabled = isLocationEnabled;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        // A full rebind is needed because both the previously checked row and the newly checked
        // row must redraw.
        notifyDataSetChanged();
    }

    public void setLocationEnabled(boolean isLocationEnabled) {
        this.mIsLocationEnabled = isLocationEnabled;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SortingMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sorting_menu, parent, false);

        return new SortingMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SortingMenuViewHolder holder, int position) {
        final BusinessSortingMenu.Item item = mItems.get(position);

        // Row views are recycled, so each branch sets both the enabled look and the click
        // listener; skipping either would let a recycled row keep the previous item's state.
        if (item.getSortingType() == BusinessStorage.BusinessSorting.DISTANCE) {
            holder.setEnabled(mIsLocationEnabled);

            // A null listener when location is off makes taps on the nearby row do nothing, so the
            // user cannot select it.
            holder.itemView.setOnClickListener(mIsLocationEnabled ? view -> {
                // getAdapterPosition reads the row's position at click time rather than the
                // position captured at bind time.
                mSelectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onSortingItemSelected(item);
                }
            } : null);
        } else {
            holder.setEnabled(true);

            holder.itemView.setOnClickListener(view -> {
                mSelectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onSortingItemSelected(item);
                }
            });
        }

        // Checked state comes only from mSelectedPosition and not from the radio's own toggling,
        // which keeps one row checked at a time.
        holder.radioButton.setChecked(position == mSelectedPosition);

        holder.text.setText(item.getTextResource());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class SortingMenuViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        AppCompatRadioButton radioButton;

        public SortingMenuViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_sorting_menu_text);
            radioButton = itemView.findViewById(R.id.item_sorting_menu_radio_button);
            // This green tint is overwritten by setEnabled on every bind.
            radioButton.setSupportButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(
                    radioButton.getContext(), R.color.green_c_2)));
        }

        /**
         * A disabled row gets the grey color on both the radio tint and the text, and the radio
         * itself is disabled.
         */
        public void setEnabled(boolean enabled) {
            radioButton.setSupportButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(
                    radioButton.getContext(), enabled ? R.color.green_c_2 : R.color.grey_c_23)));

            text.setTextColor(enabled ? ContextCompat.getColor(text.getContext(), R.color.sorting_menu_item_text) :
                    ContextCompat.getColor(text.getContext(), R.color.grey_c_23));
            radioButton.setEnabled(enabled);
        }
    }

    public interface Listener {
        void onSortingItemSelected(BusinessSortingMenu.Item item);
    }
}
