package com.melvevio.localeconomies.app.common.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.melvevio.localeconomies.app.common.finance.Currency;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.views.edittext.DecimalDigitsInputFilter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An basic EditText that has built in Money formatting capabilities.
 */
public class NumberFormatEditText
        extends AppCompatEditText
        implements TextWatcher {

    // The listener for the number. Allows a controller to listen for a change event
    private FormattedNumberListener mFormattedNumberListener;

    // Formatting used for the displayed number
    private DecimalFormat mDecimalFormat;
    private DecimalFormatSymbols mDecimalFormatSymbols;

    // Currency object, if provided, binds the view to the local currency
    private Currency mCurrency;

    // List of external TextWatchers. This view registers itself as the only TextWatcher
    // internally and forwards the events to these.
    private List<TextWatcher> mTextWatchers;


    public NumberFormatEditText(Context context) {
        super(context);

        // Skipped in the layout editor, so no watcher, format or filter is set up there.
        if (!isInEditMode()) {
            init();
        }
    }


    public NumberFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            init();
        }
    }


    public NumberFormatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            init();
        }
    }


    /**
     * Defaults until setCurrency: whole numbers, US symbols, groups of three, so typing "1234567"
     * shows "1,234,567".
     */
    private void init() {
        // Call super.addTextChangedListener() so this TextWatcher is registered with the view.
        // External TextWatchers are kept in mTextWatchers and called from here.
        super.addTextChangedListener(this);

        mDecimalFormat = new DecimalFormat();
        mDecimalFormat.setGroupingUsed(true);
        mDecimalFormat.setGroupingSize(3);
        mDecimalFormat.setMaximumFractionDigits(0);

        mDecimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        mDecimalFormat.setDecimalFormatSymbols(mDecimalFormatSymbols);

        // Zero fraction digits are allowed here; setCurrency swaps in the currency's own limit.
        setFilters(new InputFilter[] {new DecimalDigitsInputFilter(0, mDecimalFormatSymbols)});
    }


    /**
     * Bind the view to a user-selected currency
     *
     * @param currency the user's currency
     */
    public void setCurrency(Currency currency) {
        // mCurrency stays null until this runs, and formatText and getValue pass it to Money as it
        // is.
        mCurrency = currency;
        // Re-allocate our DecimalFormat instance since we support multiple currencies
        DecimalFormat sourceDecimalFormat = mCurrency.getCurrencyFormattingDetails()
                                                     .getDecimalFormat();
        // The currency's format is only read. A new instance copies grouping, maximum fraction
        // digits and symbols, and nothing else from its pattern.
        mDecimalFormat = new DecimalFormat();
        mDecimalFormat.setGroupingSize(sourceDecimalFormat.getGroupingSize());
        mDecimalFormat.setGroupingUsed(sourceDecimalFormat.isGroupingUsed());
        mDecimalFormat.setMaximumFractionDigits(sourceDecimalFormat.getMaximumFractionDigits());
        mDecimalFormat.setDecimalFormatSymbols(sourceDecimalFormat.getDecimalFormatSymbols());
        // Must follow the new format, since formatText, getValue and the filter all read
        // separators from this field.
        mDecimalFormatSymbols = mDecimalFormat.getDecimalFormatSymbols();
        // Keeps format() from padding the integer part with zeros, so "12" stays "12" rather than
        // "12.00".
        mDecimalFormat.setMinimumFractionDigits(0);

        setFilters(new InputFilter[] {
                new DecimalDigitsInputFilter(
                        mDecimalFormat.getMaximumFractionDigits(),
                        mDecimalFormatSymbols)
        });
    }


    /**
     * Sets the listener that this view binds to for receiving the new number
     *
     * @param listener {@link FormattedNumberListener}
     */
    public void setFormattedNumberListener(FormattedNumberListener listener) {
        mFormattedNumberListener = listener;
    }


    /**
     * Reformat a String to look pretty.
     *
     * @param text The immediate input in the edit text
     *
     * @return A String formatted according to mDecimalFormat
     */
    private String formatText(String text) {
        // Grouping separators are stripped before parsing because BigDecimal does not accept them,
        // e.g. "1,234.5" becomes "1234.5".
        String groupingSeparator = Character.toString(mDecimalFormatSymbols.getGroupingSeparator());
        String decimalSeparator = Character.toString(mDecimalFormatSymbols.getDecimalSeparator());
        String replaced = text.replace(groupingSeparator, "");
        boolean hasDecimal = replaced.contains(decimalSeparator);
        BigDecimal value;
        if (TextUtils.isEmpty(replaced)) {
            value = BigDecimal.ZERO;
        } else if (hasDecimal && replaced.length() == 1) {
            text = mDecimalFormatSymbols.getZeroDigit() + decimalSeparator;
            value = BigDecimal.ZERO;
        } else {
            value = new BigDecimal(replaced);

            // Without a separator the whole number is reformatted, e.g. "1234567" becomes
            // "1,234,567".
            if (!hasDecimal) {
                text = mDecimalFormat.format(value);
            } else {
                // The backslash escapes the separator for the regex, so "." is not read as "any
                // character". The -1 limit keeps a trailing empty part, so "12." stays "12.". Only
                // the integer part is regrouped, and typed fraction digits stay as typed:
                // "1234.50" becomes "1,234.50".
                String[] splits = replaced.split(
                        String.valueOf("\\" + decimalSeparator),
                        -1);
                BigDecimal bigDecimal = new BigDecimal(splits[0]);
                if (splits.length == 1) {
                    text = mDecimalFormat.format(bigDecimal) + decimalSeparator;
                } else {
                    text = mDecimalFormat.format(bigDecimal) + decimalSeparator + splits[1];
                }
            }
        }

        // Runs on every reformat, including empty input, which reports the value 0.
        if (null != mFormattedNumberListener) {
            mFormattedNumberListener.onNumberFormatted(
                    text,
                    Money.moneyFromHumanReadableNumber(value, mCurrency));
        }
        return text;
    }


    /**
     * Gets the user-entered value
     *
     * @return a Money value
     */
    public Money getValue() {
        // The value is 0 when getText() is null or empty.
        String amount = "0";

        if (!TextUtils.isEmpty(getText())) {
            //strip all group separators
            amount = getText().toString().replaceAll(
                    String.valueOf(mDecimalFormatSymbols.getGroupingSeparator()),
                    "");
        }

        return Money.moneyFromHumanReadableNumber(
                new BigDecimal(amount),
                mCurrency);
    }


    ///////////////////////////////////////////////////////////////////
    // The following section handles the TextWatchers by pushing down the stack to internal
    // self-calls as well as external listeners

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // External watchers are never given to the framework. They are called only from this
        // view's own callbacks, after it has formatted.
        if (mTextWatchers == null) {
            mTextWatchers = new ArrayList<>();
        }

        mTextWatchers.add(watcher);
    }


    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mTextWatchers != null) {
            // Removes only the first matching entry. A watcher that was never added is ignored.
            int i = mTextWatchers.indexOf(watcher);
            if (i >= 0) {
                mTextWatchers.remove(i);
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mTextWatchers != null) {
            for (TextWatcher tw : mTextWatchers) {
                tw.beforeTextChanged(s, start, count, after);
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        // We're performing the internal call of afterTextChanged first so when the external
        // TextWatchers check text, they'll have them formatted correctly
        removeListenersAndFormat(s);

        if (mTextWatchers != null) {
            for (TextWatcher tw : mTextWatchers) {
                tw.afterTextChanged(s);
            }
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mTextWatchers != null) {
            for (TextWatcher tw : mTextWatchers) {
                tw.onTextChanged(s, start, before, count);
            }
        }
    }

    /**
     * The view unregisters itself around setText, so its own rewrite does not trigger
     * afterTextChanged again and recurse without end.
     */
    public void removeListenersAndFormat(Editable s) {
        super.removeTextChangedListener(this);
        setText(formatText(s.toString()));
        // setText puts the cursor at the start; it goes back to the end, where typing goes on.
        setSelection(length());
        super.addTextChangedListener(this);
    }

    ///////////////////////////////////////////////////////////////////
    // The interface which caller implements to get notified of the new editable text value
    public interface FormattedNumberListener {

        /**
         * Handles when a change to the text value has occurred
         *
         * @param formattedText The new formatted text
         * @param money         The real numerical value the EditText represents
         */
        void onNumberFormatted(String formattedText, Money money);
    }

}
