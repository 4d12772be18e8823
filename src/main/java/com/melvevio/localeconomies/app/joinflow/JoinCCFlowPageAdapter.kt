/*
 * Feeds the join pages into JoinCCFlowItemViewHolder and turns clicks on a page into calls on the
 * interaction interface. setData replaces the whole list and redraws every item.
 */
package com.melvevio.localeconomies.app.joinflow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.network.models.JoinCityTutorialPage

import javax.inject.Inject

class JoinCCFlowPageAdapter @Inject constructor(private val interactionInterface: JoinCCFlowPageAdapterInteractionInterface) : RecyclerView.Adapter<JoinCCFlowItemViewHolder>() {

    private var pages = emptyList<JoinCityTutorialPage>()

    fun setData(newPages: List<JoinCityTutorialPage>) {
        this.pages = newPages
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinCCFlowItemViewHolder {
        return JoinCCFlowItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_join_cc, parent, false))
    }

    override fun getItemCount() = pages.size

    override fun onBindViewHolder(holder: JoinCCFlowItemViewHolder, position: Int) {
        // Only the last page shows the join button. With three pages, position 2 shows it and
        // positions 0 and 1 hide it.
        val isJoinPage = position == pages.size - 1
        holder.bind(pages[position], isJoinPage) {
            when (it.id) {
                // The URL comes from the page at this holder's bound position, so each page opens
                // its own learnMoreUrl.
                R.id.itemJoinCCLink -> interactionInterface.onLinkClicked(pages[position].learnMoreUrl)
                R.id.joinNowButton -> interactionInterface.onJoinBtnClicked()
            }
        }
    }
}
