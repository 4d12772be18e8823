package com.melvevio.localeconomies.app.common.views.edittext;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Accepts an entry only when the existing text with the new text applied at the edit position parses to an int within
 * mMin and mMax inclusive.
 */
public class MinMaxInputFilter extends DigitsKeyListener{
  private final int mMin, mMax;
  private int mMaxLength = Integer.MAX_VALUE;

  public MinMaxInputFilter(int min, int max) {
    mMin = min;
    mMax = max;
  }

  public void setMaxLength(int maxLength) {
    mMaxLength = maxLength;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    CharSequence filteredResult = super.filter(source, start, end, dest, dstart, dend);

    if (filteredResult != null) {
      source = filteredResult;
      start = 0;
      end = source.length();
    }

    int length = end-start;

    // nothing to insert
    if (length == 0){
      return source;
    }

    try {
      // Non-numeric text or int overflow throws, and the entry is rejected.
      String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
          + dest.subSequence(dend, dest.length());
      int input = Integer.parseInt(result);
      // mMaxLength is checked against the resulting text length.
      if (input >= mMin && input <= mMax && result.length() <= mMaxLength) {
        // Null keeps the proposed text unchanged.
        return null;
      }
    } catch (NumberFormatException nfe) { }

    return "";
  }
}
