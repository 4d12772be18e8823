package com.melvevio.localeconomies.app.common.views.edittext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

import java.text.DecimalFormatSymbols;

/**
 * Digit filter that also limits how many digits may follow the locale decimal separator to
 * mDivisibility.
 */
public class DecimalDigitsInputFilter extends DigitsKeyListener {

  private final int mDivisibility;
  private final DecimalFormatSymbols mDecimalFormatSymbols;
  private final char[] CHARACTERS;

  public DecimalDigitsInputFilter(int decimalDivisibility,
      DecimalFormatSymbols decimalFormatSymbols) {
    // Unsigned input with a decimal part; the accepted characters come from getAcceptedChars,
    // which adds the locale separators.
    super(false, true);
    mDivisibility = decimalDivisibility;
    mDecimalFormatSymbols = decimalFormatSymbols;
    CHARACTERS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        decimalFormatSymbols.getDecimalSeparator(), decimalFormatSymbols.getGroupingSeparator()};
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
      int dend) {
    CharSequence filteredResult = super.filter(source, start, end, dest, dstart, dend);

    // When the base filter rewrote the input, continue with its result, indexed from zero.
    if (filteredResult != null) {
      source = filteredResult;
      start = 0;
      end = source.length();
    }

    int length = end - start;

    // nothing to insert
    if (length == 0) {
      return source;
    }

    final int dlen = dest.length();

    // find the position of the separator before the cursor
    int sepPosition = 0;

    while (sepPosition < dstart) {
      char c = dest.charAt(sepPosition);
      if (c == mDecimalFormatSymbols.getDecimalSeparator()) {
        break;
      }
      sepPosition++;
    }

    // a separator lies before the cursor: allow the entry only while the
    // number of digits after it stays within mDivisibility
    if (sepPosition++ < dstart) {
      return (dlen - (dend - dstart) + length - sepPosition) <= mDivisibility
          ? new SpannableStringBuilder(source, start, end)
          : "";
    }

    // if the new text contains a separator, reject it when it would leave more
    // than mDivisibility digits after it; otherwise allow the entry
    for (int i = start; i < end; i++) {
      if (source.charAt(i) == mDecimalFormatSymbols.getDecimalSeparator()) {
        sepPosition = i + 1;
        // Digits after the new separator plus dest text past dend. Example: dest "12", ".345"
        // typed at the end, divisibility 2: 2 + 3 - 2 = 3, rejected.
        return (dlen + (end - sepPosition) - dend) > mDivisibility ? "" : new SpannableStringBuilder(source, start, end);
      }
    }

    return new SpannableStringBuilder(source, start, end);


  }

  @Override
  protected char[] getAcceptedChars() {
    return CHARACTERS;
  }
}
