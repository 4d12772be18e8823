/*
 * Shows transactions in a RecyclerView, one row per item with a date-time and a signed amount.
 * Each view holder saves its row constraints when it is created. onBindViewHolder realigns the row
 * for English, formats createdAt with two US-locale formatters, and sets a date-time text whose
 * time part uses a custom font.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.transactions

import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.views.textview.CustomTypefaceSpan
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionsWidgetAdapter(private val transactions: List<Transaction>, private val appLanguage: AppLanguage) : RecyclerView.Adapter<TransactionsWidgetAdapter.Companion.TransactionsViewHolder>() {

	/**
	 * All rows share these formatters. Locale.US keeps weekday names in English whatever the app
	 * language is; "HH:mm" gives 24-hour times such as 14:05.
	 */
	private var dateFormatter: SimpleDateFormat = SimpleDateFormat("EEE, dd.MM.yyyy", Locale.US)
	private var timeFormatter: SimpleDateFormat = SimpleDateFormat(TIME_FORMAT, Locale.US)

	companion object {

		private val TIME_FORMAT = "HH:mm"

		class TransactionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

			val transactionItemLayout = itemView.findViewById<ConstraintLayout>(R.id.transactionItemLayout)
			/**
			 * The row's constraints as inflated, captured in init before any bind can change them.
			 */
			val originalConstraintSet = ConstraintSet()
			val transactionItemDateTimeTextView = itemView.findViewById<TextView>(R.id.transactionItemDateTextView)
			val transactionItemAmountTextView = itemView.findViewById<TextView>(R.id.transactionItemAmountTextView)

			init {
				originalConstraintSet.clone(transactionItemLayout)
			}

		}

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsViewHolder {
		val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_new_transactions_widget, parent, false)
		return TransactionsViewHolder(view)
	}

	override fun getItemCount(): Int = transactions.size

	override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) {
		// appLanguage is fixed for the adapter, so every row gets the same alignment.
		if (appLanguage == AppLanguage.English) {
			setLTRAlignment(holder)
		}
		val transactionItem = transactions[position]

		val date = dateFormatter.format(transactionItem.createdAt)
		val time = timeFormatter.format(transactionItem.createdAt)
		val amount = transactionItem.formattedWithSignAndSymbol

		val dateTime = getStylizedText(date, time)

		holder.apply {
			transactionItemDateTimeTextView.text = dateTime
			transactionItemAmountTextView.text = amount
		}

	}

	/**
	 * Joins date and time with a space and applies the typeface from the time's start to the end
	 * of the text. The date pattern has no colon, so indexOf can only match the appended time.
	 * Example: a 15-character date plus a space puts "14:05" at index 16, so the span covers [16,
	 * 21).
	 */
	private fun getStylizedText(date: String, time: String): SpannableString {
		val dateText = "$date $time"
		val timeStart = dateText.indexOf(time)
		val customFont = ColuApplication.gothemMediumface
		val spannable = SpannableString(dateText)
		spannable.setSpan(CustomTypefaceSpan("", customFont), timeStart, dateText.lastIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
		return spannable
	}

	/**
	 * Uses the same restore-then-edit steps as the widget header, but with no margins: the
	 * date-time is pinned to the row's start and the amount to its end.
	 */
	private fun setLTRAlignment(holder: TransactionsViewHolder) {
		val set = ConstraintSet()
		holder.originalConstraintSet.applyTo(holder.transactionItemLayout)
		set.clone(holder.transactionItemLayout)

		set.clear(holder.transactionItemDateTimeTextView.id, ConstraintSet.END)
		set.clear(holder.transactionItemAmountTextView.id, ConstraintSet.START)

		set.connect(holder.transactionItemDateTimeTextView.id, ConstraintSet.START, holder.transactionItemLayout.id, ConstraintSet.START)
		set.connect(holder.transactionItemAmountTextView.id, ConstraintSet.END, holder.transactionItemLayout.id, ConstraintSet.END)

		set.applyTo(holder.transactionItemLayout)
	}

}
