/*
 * Shows a text description as one widget in an Epoxy-driven list. The text is stored at
 * construction, the holder finds the text view in the inflated widget_description layout, and bind
 * copies the stored text into it. bind reads the holder's view field, so the holder's bindView
 * must have run on the item view before bind is called.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.old.description;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;

public class DescriptionWidget extends WidgetModel<DescriptionWidget.DescriptionWidgetHolder> {

    String mBusinessDescription;

    public DescriptionWidget(String businessDescription) {
        mBusinessDescription = businessDescription;
    }

    @Override
    protected DescriptionWidgetHolder createNewHolder() {
        return new DescriptionWidgetHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_description;
    }

    @Override
    public void bind(DescriptionWidgetHolder holder) {
        super.bind(holder);
        holder.mBusinessDescription.setText(mBusinessDescription);
    }

    public static class DescriptionWidgetHolder extends EpoxyHolder {
        TextView mBusinessDescription;

        @Override
        protected void bindView(View itemView) {
            mBusinessDescription = itemView.findViewById(R.id.merchant_profile_widget_description_text);
        }
    }
}
