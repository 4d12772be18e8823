/*
 * Shows a list of tags as a horizontally scrolling row inside one list widget. The holder finds
 * the RecyclerView in widget_tags, and each bind gives it a fresh horizontal LinearLayoutManager
 * and a new TagsWidgetAdapter over the stored tag list.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.old.tags;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;

import java.util.List;

public class TagsWidget extends WidgetModel<TagsWidget.TagsWidgetHolder> {
    private List<String> mTags;

    public TagsWidget(List<String> tags) {
        mTags = tags;
    }

    @Override
    protected TagsWidgetHolder createNewHolder() {
        return new TagsWidgetHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_tags;
    }

    @Override
    public void bind(TagsWidgetHolder holder) {
        super.bind(holder);
        // A new layout manager and adapter are created on every bind, so a reused holder's
        // RecyclerView starts from a fresh layout over this widget's tags.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        TagsWidgetAdapter adapter = new TagsWidgetAdapter(mTags);
        holder.recyclerView.setAdapter(adapter);
    }

    public static class TagsWidgetHolder extends EpoxyHolder {
        RecyclerView recyclerView;

        @Override
        protected void bindView(@NonNull View itemView) {
            recyclerView = itemView.findViewById(R.id.widget_tags_recycler_view);
        }
    }
}
