/*
 * Shows a business's transactions as one collapsible Epoxy widget. bindView in the holder looks up
 * the views once, saves the header's constraints, and wires a header click that turns the arrow
 * and toggles the panel. bind then sets the title by language, realigns the header for English,
 * and shows either the empty state or a RecyclerView backed by TransactionsWidgetAdapter.
 * setLTRAlignment depends on the constraints saved in bindView, so bindView must run before bind.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.transactions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.utils.convertToPixelValue
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel
import net.cachapa.expandablelayout.ExpandableLayout

class TransactionsWidget(private val transactions: List<Transaction>?, private val appLanguage: AppLanguage) : WidgetModel<TransactionsWidget.Companion.TransactionWidgetHolder>() {

	companion object {

		class TransactionWidgetHolder : EpoxyHolder() {

			lateinit var transactionsContainer: ConstraintLayout

			/**
			 * The header's constraints as inflated, cloned before anything changes them, so every
			 * realignment starts from the same baseline and not from a layout already changed.
			 */
			lateinit var originalConstraintSet: ConstraintSet

			lateinit var transactionsWidgetTitleTextView: TextView
			lateinit var transactionWidgetExpandableView: ExpandableLayout
			lateinit var transactionWidgetRecyclerView: RecyclerView
			lateinit var transactionWidgetArrowContainer: View
			lateinit var transactionWidgetArrowImageView: ImageView
			lateinit var transactionWidgetEmptyStateContainer: View

			override fun bindView(itemView: View) {
				transactionsContainer = itemView.findViewById(R.id.transactionWidgetHeaderContainer)
				originalConstraintSet = ConstraintSet()
				originalConstraintSet.clone(transactionsContainer)
				transactionsWidgetTitleTextView = itemView.findViewById(R.id.transactionsWidgetTitle)
				transactionWidgetArrowContainer = itemView.findViewById(R.id.transactionsWidgetArrowContainer)
				transactionWidgetArrowImageView = itemView.findViewById(R.id.transactionsWidgetArrow)
				transactionWidgetExpandableView = itemView.findViewById(R.id.transactionsWidgetExpandableView)
				// A newly bound holder starts collapsed, so only the header shows until it is
				// clicked.
				transactionWidgetExpandableView.setExpanded(false)
				transactionWidgetRecyclerView = itemView.findViewById(R.id.transactionsWidgetRecyclerView)
				transactionWidgetEmptyStateContainer = itemView.findViewById(R.id.transactionWidgetEmptyStateContainer)

				transactionsContainer.setOnClickListener(object : View.OnClickListener {
					override fun onClick(view: View) {
						// The target angle is read before toggle() runs: an expanded panel is
						// about to close, so the arrow goes back to 0; a collapsed one is about to
						// open, so it turns to 180. Using the panel's own duration keeps the arrow
						// and panel in step.
						val rotate = if (transactionWidgetExpandableView.isExpanded) 0f else 180f
						transactionWidgetArrowImageView.animate()
								.rotation(rotate)
								.setDuration(transactionWidgetExpandableView.duration)
								.start()
						transactionWidgetExpandableView.toggle()
					}
				})
			}
		}
	}

	override fun getDefaultLayout(): Int = R.layout.widget_business_profile_transactions

	override fun createNewHolder(): TransactionWidgetHolder = TransactionWidgetHolder()

	override fun bind(holder: TransactionWidgetHolder) {
		super.bind(holder)
		// Only English gets the left-to-right header; any other language uses the Hebrew title
		// string and leaves the constraints as they are.
		if (appLanguage == AppLanguage.English) {
			holder.transactionsWidgetTitleTextView.text = holder.transactionsWidgetTitleTextView.context.getString(R.string.last_transactions)
			setLTRAlignment(holder)
		} else {
			holder.transactionsWidgetTitleTextView.text = holder.transactionsWidgetTitleTextView.context.getString(R.string.business_profile_transaction_widget_title_he)
		}

		// A null list and an empty list both show the empty state; in the else branch the smart
		// cast lets transactions reach the adapter as non-null.
		if (transactions.isNullOrEmpty()) {
			holder.transactionWidgetRecyclerView.visibility = View.GONE
			holder.transactionWidgetEmptyStateContainer.visibility = View.VISIBLE
		} else {
			holder.transactionWidgetEmptyStateContainer.visibility = View.GONE
			holder.transactionWidgetRecyclerView.visibility = View.VISIBLE
			val llm = LinearLayoutManager(holder.transactionWidgetRecyclerView.context, RecyclerView.VERTICAL, false)
			// Zero add and change durations make rows appear without animation; the safe call
			// skips this when there is no item animator.
			holder.transactionWidgetRecyclerView.itemAnimator?.addDuration = 0
			holder.transactionWidgetRecyclerView.itemAnimator?.changeDuration = 0

			holder.transactionWidgetRecyclerView.layoutManager = llm
			val transactionsAdapter = TransactionsWidgetAdapter(transactions, appLanguage)
			holder.transactionWidgetRecyclerView.adapter = transactionsAdapter
		}

	}

	/**
	 * First puts the saved constraints back on the container, then clones that state, so repeated
	 * binds do not pile up changes. It removes the title's end anchor and the arrow's start
	 * anchor, then pins the title to the container's start and the arrow to its end, each with a
	 * convertToPixelValue(24f) margin.
	 */
	private fun setLTRAlignment(holder: TransactionWidgetHolder) {
		val set = ConstraintSet()
		holder.originalConstraintSet.applyTo(holder.transactionsContainer)
		set.clone(holder.transactionsContainer)

		set.clear(holder.transactionsWidgetTitleTextView.id, ConstraintSet.END)
		set.clear(holder.transactionWidgetArrowContainer.id, ConstraintSet.START)

		set.connect(holder.transactionsWidgetTitleTextView.id, ConstraintSet.START, holder.transactionsContainer.id, ConstraintSet.START, holder.transactionsContainer.convertToPixelValue(24f).toInt())

		set.connect(holder.transactionWidgetArrowContainer.id, ConstraintSet.END, holder.transactionsContainer.id, ConstraintSet.END, holder.transactionsContainer.convertToPixelValue(24f).toInt())

		set.applyTo(holder.transactionsContainer)
	}

}
