/*
 * Implements a four-cell PIN entry that mirrors the text of an inner EditText into separate
 * TextView cells and highlights the next cell to fill. afterTextChanged runs on every edit: it
 * fills or blanks the cells, then notifies OnPinCodeEnteredListener once the text is exactly four
 * characters long. showErrorState marks every cell with the error background and shakes the
 * container. The next text change after that wipes the input, reports the cleared error, and
 * returns the view to normal entry mode.
 */
package com.melvevio.localeconomies.app.common.views.pincode;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;

import java.util.ArrayList;
import java.util.List;

public class PinCodeView extends FrameLayout implements TextWatcher {

    /**
     * Must match the number of cells added in initViews, because afterTextChanged indexes mCells
     * from 0 to this size minus one.
     */
    private static final int PIN_CODE_SIZE = 4;

    /**
     * These integer resources are read once, when the class is first loaded, through the
     * application-wide context rather than through the view's own context.
     */
    private static final int CYCLES =
            ColuApplication.getAppContext().getResources().getInteger(R.integer.pin_code_error_cycle_num);
    private static final int CYCLES_TRANSLATION =
            ColuApplication.getAppContext().getResources().getInteger(R.integer.pin_code_error_cycle_translation);
    private static final int CYCLES_DURATION =
            ColuApplication.getAppContext().getResources().getInteger(R.integer.pin_code_error_cycle_duration);

    EditText mPinCode;
    View mPinCodeContainer;
    List<TextView> mCells;

    /**
     * Set by showErrorState and reset only inside handleErrorState, so it decides whether the next
     * edit is treated as input or as a request to reset.
     */
    boolean isInErrorState;

    OnPinCodeEnteredListener mOnPinCodeEnteredListener;
    OnPinCodeErrorStateListener mOnPinCodeErrorStateListener;

    public PinCodeView(@NonNull Context context) {
        super(context);
        mCells = new ArrayList<>();
        isInErrorState = false;

        if (!isInEditMode()) {
            initViews();
        }
    }

    public PinCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mCells = new ArrayList<>();
        isInErrorState = false;

        if (!isInEditMode()) {
            initViews();
        }
    }

    public PinCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCells = new ArrayList<>();
        isInErrorState = false;

        if (!isInEditMode()) {
            initViews();
        }
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_pin_code, this);

        mCells.add((TextView) findViewById(R.id.pin_code_cell_0));
        mCells.add((TextView) findViewById(R.id.pin_code_cell_1));
        mCells.add((TextView) findViewById(R.id.pin_code_cell_2));
        mCells.add((TextView) findViewById(R.id.pin_code_cell_3));

        // Highlights the first cell before any text exists, matching the empty-input case of
        // highlightNextEmptyCell.
        highlightCell(0);

        mPinCode = (EditText) findViewById(R.id.pin_code_edit_text);
        // This view listens to its own EditText, so every keystroke flows through
        // afterTextChanged.
        mPinCode.addTextChangedListener(this);
        mPinCode.requestFocus();

        mPinCodeContainer = findViewById(R.id.pin_code_cells_container);
    }

    public void showErrorState() {
        isInErrorState = true;
        for (int i = 0; i < mCells.size(); i++) {
            mCells.get(i).setBackgroundResource(R.drawable.bg_pin_code_cell_error);
        }

        // CycleInterpolator swings translationX back and forth CYCLES times over CYCLES_DURATION
        // milliseconds. Because the count is a whole number, the sine curve ends at zero and the
        // container returns to its starting offset.
        mPinCodeContainer.animate()
                .translationX(CYCLES_TRANSLATION)
                .setDuration(CYCLES_DURATION)
                .setInterpolator(new CycleInterpolator(CYCLES))
                .start();
    }

    public void setOnPinCodeEnteredListener(OnPinCodeEnteredListener listener) {
        mOnPinCodeEnteredListener = listener;
    }

    public void setOnPinCodeErrorStateListener(OnPinCodeErrorStateListener listener) {
        mOnPinCodeErrorStateListener = listener;
    }

    private void highlightNextEmptyCell() {
        String currentCode = mPinCode.getText().toString();
        // The text length is the index of the first empty cell, so "12" highlights cell 2. At
        // length 4 no index matches and every cell shows as unselected.
        int position = currentCode.length();
        highlightCell(position);
    }

    private void highlightCell(int position) {
        for (int i = 0; i < mCells.size(); i++) {
            int backgroundResId = position == i ? R.drawable.bg_pin_code_cell_selected : R.drawable.bg_pin_code_cell_unselected;
            mCells.get(i).setBackgroundResource(backgroundResId);
        }
    }

    private void clearAllCells() {
        for (int i = 0; i < mCells.size(); i++) {
            mCells.get(i).setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String code = editable.toString();
        // The index of the last character typed, which is -1 for empty text so that every cell
        // gets blanked.
        int newValuePosition = code.length() - 1;

        if (isInErrorState) {
            // The keystroke that triggered this change is thrown away, because handleErrorState
            // empties the text, so the user starts again from an empty PIN.
            handleErrorState();
        }
        else{
            highlightNextEmptyCell();

            // For "37" this gives cells "3", "7", "", "". Only the first four characters are ever
            // shown.
            for (int i = 0; i < PIN_CODE_SIZE; i++) {
                if (i > newValuePosition) {
                    mCells.get(i).setText("");
                } else {
                    mCells.get(i).setText(String.valueOf(code.charAt(i)));
                }
            }

            // The callback fires only when the length is exactly PIN_CODE_SIZE, so each edit that
            // reaches four characters triggers it.
            if (code.length() == PIN_CODE_SIZE && mOnPinCodeEnteredListener != null) {
                mOnPinCodeEnteredListener.onPinCodeEntered(code);
            }
        }
    }

    private void handleErrorState() {
        if(mOnPinCodeErrorStateListener != null){
            mOnPinCodeErrorStateListener.onPinCodeErrorStateCleared();
        }
        // The watcher is removed before setText so that clearing the text does not re-enter
        // afterTextChanged, and it is added back afterwards.
        mPinCode.removeTextChangedListener(this);
        clearAllCells();
        mPinCode.setText("");
        isInErrorState = false;
        mPinCode.addTextChangedListener(this);
        // Runs on the now empty text, so cell 0 is highlighted again and the error backgrounds on
        // the other cells are replaced.
        highlightNextEmptyCell();
    }

    public interface OnPinCodeEnteredListener {
        void onPinCodeEntered(String pinCode);
    }

    public interface OnPinCodeErrorStateListener {
        void onPinCodeErrorStateCleared();
    }

}
