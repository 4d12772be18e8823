/*
 * Builds one consent sentence from fixed text pieces and turns three of them (terms of use,
 * cookies policy and privacy policy) into colored, tappable links in a TextView. insert joins the
 * pieces in a set order, derives each link's start and end offsets from the summed lengths of the
 * pieces before it, then puts a color span and the matching click span on each range.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

class OnBoardingConcessionTextCreator(
    private val preConcessionString: String,
    private val andConnectorString: String,
    private val termsOfUseString: String,
    private val cookiesPolicyString: String,
    private val privacyPolicyString: String,
    private val termsOfUseAndPrivacyPolicyConnectorString: String,
    private val termsOfUseClick: ClickableSpan,
    private val cookiesPolicyClick: ClickableSpan,
    private val privacyPolicyClick: ClickableSpan,
    private val linkColor: Int) {


    fun insert(textView: TextView) {
        // The offsets below depend on this exact append order, so reordering pieces means changing
        // the index arithmetic too.
        val text = StringBuilder().apply {
            append(preConcessionString)
            append(termsOfUseString)
            append(andConnectorString)
            append(cookiesPolicyString)
            append(termsOfUseAndPrivacyPolicyConnectorString)
            append(privacyPolicyString)
        }

        // Example: with a preamble of 10 characters, terms of 5 and an "and" connector of 3, terms
        // spans 10 to 15 and cookies starts at 18.
        val termsOfUseStartIndex = preConcessionString.length
        val termsOfUseEndIndex = termsOfUseStartIndex + termsOfUseString.length

        val cookiesPolicyStartIndex = termsOfUseEndIndex + andConnectorString.length
        val cookiesPolicyEndIndex = cookiesPolicyStartIndex + cookiesPolicyString.length

        val privacyPolicyStartIndex = cookiesPolicyEndIndex + termsOfUseAndPrivacyPolicyConnectorString.length
        val privacyPolicyEndIndex = privacyPolicyStartIndex + privacyPolicyString.length

        val spannableString = SpannableString(text)

        val linkColorSpan = ForegroundColorSpan(linkColor)
        spannableString.setSpan(linkColorSpan, termsOfUseStartIndex, termsOfUseEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // a span instance can only cover one range, so each further range needs its own
        spannableString.setSpan(ForegroundColorSpan(linkColor), cookiesPolicyStartIndex, cookiesPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(linkColor), privacyPolicyStartIndex, privacyPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(termsOfUseClick, termsOfUseStartIndex, termsOfUseEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(cookiesPolicyClick, cookiesPolicyStartIndex, cookiesPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicyClick, privacyPolicyStartIndex, privacyPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links are only
        // colored. The transparent highlight hides the tint shown on a tapped link.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

}
