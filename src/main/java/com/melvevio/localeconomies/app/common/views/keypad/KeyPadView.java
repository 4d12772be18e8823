/*
 * Implements an on-screen numeric keypad that turns taps on its child KeyView keys into callbacks
 * to a single KeyPadListener. initViews inflates the layout, finds ten digit keys, a dot key and a
 * backspace key, and registers this view as their click handler. The backspace key is also
 * registered for long clicks. onClick maps each key's id to one of three callbacks: type (with a
 * one-character string), delete or clear. The shared flag mDigitsEnabled gates typing but not
 * deleting, and no callback fires until a listener has been set.
 */
package com.melvevio.localeconomies.app.common.views.keypad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.melvevio.localeconomies.R;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class KeyPadView
        extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {

    private KeyView mKeyPad0;
    private KeyView mKeyPad1;
    private KeyView mKeyPad2;
    private KeyView mKeyPad3;
    private KeyView mKeyPad4;
    private KeyView mKeyPad5;
    private KeyView mKeyPad6;
    private KeyView mKeyPad7;
    private KeyView mKeyPad8;
    private KeyView mKeyPad9;
    private KeyView mKeyPadDot;
    private KeyView mKeyPadBackspace;
    /**
     * Fixed to Locale.US, so the dot key always reports '.' whatever the device locale is.
     */
    private DecimalFormatSymbols mDecimalFormatSymbols =
            new DecimalFormatSymbols(Locale.US);

    private KeyPadListener mKeyPadListener;
    /**
     * When false, digit and dot taps are dropped silently, but backspace and long-press clear
     * still reach the listener.
     */
    private boolean mDigitsEnabled = true;

    /**
     * Key fields are assigned only outside the layout editor, so the public setters below need a
     * runtime instance whose initViews has run.
     */
    public KeyPadView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initViews(context);
        }
    }

    public KeyPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initViews(context);
        }
    }

    public KeyPadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initViews(context);
        }
    }

    /**
     * Only the ten digit keys are recoloured; the dot and backspace keys keep their own colours.
     */
    public void setKeysColor(int colorResId) {
        mKeyPad0.setColorResourceId(colorResId);
        mKeyPad1.setColorResourceId(colorResId);
        mKeyPad2.setColorResourceId(colorResId);
        mKeyPad3.setColorResourceId(colorResId);
        mKeyPad4.setColorResourceId(colorResId);
        mKeyPad5.setColorResourceId(colorResId);
        mKeyPad6.setColorResourceId(colorResId);
        mKeyPad7.setColorResourceId(colorResId);
        mKeyPad8.setColorResourceId(colorResId);
        mKeyPad9.setColorResourceId(colorResId);
    }

    private void initViews(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the children that were just added to it.
        View contentView =
                LayoutInflater.from(context).inflate(R.layout.view_keypad, this, true);

        mKeyPad0 = contentView.findViewById(R.id.view_keypad_0);
        mKeyPad1 = contentView.findViewById(R.id.view_keypad_1);
        mKeyPad2 = contentView.findViewById(R.id.view_keypad_2);
        mKeyPad3 = contentView.findViewById(R.id.view_keypad_3);
        mKeyPad4 = contentView.findViewById(R.id.view_keypad_4);
        mKeyPad5 = contentView.findViewById(R.id.view_keypad_5);
        mKeyPad6 = contentView.findViewById(R.id.view_keypad_6);
        mKeyPad7 = contentView.findViewById(R.id.view_keypad_7);
        mKeyPad8 = contentView.findViewById(R.id.view_keypad_8);
        mKeyPad9 = contentView.findViewById(R.id.view_keypad_9);
        mKeyPadDot = contentView.findViewById(R.id.view_keypad_dot);
        mKeyPadBackspace = contentView.findViewById(R.id.view_keypad_backspace);

        // KeyView forwards a tap to this listener with itself as the source view, which is what
        // lets onClick cast the view and switch on the key's id.
        mKeyPad0.setOnClickListener(this);
        mKeyPad1.setOnClickListener(this);
        mKeyPad2.setOnClickListener(this);
        mKeyPad3.setOnClickListener(this);
        mKeyPad4.setOnClickListener(this);
        mKeyPad5.setOnClickListener(this);
        mKeyPad6.setOnClickListener(this);
        mKeyPad7.setOnClickListener(this);
        mKeyPad8.setOnClickListener(this);
        mKeyPad9.setOnClickListener(this);

        mKeyPadDot.setOnClickListener(this);

        mKeyPadBackspace.setOnClickListener(this);
        // The backspace key is the only one with a long-click listener, so every long click that
        // reaches onLongClick means "clear".
        mKeyPadBackspace.setOnLongClickListener(this);
    }

    public void hideDotKeypad(boolean hide) {
        // INVISIBLE, unlike GONE, keeps the key's slot so the remaining keys stay in place in the
        // grid.
        findViewById(R.id.view_keypad_dot).setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        // Passing null stores a null listener inside the KeyView, so taps on the hidden dot key
        // reach nothing.
        findViewById(R.id.view_keypad_dot).setOnClickListener(hide ? null : this);
    }

    public void setDeleteButtonDrawableResource(@DrawableRes int resId) {
        mKeyPadBackspace.setKeyImage(resId);
    }

    @Override
    public boolean onLongClick(View v) {
        if (mKeyPadListener != null) {
            mKeyPadListener.onKeyPadClear(KeyPadView.this);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (mKeyPadListener != null) {

            // This cast holds because KeyView calls this listener with itself rather than with its
            // inner view.
            KeyView key = (KeyView) v;

            switch (v.getId()) {
                case R.id.view_keypad_1:
                case R.id.view_keypad_2:
                case R.id.view_keypad_3:
                case R.id.view_keypad_4:
                case R.id.view_keypad_5:
                case R.id.view_keypad_6:
                case R.id.view_keypad_7:
                case R.id.view_keypad_8:
                case R.id.view_keypad_9:
                case R.id.view_keypad_0:
                    if (mDigitsEnabled) {
                        // The typed value is the key's displayed text, so tapping the key labelled
                        // 7 sends "7".
                        mKeyPadListener.onKeyPadType(KeyPadView.this, key.getKeyText());
                    }
                    break;
                case R.id.view_keypad_dot:
                    // The dot key sends the separator from the US symbols, "." rather than its own
                    // label.
                    if (mDigitsEnabled) {
                        mKeyPadListener.onKeyPadType(
                                KeyPadView.this,
                                String.valueOf(mDecimalFormatSymbols.getDecimalSeparator()));
                    }
                    break;
                case R.id.view_keypad_backspace:
                    // Delete ignores mDigitsEnabled, so the user can still erase input while
                    // typing is switched off.
                    mKeyPadListener.onKeyPadDelete(KeyPadView.this);
                    break;
            }
        }
    }

    public void setKeyPadListener(KeyPadListener listener) {
        mKeyPadListener = listener;
    }

    public void setDigitsEnabled(boolean digitsEnabled) {
        mDigitsEnabled = digitsEnabled;
    }

    public interface KeyPadListener {
        void onKeyPadType(KeyPadView view, String keyPressed);

        void onKeyPadDelete(KeyPadView view);

        void onKeyPadClear(KeyPadView view);
    }
}
