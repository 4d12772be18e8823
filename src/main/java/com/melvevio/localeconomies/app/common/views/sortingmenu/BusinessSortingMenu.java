/*
 * Shows four business sort orders (A–Z, Z–A, newest, nearby) as radio rows in a RecyclerView and
 * reports the row the user taps. Construction inflates the layout, builds the item list and hands
 * it, with this view as listener, to SortingMenuAdapter. Taps flow from the adapter back through
 * onSortingItemSelected to whatever SortingMenuListener was set. Callers drive the rest from
 * outside: showSelected marks a row, setLocationEnabled greys out or re-enables the nearby row,
 * and toggle or collapse show and hide the whole menu.
 */
package com.melvevio.localeconomies.app.common.views.sortingmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage;

import java.util.ArrayList;
import java.util.List;

public class BusinessSortingMenu extends FrameLayout implements SortingMenuAdapter.Listener {

    private SortingMenuAdapter mSortingMenuAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Row order here is display order, and adapter positions index straight into this list; the
     * adapter holds this same list object, not a copy.
     */
    private List<Item> mSortingTypes = new ArrayList<>();
    private SortingMenuListener mSortingMenuListener;
    /**
     * Starts true, so the nearby row is enabled until setLocationEnabled(false) is called.
     */
    private boolean mIsLocationEnabled = true;

    public BusinessSortingMenu(Context context) {
        super(context);
        init();
    }

    public BusinessSortingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BusinessSortingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true makes the menu layout a child of this frame, so the
        // findViewById call below can reach the recycler view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_sorting_menu, this, true);

        mSortingTypes.add(new Item(BusinessStorage.BusinessSorting.AZ, R.string.sorting_menu_a_z));
        mSortingTypes.add(new Item(BusinessStorage.BusinessSorting.ZA, R.string.sorting_menu_z_a));
        mSortingTypes.add(new Item(BusinessStorage.BusinessSorting.DATE_REVERSED, R.string.sorting_menu_new));
        mSortingTypes.add(new Item(BusinessStorage.BusinessSorting.DISTANCE, R.string.sorting_menu_near_by));

        mRecyclerView = findViewById(R.id.view_sorting_menu_recycler_view);
        // The row count never changes after init, which is what setHasFixedSize(true) promises
        // RecyclerView.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);

        mSortingMenuAdapter = new SortingMenuAdapter(mSortingTypes, this, mIsLocationEnabled);
        mRecyclerView.setAdapter(mSortingMenuAdapter);
        invalidate();
    }

    @Override
    public void onSortingItemSelected(Item item) {
        // Without a listener, a tap still moves the radio selection inside the adapter but is
        // reported nowhere else.
        if (mSortingMenuListener != null) {
            mSortingMenuListener.onSortingItemSelected(this, item);
        }
    }

    public void setSortingMenuListener(SortingMenuListener listener) {
        this.mSortingMenuListener = listener;
    }

    /**
     * Scans all rows and checks the one whose sort type matches; if none matches, position stays 0
     * and the first row (A–Z) is checked. Example: DISTANCE is at index 3, so
     * showSelected(DISTANCE) checks the fourth row.
     */
    public void showSelected(BusinessStorage.BusinessSorting businessSorting) {
        int position = 0;
        for (int i = 0; i < mSortingTypes.size(); i++) {
            if (mSortingTypes.get(i).getSortingType() == businessSorting) {
                position = i;
            }
        }
        mSortingMenuAdapter.setSelectedPosition(position);
    }

    /**
     * Stores the flag; the adapter rebinds its rows, so the DISTANCE row picks it up at once.
     */
    public void setLocationEnabled(boolean locationEnabled) {
        this.mIsLocationEnabled = locationEnabled;
        mSortingMenuAdapter.setLocationEnabled(mIsLocationEnabled);
    }

    public void toggle() {
        // Flips between VISIBLE and GONE; a menu that is INVISIBLE counts as not VISIBLE and
        // becomes VISIBLE.
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }

    public interface SortingMenuListener {
        void onSortingItemSelected(BusinessSortingMenu view, Item item);
    }

    /**
     * Pairs a sort type with the string resource id shown for it; both fields are set once and
     * only read afterwards.
     */
    public static class Item {
        private BusinessStorage.BusinessSorting mSortingType;
        private int mText;

        public Item(BusinessStorage.BusinessSorting sortingType, int text) {
            this.mSortingType = sortingType;
            this.mText = text;
        }

        public int getTextResource() {
            return mText;
        }

        public BusinessStorage.BusinessSorting getSortingType() {
            return mSortingType;
        }
    }
}
