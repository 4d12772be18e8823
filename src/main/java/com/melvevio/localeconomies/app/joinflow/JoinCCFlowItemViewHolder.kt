/*
 * Fills one page of the join flow from a JoinCityTutorialPage and decides whether the join button
 * and city image show. The adapter calls bind for each position and passes a single click
 * listener, which the link and the join button share, so that listener has to tell the two apart
 * by view id.
 */
package com.melvevio.localeconomies.app.joinflow

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.network.models.JoinCityTutorialPage

class JoinCCFlowItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val pageHeadline = itemView.findViewById<TextView>(R.id.itemJoinCCHeadline)
    private val pageTitle = itemView.findViewById<TextView>(R.id.itemJoinCCTitle)
    private val pageSubtitle = itemView.findViewById<TextView>(R.id.itemJoinCCSubtitle)
    private val pageLink = itemView.findViewById<Button>(R.id.itemJoinCCLink)
    private val btnJoin = itemView.findViewById<TextView>(R.id.joinNowButton)
    private val imageCity = itemView.findViewById<ImageView>(R.id.imageCity)

    init {
        // The underline is added once when the holder is created, not in bind, because the paint
        // flag stays on the view when it is recycled.
        pageLink.paintFlags = pageLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun bind(joinPage: JoinCityTutorialPage, showJoinButton: Boolean, onClickListener: View.OnClickListener) {
        pageHeadline.text = joinPage.headline
        pageTitle.text = joinPage.title
        pageSubtitle.text = joinPage.subtitle
        pageLink.text = joinPage.buttonTitle
        // INVISIBLE, unlike GONE, keeps the button's space, so the page layout is the same whether
        // or not the button shows.
        btnJoin.visibility = if (showJoinButton) View.VISIBLE else View.INVISIBLE
        pageLink.setOnClickListener(onClickListener)
        btnJoin.setOnClickListener(onClickListener)
        imageCity.visibility = if (joinPage.isWelcomeBackScreen) View.VISIBLE else View.INVISIBLE
    }
}
