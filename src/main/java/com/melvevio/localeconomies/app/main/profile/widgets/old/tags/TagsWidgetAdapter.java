/*
 * Lists tag strings as rows of a RecyclerView, inflating item_tags_widget_adapter for each row and
 * writing each tag with "#" in front, so the tag "food" shows as "#food". The list is kept as
 * given and read by position at bind time.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.old.tags;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;

import java.util.List;

public class TagsWidgetAdapter extends RecyclerView.Adapter<TagsWidgetAdapter.TagsWidgetAdapterViewHolder> {

    private final static String TAG_PREFIX = "#";

    private List<String> mTags;

    public TagsWidgetAdapter(List<String> tags) {
        mTags = tags;
    }

    @NonNull
    @Override
    public TagsWidgetAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tags_widget_adapter, parent, false);

        return new TagsWidgetAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagsWidgetAdapterViewHolder holder, int position) {
        // A null entry shows as "#null", because string concatenation turns null into that text. A
        // tag that already starts with "#" gets a second one.
        String text = mTags.get(position);
        holder.textView.setText(TAG_PREFIX + text);
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }

    public static class TagsWidgetAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TagsWidgetAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_tags_widget_adapter_tag);
        }
    }
}
