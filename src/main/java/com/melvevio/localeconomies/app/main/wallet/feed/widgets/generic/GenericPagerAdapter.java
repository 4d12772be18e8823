/*
 * Fills the generic widget's pager with one page per business in the current GenericWidget. Pages
 * are inflated from item_generic and bound through GenericItemViewHolder. A click sends the
 * business, header text, position and page count to WalletWidgetsCallbacks. setGenericData
 * replaces the widget and redraws every page, so binding, clicks and the item count all read that
 * shared field.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.GenericWidget;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

/**
 * An instance of {@link RecyclerView.Adapter} that is responsible for populating the view pager's data in the
 * generic widget.
 */
public class GenericPagerAdapter extends RecyclerView.Adapter<GenericItemViewHolder> {
  private final ImageLoadingUtil mImageLoadingUtil;
  /**
   * Not final, because setGenericData replaces it. It and its business list must be non-null,
   * since getItemCount and onBindViewHolder dereference both.
   */
  private GenericWidget mGenericWidget;
  private final WalletWidgetsCallbacks mListener;

  public GenericPagerAdapter(ImageLoadingUtil imageLoadingUtil,
                             GenericWidget genericWidget,
                             WalletWidgetsCallbacks listener) {
    mImageLoadingUtil = imageLoadingUtil;
    mGenericWidget = genericWidget;
    mListener = listener;
  }

  @Override
  public GenericItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generic, parent, false);

    return new GenericItemViewHolder(rootView);
  }

  public void setGenericData(GenericData data) {
    mGenericWidget = data.getGenericWidget();
    // Needed because the whole list may have changed; without this call the pager keeps showing
    // the old businesses.
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(final GenericItemViewHolder holder, final int position) {
    final Business business = mGenericWidget.getBusinesses().get(position);
    holder.bind(mImageLoadingUtil, business);

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mListener != null) {
          // Briefly block touch events so the selection is not clicked twice
          ColuApplication.disableTouchEventForDefaultDuration();

          // business and position are captured at bind time, but the header text and
          // getItemCount() are read at click time from whichever widget is current.
          mListener.onGenericBusinessSelected(
              5,
              business,
              mGenericWidget.getHeaderText(),
              position,
              getItemCount());
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return mGenericWidget.getBusinesses().size();
  }
}
