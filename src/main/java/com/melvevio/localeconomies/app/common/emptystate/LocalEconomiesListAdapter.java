/*
 * Drives the empty-state community list, where one list of mixed objects decides which binder
 * draws each row. getEnumFromPosition maps a Community to the economy row, a String to a header, a
 * HeaderLoadingObject to the header placeholder, and anything else to the economy placeholder. The
 * header and economy binders read their items from the same list the adapter owns. updateList
 * replaces the contents in place so those binders keep seeing current data.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

import java.util.List;

public class LocalEconomiesListAdapter extends UltimateDifferentViewTypeAdapter<LocalEconomiesListAdapter.ViewType> {

	public enum ViewType {
		ITEM_TYPE_LOADING_ECONOMY,
		ITEM_TYPE_ECONOMY,
		ITEM_TYPE_LOADING_HEADER,
		ITEM_TYPE_HEADER
	}

	private List<Object>           mData;

	public LocalEconomiesListAdapter(List<Object> data, ImageLoadingUtil imageLoader, RowClickListener listener) {
		mData = data;

		putBinder(ViewType.ITEM_TYPE_LOADING_HEADER, new LoadingHeaderBinder(this));
		putBinder(ViewType.ITEM_TYPE_LOADING_ECONOMY, new LoadingEconomyBinder(this));
		putBinder(ViewType.ITEM_TYPE_HEADER, new HeaderBinder(this, data));
		putBinder(ViewType.ITEM_TYPE_ECONOMY, new EconomyBinder(this, data, imageLoader, listener));
	}

	@Override
	public ViewType getEnumFromPosition(int position) {
		// Checks run in this order and the last case catches everything else. For example, a list
		// of a HeaderLoadingObject and two plain Objects shows one header placeholder and two
		// economy placeholders; null also falls through to the economy placeholder.
		Object currentItem = mData.get(position);
		if (currentItem instanceof Community) {
			return ViewType.ITEM_TYPE_ECONOMY;
		} else if (currentItem instanceof String) {
			return ViewType.ITEM_TYPE_HEADER;
		} else if (currentItem instanceof HeaderLoadingObject) {
			return ViewType.ITEM_TYPE_LOADING_HEADER;
		}
		return ViewType.ITEM_TYPE_LOADING_ECONOMY;
	}

	@Override
	public int getAdapterItemCount() {
		return mData.size();
	}

	/**
	 * Relies on the enum's declaration order: ordinal 1 maps back to ITEM_TYPE_ECONOMY, so
	 * reordering the ViewType constants changes which binder an ordinal selects.
	 */
	@Override
	public ViewType getEnumFromOrdinal(int ordinal) {
		return ViewType.values()[ordinal];
	}

	@Override
	public long generateHeaderId(int position) {
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		return null;
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	@Override
	public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent) {
		return null;
	}

	@Override
	public UltimateRecyclerviewViewHolder newFooterHolder(View view) {
		return null;
	}

	@Override
	public UltimateRecyclerviewViewHolder newHeaderHolder(View view) {
		return null;
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	/**
	 * Position of the last item; an empty list gives -1.
	 */
	public int getMaxIndex () {
		return mData.size() - 1;
	}

	/**
	 * Mutates the existing list instead of replacing it because the binders hold this same
	 * reference; passing the adapter's own list would empty it at clear() before addAll copies
	 * anything.
	 */
	public void updateList(List<Object> data) {
		mData.clear();
		mData.addAll(data);
		notifyDataSetChanged();
	}
}
