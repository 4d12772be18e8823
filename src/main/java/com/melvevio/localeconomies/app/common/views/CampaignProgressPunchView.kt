/*
 * Draws a punch-card progress row: setData builds one Punch per goal step, checked while its
 * number is within the progress count, then appends one always-checked gift view. layoutType comes
 * from the constructor or the punchViewPunchType attribute and picks small image punches or big
 * numbered text punches. setLTR chooses whether the row runs left-to-right or reversed.
 */
package com.melvevio.localeconomies.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvevio.localeconomies.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout

class CampaignProgressPunchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        type: Int = BIG
) : FlexboxLayout(context, attrs, defStyleAttr) {
    /**
     * Holds SMALL or BIG; addItem and addGiftItem throw for any other value.
     */
    var layoutType: Int

    init {
        layoutType = type
        // The XML attribute, when present, overrides the type constructor argument; without it the
        // argument (BIG by default) stays.
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.CampaignProgressPunchView)

            if (attributes.hasValue(R.styleable.CampaignProgressPunchView_punchViewPunchType)) {
                layoutType = attributes.getInt(R.styleable.CampaignProgressPunchView_punchViewPunchType, BIG)
            }
            // Recycling returns the typed array to the framework pool, so it must not be read
            // after this.
            attributes.recycle()
        }
    }

    private val checkedPunchViewTextColor = ContextCompat.getColor(context, R.color.colorWhite)
    private val uncheckedPunchViewTextColor = ContextCompat.getColor(context, R.color.secondary_blue)

    /** setLTR(...) for the callers that set it as a property. */
    var isLTR: Boolean
        /**
         * JvmName renames the accessors so they don't clash on the JVM with the setLTR(Boolean)
         * function below.
         */
        @JvmName("isLTRProperty") get() = flexDirection == FlexDirection.ROW
        @JvmName("setLTRProperty") set(value) = setLTR(value)

    /**
     * ROW puts punch "1" on the left and ROW_REVERSE puts it on the right; the gift is added last
     * either way.
     */
    fun setLTR(isLTR: Boolean) {
        setFlexDirection(when {
            isLTR -> FlexDirection.ROW
            else -> FlexDirection.ROW_REVERSE
        })
    }

    /**
     * Rebuilds the row from scratch, e.g. setData(3, 1) gives punch "1" checked, "2" and "3"
     * unchecked, then the gift; a goalCount of 0 or less yields only the gift, and a progressCount
     * above goalCount checks every punch.
     */
    fun setData(goalCount: Int, progressCount: Int) {
        // Clearing first keeps repeated calls from stacking a second row.
        removeAllViews()

        val punches = arrayListOf<Punch>()
        for (i in 1..goalCount) {
            punches.add(Punch(i <= progressCount, "$i"))
        }

        addItems(punches)
    }

    /**
     * Appends to the existing children without clearing them, and adds one gift view after the
     * given punches on each call.
     */
    fun addItems(punches: List<Punch>) {
        punches.forEach { punch -> addItem(punch) }
        addGiftItem()
    }

    fun addItem(punch: Punch) {
        val punchView = when (layoutType) {
            SMALL -> createSmallPunchView(punch)
            BIG -> createBigPunchView(punch)
            else -> throw RuntimeException("No layout type specified, can not create a punch view")
        }

        addView(punchView)
    }

    fun addGiftItem() {
        val giftView = when (layoutType) {
            SMALL -> createSmallGiftView()
            BIG -> createBigGiftView()
            else -> throw RuntimeException("No layout type specified, can not create a punch view")
        }
        addView(giftView)
    }

    private fun createSmallPunchView(punch: Punch): View {
        // Inflating with this as root but not attaching gives the view layout params, which
        // setDimensionsTo edits; the cast requires the layout's root to be a CheckableImageView.
        val smallPunchView = LayoutInflater.from(context).inflate(R.layout.small_punch_view, this, false) as CheckableImageView
        smallPunchView.setDimensionsTo(SMALL_PUNCH_SIZE_DP, SMALL_PUNCH_SIZE_DP)
        smallPunchView.isChecked = punch.isPunched
        return smallPunchView
    }

    private fun createBigPunchView(punch: Punch): View {
        val bit = LayoutInflater.from(context).inflate(R.layout.big_punch_view, this, false) as CheckedTextView
        // Text size and box size are set here in sp and dp, replacing whatever the layout sets.
        bit.setTextSize(TypedValue.COMPLEX_UNIT_SP, BIG_PUNCH_TEXT_SIZE_SP)
        bit.setDimensionsTo(BIG_PUNCH_SIZE_DP, BIG_PUNCH_SIZE_DP)
        // isChecked drives the checked drawable state; the text colour is switched separately to
        // white or secondary blue.
        bit.isChecked = punch.isPunched
        bit.text = punch.text

        if (bit is TextView) {
            (bit as TextView).setTextColor(if (punch.isPunched) checkedPunchViewTextColor else uncheckedPunchViewTextColor)
        }
        return bit
    }

    private fun createSmallGiftView(): View {
        val giftView = LayoutInflater.from(context).inflate(R.layout.small_gift_punch_view, this, false) as CheckableImageView
        giftView.setDimensionsTo(SMALL_PUNCH_SIZE_DP, SMALL_PUNCH_SIZE_DP)
        // The gift is always shown checked, whatever the progress.
        giftView.isChecked = true
        return giftView
    }

    private fun createBigGiftView(): View {
        val giftView = LayoutInflater.from(context).inflate(R.layout.big_gift_punch_view, this, false) as CheckableImageView
        giftView.setDimensionsTo(BIG_PUNCH_SIZE_DP, BIG_PUNCH_SIZE_DP)
        giftView.isChecked = true

        if ((giftView as View) is TextView) {
            (giftView as View as TextView).setTextColor(checkedPunchViewTextColor)
        }

        return giftView
    }

    /**
     * Reads, edits and reassigns the layout params so the view requests a new layout; it relies on
     * layoutParams being non-null, which the inflate calls above with a root provide.
     */
    private fun View.setDimensionsTo(widthInDP: Float, heightInDP: Float) {
        val layoutParams = this.layoutParams

        layoutParams.width = widthInDP.dpToPx()
        layoutParams.height = heightInDP.dpToPx()

        this.layoutParams = layoutParams
    }

    private fun Float.dpToPx(): Int {
        // Scales by screen density and truncates, e.g. 30dp at density 2.625 is 78.75, giving 78
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()
    }

    companion object {
        const val BIG_PUNCH_TEXT_SIZE_SP = 12f
        const val BIG_PUNCH_SIZE_DP = 30f
        const val SMALL_PUNCH_SIZE_DP = 16f

        /**
         * Values for layoutType and for the punchViewPunchType attribute.
         */
        const val SMALL = 0
        const val BIG = 1
    }
}
