/*
 * Shows shimmering placeholder rows while communities load. The shimmer starts when a row is
 * created and again on every bind, and it stops when the row leaves the window. As a result, a
 * recycled placeholder that was detached animates again once it is bound.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvevio.localeconomies.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

public class LoadingEconomyBinder extends DataBinder<LoadingEconomyBinder.ViewHolder>{

	public LoadingEconomyBinder(UltimateDifferentViewTypeAdapter adapterView) {
		super(adapterView);
	}

	@Override
	public ViewHolder newViewHolder(ViewGroup parent) {
		View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_state_economy_loading, parent, false);
        return new ViewHolder(holder);
	}

	/**
	 * Restarts the shimmer because onViewDetachedFromWindow may have stopped it on this recycled
	 * holder.
	 */
	@Override
	public void bindViewHolder(ViewHolder holder, int position) {
		holder.mShimmerFrameLayout.startShimmer();
	}

	@Override
	public int getItemCount() {
		return 0;
	}

	public static class ViewHolder extends UltimateRecyclerviewViewHolder {

        View mView;
        ShimmerFrameLayout mShimmerFrameLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            mView = itemView;
            mShimmerFrameLayout = (ShimmerFrameLayout) itemView.findViewById(R.id.shimmer_view_container);
            mShimmerFrameLayout.startShimmer();
        }

		/**
		 * Stopping the shimmer here keeps off-screen placeholders from animating.
		 */
		@Override
		public void onViewDetachedFromWindow() {
			super.onViewDetachedFromWindow();
			mShimmerFrameLayout.stopShimmer();
		}
	}
}
