/*
 * Extends the text view with setTextWithSpan, which colors every case-insensitive occurrence of a
 * search string in the given text. getMatches finds the occurrences recursively and returns each
 * one as a Point, with x as the start and y as the exclusive end. setTextWithSpan then lays a
 * ForegroundColorSpan in mSpanColor over each range. Empty text, an empty search string, or no
 * match all fall back to plain setText.
 */
package com.melvevio.localeconomies.app.common.views.textview;

import android.content.Context;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.melvevio.localeconomies.R;

import java.util.ArrayList;
import java.util.List;

public class SpanGothamTextView extends GothamTextView {

	@ColorRes
	private int mSpanColor = R.color.green_c_1;

	public SpanGothamTextView(Context context) {
		super(context);
	}

	public SpanGothamTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SpanGothamTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setTextWithSpan(CharSequence text, String span) {
		if (TextUtils.isEmpty(span) || TextUtils.isEmpty(text)) {
			setText(text);
			return;
		}

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

		List<Point> positions = getMatches(text.toString(), span, 0);
		if (!positions.isEmpty()) {
			for (Point point : positions) {
				// A new span object is made for each match because setting the same span object
				// again would move it rather than add a second range.
				spannableStringBuilder.setSpan(
						new ForegroundColorSpan(ContextCompat.getColor(getContext(), mSpanColor)),
						point.x,
						point.y,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				);
			}

			setText(spannableStringBuilder);
		} else {
			setText(text);
		}
	}

	private List<Point> getMatches(String text, String span, int offset) {
		List<Point> result = new ArrayList<>();

		if (TextUtils.isEmpty(span)) {
			return result;
		}

		String lowerSpan = span.toLowerCase();
		int startIndex = text.toLowerCase().indexOf(lowerSpan);
		// Matches are searched in lowercased copies, but the indexes are used on the original
		// text.
		int endIndex = text.toLowerCase().indexOf(lowerSpan) + span.length();

		if (startIndex > -1 && endIndex > -1) {
			// Searching resumes after the end of this match, so matches never overlap: "aaa"
			// searched for "aa" yields only (0, 2).
			String subText = text.substring(endIndex);
			result.add(new Point(startIndex + offset, endIndex + offset));
			// The new offset equals the number of characters consumed so far. Example: "abcAbc"
			// with "bc" gives (1, 3), then recurses on "Abc" with offset 3 and adds (4, 6).
			result.addAll(getMatches(subText, span, text.length() - subText.length() + offset));
		}

		return result;
	}

	public void setSpanColor(@ColorRes int spanColor) {
		// Takes effect on the next setTextWithSpan call, not on text already shown.
		mSpanColor = spanColor;
	}
}
