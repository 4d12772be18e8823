/*
 * Reuses LoadingEconomyBinder's shimmer behaviour and view holder for the header placeholder,
 * changing only the inflated layout, so that layout must contain a ShimmerFrameLayout with id
 * shimmer_view_container.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvevio.localeconomies.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;

public class LoadingHeaderBinder extends LoadingEconomyBinder {
	public LoadingHeaderBinder(UltimateDifferentViewTypeAdapter adapterView) {
		super(adapterView);
	}

	@Override
	public LoadingEconomyBinder.ViewHolder newViewHolder(ViewGroup parent) {
		View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_state_header_loading, parent, false);
		return new LoadingEconomyBinder.ViewHolder(holder);
	}

}
