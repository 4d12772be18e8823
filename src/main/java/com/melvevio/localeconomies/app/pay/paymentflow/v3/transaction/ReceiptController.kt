/*
 * Builds the Epoxy list for a payment receipt: a merchant widget, then the receipt widget, then
 * one widget for each campaign, with separators between them. setData stores the receipt data,
 * texts, background drawable and click callback together, then asks Epoxy to rebuild. buildModels
 * reads those fields afterwards, so nothing is shown until setData supplies non-null data. Each
 * widget after the merchant gets a larger animation delay, so the widgets appear one after
 * another.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

import android.graphics.drawable.Drawable
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets.CashbackCampaignWidget_
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets.MerchantWidget_
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets.ReceiptSeparatorWidget
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets.ReceiptWidget_
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets.VerticalCampaignWidget_
import javax.inject.Inject

class ReceiptController @Inject constructor(
    val imageLoadingUtil: ImageLoadingUtil
) : EpoxyController() {

    companion object {
        /**
         * Fixed ids keep each model's identity across rebuilds, so Epoxy's diffing can update
         * existing views in place instead of recreating them.
         */
        private const val MERCHANT_WIDGET_MODEL_ID = "merchant_widget_model"
        private const val RECEIPT_BIG_SEPARATOR_WIDGET_MODEL_ID = "receipt_big_separator_widget_model"
        private const val RECEIPT_MEDIUM_SEPARATOR_WIDGET_MODEL_ID = "receipt_medium_separator_widget_model"
        private const val RECEIPT_VERTICAL_CAMPAIGN_WIDGET_MODEL_ID = "receipt_vertical_campaign_widget_model"
        private const val RECEIPT_CASHBACK_CAMPAIGN_WIDGET_MODEL_ID = "receipt_cashback_campaign_widget_model"
        private const val RECEIPT_WIDGET_MODEL_ID = "receipt_widget_model"
    }

    private var data: ReceiptControllerData? = null
    private var texts: ReceiptTexts? = null
    private var rtlRewardLayoutBackground: Drawable? = null
    /**
     * Assigned only by setData, together with data. buildModels adds no campaign widgets while
     * data is null, so no click can reach this before it is set.
     */
    private lateinit var clickListener: (campaignId: String) -> Unit

    fun setData(
        data: ReceiptControllerData?, texts: ReceiptTexts?, rtlRewardLayoutBackground: Drawable?,
        clickListener: (campaignId: String) -> Unit
    ) {
        this.data = data
        this.texts = texts
        this.rtlRewardLayoutBackground = rtlRewardLayoutBackground
        this.clickListener = clickListener
        requestModelBuild()
    }

    override fun buildModels() {
        // When data is null, no models are added and the list stays empty.
        data?.let { data ->
            // Staggers the appearance of consecutive widgets
            var animationDelay: Long = 0

            val modelList = ArrayList<EpoxyModel<*>>()

            modelList.add(
                MerchantWidget_()
                    .id(MERCHANT_WIDGET_MODEL_ID)
                    .businessViewModel(data.businessViewModel)
                    .imageLoadingUtil(imageLoadingUtil)
            )

            // The merchant widget gets no delay and the receipt widget gets 150. Each campaign
            // then adds 300 in total, 150 before its separator and 150 after it, so campaign
            // widgets start at 300, 600, 900 and so on.
            animationDelay += 150L

            modelList.add(getWidgetsSeparator(R.layout.view_twenty_dp_separator, RECEIPT_BIG_SEPARATOR_WIDGET_MODEL_ID))

            modelList.add(
                ReceiptWidget_()
                    .id(RECEIPT_WIDGET_MODEL_ID)
                    .receiptViewModel(data.receiptViewModel)
                    .texts(texts)
                    .animationDelay(animationDelay)
            )

            animationDelay += 150L

            modelList.add(getWidgetsSeparator(R.layout.view_ten_dp_separator, RECEIPT_MEDIUM_SEPARATOR_WIDGET_MODEL_ID))

            // A campaign of neither subtype gets no widget, but its separator is still added and
            // the delay still advances.
            data.receiptViewModel.campaignViewModels.forEach { campaignViewModel ->
                if (campaignViewModel is VerticalCampaignViewModel) {
                    // The campaignId appended to the id keeps ids distinct only while every
                    // campaign in the list has its own campaignId. A click passes only the
                    // campaignId to the callback given to setData.
                    modelList.add(
                        VerticalCampaignWidget_()
                            .id(RECEIPT_VERTICAL_CAMPAIGN_WIDGET_MODEL_ID + campaignViewModel.campaignId)
                            .campaignViewModel(campaignViewModel)
                            .imageLoadingUtil(imageLoadingUtil)
                            .animationDelay(animationDelay)
                            .clickListener { clickListener(it.campaignId) })
                } else if (campaignViewModel is CashbackCampaignViewModel) {
                    modelList.add(
                        CashbackCampaignWidget_()
                            .id(RECEIPT_CASHBACK_CAMPAIGN_WIDGET_MODEL_ID + campaignViewModel.campaignId)
                            .cashbackCampaignViewModel(campaignViewModel)
                            .rtlRewardLayoutBackground(rtlRewardLayoutBackground)
                            .imageLoadingUtil(imageLoadingUtil)
                            .animationDelay(animationDelay)
                            .clickListener { clickListener(it.campaignId) }
                    )
                }

                animationDelay += 150L
                // This separator's id ends up as the medium-separator prefix twice followed by the
                // campaignId, because getWidgetsSeparator prepends the prefix again.
                modelList.add(
                    getWidgetsSeparator(
                        R.layout.view_ten_dp_separator,
                        "$RECEIPT_MEDIUM_SEPARATOR_WIDGET_MODEL_ID${campaignViewModel.campaignId}"
                    )
                )
                animationDelay += 150L
            }
            // Adds all collected models to the controller in list order, in one call.
            add(modelList)
        }
    }

    /**
     * Despite its name, campaignId takes any suffix. The medium-separator prefix is always
     * prepended, so the big separator's id is that prefix followed by the big-separator constant.
     */
    private fun getWidgetsSeparator(layoutRes: Int, campaignId: String): ReceiptSeparatorWidget {
        return ReceiptSeparatorWidget(
            layoutRes
        )
            .apply { id(RECEIPT_MEDIUM_SEPARATOR_WIDGET_MODEL_ID + campaignId) }
    }
}
