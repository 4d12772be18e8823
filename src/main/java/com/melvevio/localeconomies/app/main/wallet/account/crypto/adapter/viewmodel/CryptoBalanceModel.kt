/*
 * Binds one crypto balance row of an Epoxy list from fields the caller sets before binding. bind
 * writes the crypto balance and symbol, sets the fiat value switcher from exchangeRateViewState
 * and the action button switcher from actionButtonType, then attaches the learn-more click
 * handler. The companion constants are child indices for those two switchers.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.wallet.account.crypto.ActionButtonType
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.CryptoBalanceViewData
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.ExchangeRateViewState

abstract class CryptoBalanceModel : EpoxyModelWithHolder<Holder>() {
    /**
     * All four lateinit fields must be assigned before bind runs, because reading an unset one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var actionButtonType: ActionButtonType
    lateinit var exchangeRateViewState: ExchangeRateViewState
    lateinit var context: Context
    lateinit var interactionInterface: CryptoBalanceViewModelInteractionInterface

    var viewsData: CryptoBalanceViewData? = null
    /**
     * False by default, so fiat text stays hidden even for a Content state unless the caller sets
     * it.
     */
    var shouldShowFiatValue: Boolean = false

    companion object {
        /**
         * The first pair indexes the fiat value switcher's children and the second pair the action
         * button switcher's, so the shared values 0 and 1 never mix.
         */
        const val EXCHANGE_RATE_VIEW_LOADING = 0
        const val EXCHANGE_RATE_VIEW_CONTENT = 1
        const val LEARN_MORE = 0
        const val SHOW_DETAILS = 1
    }

    override fun bind(holder: Holder) {
        // The crypto balance text is written in every exchange rate state.
        holder.cryptoBalanceTextView.text = viewsData?.cryptoBalance
        holder.cryptoBalanceSymbolTextView.text = viewsData?.cryptoSymbol
        updateExchangeRateView(holder)
        updateActionButtonView(holder)
        initClickListeners(holder)
    }

    private fun initClickListeners(
        holder: Holder
    ) {
        // Each bind sets a fresh listener, replacing whatever listener the recycled view held.
        holder.btnLearnMore.setOnClickListener {
            interactionInterface.onLearnMoreClick()
        }
    }

    private fun updateActionButtonView(holder: Holder) {
        when (val buttonType = actionButtonType) {
            is ActionButtonType.GetYourCoins -> {
                holder.mainActionButtonViewSwitcher.visibility = View.VISIBLE
                holder.mainActionButtonViewSwitcher.displayedChild = SHOW_DETAILS

                holder.btnOptIn.text = buttonType.btnText
            }
            is ActionButtonType.LearnMore -> {
                holder.mainActionButtonViewSwitcher.visibility = View.VISIBLE
                holder.mainActionButtonViewSwitcher.displayedChild = LEARN_MORE

                holder.btnLearnMore.text = buttonType.btnText
            }
            is ActionButtonType.Hidden -> {
                // INVISIBLE keeps the switcher's space in the layout, unlike the GONE used for the
                // hidden fiat value.
                holder.mainActionButtonViewSwitcher.visibility = View.INVISIBLE
            }
        }
    }

    private fun updateExchangeRateView(holder: Holder) {
        when (val state = exchangeRateViewState) {
            is ExchangeRateViewState.Content -> {
                setExchangeRateViewsContent(holder, state = state)
            }

            is ExchangeRateViewState.Loading -> {
                holder.fiatValueViewSwitcher.visibility = View.VISIBLE
                holder.fiatValueViewSwitcher.displayedChild = EXCHANGE_RATE_VIEW_LOADING
            }

            is ExchangeRateViewState.Hidden -> {
                holder.fiatValueViewSwitcher.visibility = View.GONE
            }
        }
    }

    private fun setExchangeRateViewsContent(
        holder: Holder,
        state: ExchangeRateViewState.Content
    ) {
        holder.fiatValueViewSwitcher.visibility = View.VISIBLE
        holder.fiatValueViewSwitcher.displayedChild = EXCHANGE_RATE_VIEW_CONTENT

        val fiatBalance = state.fiatBalance
        val fiatSymbol = state.fiatSymbol

        // Content's default fields are a single space, which passes isNotEmpty. With symbol "$",
        // balance "12.50" and shouldShowFiatValue true, both strings go to the balance_placeholder
        // format in that order, symbol first and balance second.
        if (fiatBalance.isNotEmpty() && fiatSymbol.isNotEmpty() && shouldShowFiatValue) {
            holder.fiatBalanceTextView.text =
                    String.format(context.getString(R.string.balance_placeholder), fiatSymbol, fiatBalance)
        } else {
            holder.fiatBalanceTextView.text = ""
            holder.fiatValueViewSwitcher.visibility = View.GONE
        }

        // The subtitle is written only in the Content state and only for a non-empty title, so
        // otherwise the view keeps whatever text it already had.
        viewsData?.let { viewsData ->
            if (viewsData.yourCCTitle.isNotEmpty()) {
                holder.cryptoSubTitle.text = viewsData.yourCCTitle
            }
        }
    }
}
