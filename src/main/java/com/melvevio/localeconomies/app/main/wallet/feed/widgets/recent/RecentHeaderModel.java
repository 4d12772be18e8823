/*
 * Epoxy model for the recent section's header. Binding picks which of two title views is visible
 * from the current app language. It then either hides the history button or wires it to report a
 * header click for widget 0 to the shared wallet callbacks. The language is read on each bind, so
 * rebinding reflects a language change.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.language.AppLanguage;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

public class RecentHeaderModel extends EpoxyModelWithHolder<RecentHeaderModel.RecentHeaderHolder> {

    private Boolean mShowHistoryButton;
    private WalletWidgetsCallbacks mListener;

    private final LanguageChooser mLanguageChooser;

    public RecentHeaderModel(WalletWidgetsCallbacks listener, Boolean showHistoryButton, LanguageChooser languageChooser) {
        this.mShowHistoryButton = showHistoryButton;
        this.mListener = listener;
        this.mLanguageChooser = languageChooser;
    }

    @Override
    public void bind(RecentHeaderHolder holder) {
        super.bind(holder);

        // Without a chooser the header falls back to English. Only Hebrew shows the right-to-left
        // title and only English the left-to-right one; any other language leaves both invisible,
        // so they still keep their space in the layout.
        AppLanguage lang;
        if (mLanguageChooser != null) {
            lang = mLanguageChooser.getLanguage();
        } else {
            lang = AppLanguage.English;
        }

        holder.titleTextViewRTL.setVisibility(lang == AppLanguage.Hebrew ? View.VISIBLE : View.INVISIBLE);
        holder.titleTextView.setVisibility(lang == AppLanguage.English ? View.VISIBLE : View.INVISIBLE);

        // A true flag hides the history button entirely; false attaches the click handler instead,
        // and that handler does nothing when no callbacks object was given.
        if (mShowHistoryButton) {
            holder.historyBtn.setVisibility(View.GONE);
        } else {
            holder.historyBtn.setOnClickListener(view -> {
                if (mListener != null) {
                    ColuApplication.disableTouchEventForDefaultDuration();
                    mListener.onWidgetHeaderClicked(0);
                }
            });
        }
    }

    @Override
    protected RecentHeaderHolder createNewHolder() {
        return new RecentHeaderHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_feed_recent_header;
    }

    public static class RecentHeaderHolder extends EpoxyHolder {
        private LinearLayout historyBtn;
        private TextView titleTextView;
        private TextView titleTextViewRTL;

        @Override
        protected void bindView(View itemView) {
            historyBtn = itemView.findViewById(R.id.item_feed_recent_header_history_btn);
            titleTextView = itemView.findViewById(R.id.item_recent_header_title_ltr);
            titleTextViewRTL = itemView.findViewById(R.id.item_recent_header_title_rtl);
        }
    }
}
