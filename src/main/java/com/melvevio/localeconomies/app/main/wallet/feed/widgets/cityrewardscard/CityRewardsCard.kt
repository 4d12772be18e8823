/*
 * Binds a city rewards card whose ViewFlipper shows one of two child layouts, picked by cardState,
 * with a matching background color and coin text. The holder looks up its views once in bindView.
 * bind then reads cardState, coins and clickListener, so these must be set before binding. When
 * cardState is null, bind leaves the views unchanged.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.cityrewardscard

import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R

abstract class CityRewardsCard : EpoxyModelWithHolder<CityRewardsCard.CityRewardsViewHolder>() {
  var cardState: CardState? = null
  var coins: String? = null
  var clickListener: ((CardState) -> Unit)? = null

  override fun bind(holder: CityRewardsViewHolder) {
    super.bind(holder)

    cardState?.let { state ->
      holder.rootViewContainer.displayedChild = state.value
      when (state) {
        is CardState.JoinCityRewardsProgram -> {
          holder.cardContainer.setCardBackgroundColor(
              ContextCompat.getColor(holder.cardContainer.context, R.color.colorPrimary))
          // coins fills the string's format argument; the same format string is used for both
          // states.
          holder.joinTitle.text = holder.joinTitle.context.getString(R.string.city_rewards_card_coins, coins)
        }
        is CardState.GetCityCoins -> {
          holder.cardContainer.setCardBackgroundColor(
              ContextCompat.getColor(holder.cardContainer.context, R.color.sand_yellow))
          holder.getMoreCoinsSubtitle.text = holder.getMoreCoinsSubtitle.context.getString(R.string.city_rewards_card_coins, coins)
        }
      }
      // The state is captured at bind time, but clickListener is read at click time, so a listener
      // set after bind is still the one invoked.
      holder.btnJoin.setOnClickListener { clickListener?.invoke(state) }
    }
  }

  inner class CityRewardsViewHolder : EpoxyHolder() {
    /**
     * These views are unset until bindView runs, and reading any of them before then throws.
     */
    lateinit var rootViewContainer: ViewFlipper
    lateinit var cardContainer: CardView
    lateinit var joinTitle: TextView
    lateinit var getMoreCoinsSubtitle: TextView
    lateinit var btnJoin: Button

    override fun bindView(rootView: View) {
      rootViewContainer = rootView.findViewById(R.id.viewContainer)
      cardContainer = rootView.findViewById(R.id.cardContainer)
      joinTitle = rootView.findViewById(R.id.joinTitle)
      getMoreCoinsSubtitle = rootView.findViewById(R.id.getMoreSubtitle)
      btnJoin = rootView.findViewById(R.id.btnJoinGetCoins)
    }
  }

  // value is the index of the flipper child shown for the state
  sealed class CardState(val value: Int) {
    companion object {
      const val GET_CITY_COINS = 0
      const val JOIN_CITY_REWARDS = 1
    }

    object JoinCityRewardsProgram : CardState(JOIN_CITY_REWARDS)
    object GetCityCoins : CardState(GET_CITY_COINS)
  }
}
