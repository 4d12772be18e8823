package com.melvevio.localeconomies.app.main.wallet.feed.widgets;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Base class for the wallet feed's Epoxy models that bind through a holder.
 */
public abstract class WidgetModel<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> {
}
