/*
 * Builds a styled SpannableString from a campaign header and body, optionally followed by a
 * clickable policy line. Both entry points drop blank parts and end each kept part with a newline.
 * They then lay spans over computed index ranges. The header gets its colour and bold, the body
 * gets the text colour, and the policy tail gets the click action, a 14dp size and black. The
 * private helpers only attach spans to the ranges they are handed, and the entry points own all
 * index arithmetic.
 */
package com.melvevio.localeconomies.app.common.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import com.melvevio.localeconomies.app.common.network.models.Campaign

class CampaignTextStylizer {
    companion object{

        @JvmStatic
        fun getStylizedBody(textData: Campaign.TextData,
                            @ColorInt textViewColor: Int,
                            @ColorInt headerViewColor: Int,
                            clickActionCodeBlock : (() -> Unit)? = null,
                            campaignPolicyText: String? = ""): SpannableString {

            // A blank header becomes empty, so its spans cover 0..0 and the body starts at index
            // 0.
            val header: String = if (textData.bodyHeader.text.isNotBlank())
                textData.bodyHeader.text + "\n" else ""

            val body: String = if (textData.bodyText.text.isNotBlank())
                textData.bodyText.text + "\n" else ""

            // The policy line is added only when a click block is passed, whatever
            // campaignPolicyText holds.
            val stylizedBody: SpannableString = if (clickActionCodeBlock != null) { //body with clickable policy text
                SpannableString("$header$body" + "\n" + "$campaignPolicyText").apply {
                    injectHeaderStyle(this, headerViewColor, 0 , header.length)
                    // With an empty body, the colour span covers nothing.
                    injectColorTextStyle(this, textViewColor, header.length, header.length + body.length)

                    // With header "Hi" and body "Save", the text is "Hi\nSave\n\nTerms". The
                    // policy span starts at 3+5+1=9, skipping the separating newline, and ends at
                    // length 14.
                    injectCampaignPolicyStyle(this, clickActionCodeBlock, header.length + body.length + 1, this.length)
                }
            } else { //body without policy text
                SpannableString("$header$body").apply {
                    injectHeaderStyle(this, headerViewColor, 0 , header.length)
                    injectColorTextStyle(this, textViewColor, header.length, header.length + body.length)
                }
            }

            return stylizedBody
        }

        private fun injectCampaignPolicyStyle(spannableString: SpannableString, clickBlock : () -> Unit, indexStart: Int, indexEnd: Int){
            // The size span uses dip=true, so the policy text is 14dp regardless of the view's own
            // text size.
            spannableString.setSpan(NakedClickableSpan(clickBlock, true), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(14, true), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            injectColorTextStyle(spannableString, Color.BLACK, indexStart, indexEnd)
        }

        /**
         * Colour and bold are set over the same range; an empty range leaves both without effect.
         */
        private fun injectHeaderStyle(spannableString: SpannableString, @ColorInt textColor: Int, indexStart : Int, indexEnd: Int) {
            injectColorTextStyle(spannableString, textColor, indexStart, indexEnd)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        private fun injectColorTextStyle(spannableString: SpannableString, @ColorInt textColor: Int, indexStart : Int, indexEnd: Int) {
            spannableString.setSpan(ForegroundColorSpan(textColor), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun getStylizedBody(headerText: String, bodyText: String,
                            @ColorInt textViewColor: Int, @ColorInt headerViewColor: Int,
                            clickActionCodeBlock : (() -> Unit)? = null,
                            campaignPolicyText: String? = ""): SpannableString {

            // Only blank-ness is checked; surrounding spaces in non-blank text are kept and count
            // toward the span indices.
            val header: String = if (headerText.isNotBlank()) "$headerText\n" else ""
            val body: String = if (bodyText.isNotBlank()) "$bodyText\n" else ""

            val stylizedBody: SpannableString = if (clickActionCodeBlock != null) { //body with clickable policy text
                SpannableString("$header$body" + "\n" + "$campaignPolicyText").apply {
                    injectHeaderStyle(this, headerViewColor, 0 , header.length)
                    injectColorTextStyle(this, textViewColor, header.length, header.length + body.length)

                    // The policy range always runs to the end of the string, so an empty
                    // campaignPolicyText yields an empty click range.
                    injectCampaignPolicyStyle(this, clickActionCodeBlock, header.length + body.length + 1, this.length)
                }
            } else { //body without policy text
                SpannableString("$header$body").apply {
                    injectHeaderStyle(this, headerViewColor, 0 , header.length)
                    injectColorTextStyle(this, textViewColor, header.length, header.length + body.length)
                }
            }

            return stylizedBody
        }
    }
}
