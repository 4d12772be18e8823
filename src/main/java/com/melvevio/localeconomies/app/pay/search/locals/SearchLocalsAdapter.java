/*
 * Shows a list of Member search results in a RecyclerView, using two row kinds. A Member whose
 * account id and name are both empty is treated as a loading placeholder row and gets no bound
 * data. Every other Member gets a regular row showing a thumbnail and the name, with the search
 * query highlighted when there is one. Tapping a regular row reports its position and Member to
 * the Listener, and getMaxIndex gives the last valid position.
 */
package com.melvevio.localeconomies.app.pay.search.locals;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.Member;
import com.melvevio.localeconomies.app.common.views.textview.SpanGothamTextView;

import java.util.List;

public class SearchLocalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the fact that these two values differ matters; they select the layout and whether the
     * row is bound.
     */
    private static final int TYPE_LOADING_ITEM = 1;
    private static final int TYPE_REGULAR_ITEM = 2;

    public interface Listener {
        void onLocalSelected(int index, Member member);
    }

    private ImageLoadingUtil mImageLoadingUtil;
    private List<Member> mLocals;
    private Listener mListener;
    /**
     * Text to highlight in names; a null or empty value means names are shown plainly.
     */
    private String mQuery;

    public SearchLocalsAdapter(ImageLoadingUtil imageLoadingUtil, List<Member> locals, String query, Listener listener){
        this.mLocals = locals;
        this.mImageLoadingUtil = imageLoadingUtil;
        this.mQuery = query;
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Member member = mLocals.get(position);
        // A placeholder needs both fields empty, whether null or ""; a Member with only one of
        // them empty is still a regular row.
        if (TextUtils.isEmpty(member.getAccountId()) && TextUtils.isEmpty(member.getName())) {
            return TYPE_LOADING_ITEM;
        } else {
            return TYPE_REGULAR_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_LOADING_ITEM inflates the regular row layout.
        if (viewType != TYPE_LOADING_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_pay_search_locals, parent, false);

            return new LocalViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_locals_adapter_loading_row, parent, false);

            return new LoadingViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Loading rows need no data, so only regular rows are bound.
        if (getItemViewType(position) == TYPE_REGULAR_ITEM) {
            buildRegularRow(holder, position);
        }
    }

    private void buildRegularRow(final RecyclerView.ViewHolder viewHolder, final int position) {
        LocalViewHolder holder = (LocalViewHolder) viewHolder;
        final Member member = this.mLocals.get(position);

        if (!TextUtils.isEmpty(mQuery)) {
            holder.name.setTextWithSpan(member.getName(), mQuery);
        } else {
            holder.name.setText(member.getName());
        }

        // Resets the image to the placeholder first. Recycled holders may still show an earlier
        // member's picture, and a member with no thumbnail would otherwise keep it.
        holder.image.setImageResource(R.drawable.profile_pic_loading);

        if (!TextUtils.isEmpty(member.getThumbnail())) {
            mImageLoadingUtil.displayImageCenterCrop(member.getThumbnail(), R.drawable.profile_pic_loading, holder.image);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Reports the position captured at bind time, not the holder's current adapter
                    // position.
                    mListener.onLocalSelected(position, member);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLocals.size();
    }

    public int getMaxIndex(){
        // With five members this returns 4; an empty list gives -1.
        return mLocals.size()-1;
    }

    public static class LocalViewHolder extends RecyclerView.ViewHolder {
        private SpanGothamTextView name;
        private ImageView image;

        public LocalViewHolder(View view) {
            super(view);

            name = (SpanGothamTextView) view.findViewById(R.id.search_locals_adapter_row_name);

            // Sets the colour used to highlight query matches in the name.
            name.setSpanColor(R.color.item_pay_search_highlight);
            image = (ImageView) view.findViewById(R.id.search_locals_adapter_row_thumbnail);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

}
