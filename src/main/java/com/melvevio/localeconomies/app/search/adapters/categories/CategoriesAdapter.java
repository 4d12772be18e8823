/*
 * Describes events on the business search map as small immutable objects. Each carries a Type plus
 * whatever data its subclass adds: an account id, a page index or a user LatLng. The Type is
 * passed in by whoever builds the action rather than fixed by the subclass, so a consumer reads
 * getType() and then casts to the matching subclass.
 */
package com.melvevio.localeconomies.app.search.adapters.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.BusinessSearchCategory;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter {

    public interface OnCategorySelectedListener {
        void onCategorySelectedListener(BusinessSearchCategory businessSearchCategory);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        protected ImageView mCategoryThumbnailBackground;
        protected ImageView mCategoryThumbnail;
        protected TextView mCategoryName;

        public CategoryViewHolder(final View itemView) {
            super(itemView);
            mCategoryThumbnailBackground = (ImageView) itemView.findViewById(R.id.item_category_thumbnail_bg);
            mCategoryThumbnail = (ImageView) itemView.findViewById(R.id.item_category_thumbnail);
            mCategoryName = (TextView) itemView.findViewById(R.id.item_category_name);
        }

        public void bind(BusinessSearchCategory businessSearchCategory, boolean isSelected, ImageLoadingUtil imageLoadingUtil) {
            setSelectionState(isSelected);
            imageLoadingUtil.displayImageCenterCrop(businessSearchCategory.getThumbnailBucket().thumbnail(), mCategoryThumbnail);
            String name = businessSearchCategory.getDisplayName();
            mCategoryName.setText(name);
        }

        protected void setSelectionState(boolean isSelected) {
            if (isSelected) {
                mCategoryThumbnailBackground.setImageResource(R.drawable.shape_category_bg_selected);
                mCategoryName.setTextColor(ContextCompat.getColor(mCategoryName.getContext(), R.color.green_c_2));
                mCategoryName.setTypeface(ColuApplication.gothemMediumface);
            } else {
                mCategoryThumbnailBackground.setImageResource(R.drawable.shape_category_bg_unselected);
                mCategoryName.setTextColor(ContextCompat.getColor(mCategoryName.getContext(), R.color.grey_c_5));
                mCategoryName.setTypeface(ColuApplication.gothemBookface);
            }
        }
    }

    public static class HardcodedCategoryViewHolder extends CategoryViewHolder {

        public HardcodedCategoryViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(BusinessSearchCategory businessSearchCategory, boolean isSelected) {
            setSelectionState(isSelected);
            mCategoryName.setText(businessSearchCategory.getDisplayName());
            mCategoryThumbnail.setImageResource(businessSearchCategory.getImageResource());
        }
    }

    private static final int VIEWTYPE_HARDCODED_CATEGORY_ALL = 0;
    private static final int VIEWTYPE_SERVER_CATEGORY = 1;

    private final OnCategorySelectedListener mOnCategorySelectedListener;

    private List<BusinessSearchCategory> mBusinessSearchCategories = new ArrayList<>();
    private final ImageLoadingUtil mImageLoadingUtil;
    private final String mDefaultCategoryTitle;
    protected int mSelectedPosition = 0;

    public CategoriesAdapter(OnCategorySelectedListener onCategorySelectedListener, String defaultCategoryTitle, ImageLoadingUtil imageLoadingUtil) {
        mOnCategorySelectedListener = onCategorySelectedListener;
        mImageLoadingUtil = imageLoadingUtil;
        mDefaultCategoryTitle = defaultCategoryTitle;
    }

    public void setBusinessSearchCategories(List<BusinessSearchCategory> businessSearchCategories) {
        mBusinessSearchCategories = businessSearchCategories;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        switch (viewType) {
            case VIEWTYPE_HARDCODED_CATEGORY_ALL:
                return new HardcodedCategoryViewHolder(view);
            case VIEWTYPE_SERVER_CATEGORY:
                return new CategoryViewHolder(view);
            default:
                return new HardcodedCategoryViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        BusinessSearchCategory businessSearchCategory = mBusinessSearchCategories.get(position);
        switch (businessSearchCategory.getType()) {
            case LOCAL:
                return VIEWTYPE_HARDCODED_CATEGORY_ALL;
            default:
                return VIEWTYPE_SERVER_CATEGORY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BusinessSearchCategory businessSearchCategory = mBusinessSearchCategories.get(position);
        boolean isSelected = position == mSelectedPosition;
        switch (holder.getItemViewType()) {
            case VIEWTYPE_HARDCODED_CATEGORY_ALL:
                ((HardcodedCategoryViewHolder) holder).bind(businessSearchCategory, isSelected);
                break;
            case VIEWTYPE_SERVER_CATEGORY:
                ((CategoryViewHolder) holder).bind(businessSearchCategory, isSelected, mImageLoadingUtil);
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCategorySelectedListener != null) {
                    mSelectedPosition = holder.getAdapterPosition();
                    mOnCategorySelectedListener.onCategorySelectedListener(businessSearchCategory);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBusinessSearchCategories.size();
    }
}
