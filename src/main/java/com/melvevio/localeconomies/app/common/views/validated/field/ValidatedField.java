/*
 * A base container that wraps one EditText, created by a subclass in initViews, and reports
 * whether its text passes a pluggable FieldValidator. Construction inflates the children first and
 * then, when XML attributes are given, applies font, hint, colours, text size and input type to
 * the edit field. The subclass registers this object as the field's TextWatcher, focus listener
 * and editor-action listener. Focus changes swap the background drawable, editor actions go to the
 * external listener, and the subclass's afterTextChanged runs the validator and notifies the
 * validity listener. Child view state is saved inside this view's own SavedState rather than in
 * the shared container.
 */
package com.melvevio.localeconomies.app.common.views.validated.field;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.views.textview.Fonts;

public abstract class ValidatedField extends FrameLayout
        implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    public interface FieldValidator {

        boolean isInputValid(View v, CharSequence s);

    }

    public interface OnInputValidityChangeListener {

        void onInputValidityChanged(ValidatedField validatedField, boolean valid);

    }

    public interface OnEditorActionListener {

        boolean onEditorAction(ValidatedField validatedField, int i, KeyEvent keyEvent);

    }

    /**
     * Font code read from attribute index 0 and passed to Fonts.getTypeface; it stays 0 when
     * readAttrs never runs.
     */
    protected int mInputFieldFontEnum;

    /**
     * Assigned by the subclass in initViews and null in edit mode, where initViews is skipped, so
     * every method that touches it assumes a real runtime.
     */
    EditText mInputField;

    FieldValidator mFieldValidator;

    OnInputValidityChangeListener mOnInputValidityChangeListener;

    OnEditorActionListener mOnEditorActionListener;

    public ValidatedField(Context context) {
        super(context);
        // Layout previews skip inflation; without an AttributeSet readAttrs isn't called, so the
        // field keeps the appearance its layout gives it.
        if (!isInEditMode()) {
            initViews();
        }
    }

    public ValidatedField(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            // initViews must run before readAttrs because readAttrs writes straight into
            // mInputField.
            initViews();
            readAttrs(attrs);
        }
    }

    public ValidatedField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode()) {
            initViews();
            readAttrs(attrs);
        }
    }

    /**
     * Initialize the views
     */
    protected abstract void initViews();

    /**
     * Reads the ValidatedInputField styleable by index (0 font, 1 hint, 2 input type, 3 text
     * colour, 4 hint colour, 5 text size), falling back to app resources for every value but the
     * hint, which is null when absent.
     */
    protected void readAttrs(AttributeSet attrs) {
        TypedArray a = getContext()
                .obtainStyledAttributes(attrs, R.styleable.ValidatedInputField);

        mInputFieldFontEnum = a.getInt(0,
                getResources().getInteger(R.integer.gotham_book));

        String hintText = a.getString(1);
        int textColor = a.getColor(3,
                ContextCompat.getColor(getContext(), R.color.vif_default_text_color));
        int hintTextColor = a.getColor(4,
                ContextCompat.getColor(getContext(), R.color.vif_default_text_hint_color));
        float textSizePx = a.getDimension(5,
                getResources().getDimensionPixelSize(R.dimen.vif_default_text_size));
        int inputType = a.getInt(2,
                getResources().getInteger(R.integer.vif_default_input_type));

        mInputField.setTypeface(Fonts.getTypeface(mInputFieldFontEnum));
        mInputField.setHint(hintText);
        mInputField.setTextColor(textColor);
        mInputField.setHintTextColor(hintTextColor);
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX rather
        // than being scaled again as sp.
        mInputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        mInputField.setInputType(inputType);

        // The TypedArray is recycled only after every value has been read out of it.
        a.recycle();
    }

    public String getTrimmedText() {
        return mInputField.getText().toString().trim();
    }

    /**
     * Returns false when no validator is set, so a field without one never reports valid.
     */
    protected boolean isInputValid(String input) {
        return mFieldValidator != null
                && mFieldValidator.isInputValid(this, input);
    }

    /**
     * Validates the raw, untrimmed text; in afterTextChanged each subclass decides whether to trim
     * first.
     */
    public boolean isInputValid() {
        String input = mInputField.getText().toString();
        return isInputValid(input);
    }

    public void setFieldValidator(FieldValidator fieldValidator) {
        mFieldValidator = fieldValidator;
        notifyValidatorChanged();
    }

    /**
     * Re-runs afterTextChanged on the current text so the indicator and listener reflect a newly
     * set validator at once, without waiting for an edit.
     */
    public void notifyValidatorChanged() {
        afterTextChanged(mInputField.getText());
    }

    public void setOnInputValidityChangeListener(OnInputValidityChangeListener listener) {
        mOnInputValidityChangeListener = listener;
    }

    public void setOnEditorActionListener(OnEditorActionListener listener) {
        mOnEditorActionListener = listener;
    }

    /**
     * Called with the focus state: the selected drawable while the edit field has focus, the
     * unselected one otherwise.
     */
    protected void setBackground(boolean selected) {
        setBackgroundResource(selected
                ? R.drawable.bg_validated_input_field_selected
                : R.drawable.bg_validated_input_field_unselected);
    }

    /**
     * ValidatedInputField base container has no visuals, so the appearance is set via
     * an existing child field.
     * @param resid   To set
     */
    @Override
    public void setBackgroundResource(int resid) {
        // Child 0 is the first view the subclass inflated into this container, so this needs
        // initViews to have run.
        getChildAt(0).setBackgroundResource(resid);
    }

    public EditText getInputField() {
        return mInputField;
    }

    /*
        TextWatcher delegate methods
     */

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // With no listener it returns false, which leaves the action unconsumed so the EditText's
        // default handling applies.
        return (mOnEditorActionListener != null)
                && mOnEditorActionListener.onEditorAction(this, actionId, event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setBackground(hasFocus);
    }

    /*
        View state save/restore
     */

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        // Each child writes its hierarchy state into this private array keyed by view ID, so two
        // fields on one screen whose children share IDs don't overwrite each other.
        ss.childrenStates = new SparseArray<>();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(ss.childrenStates);
        }

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the object built by onSaveInstanceState above; the super state goes to
        // FrameLayout, then each child reads back its entries.
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).restoreHierarchyState(ss.childrenStates);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Freezing only this view stops the framework from also saving the children into the
        // shared container; their state travels inside SavedState instead.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Thawing only this view matches the save side, so children are restored solely from
        // SavedState.childrenStates.
        dispatchThawSelfOnly(container);
    }

    /**
     * Carries the children's state array through a Parcel alongside the base view state.
     */
    static class SavedState extends BaseSavedState {

        SparseArray childrenStates;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in, ClassLoader classLoader) {
            super(in);
            childrenStates = in.readSparseArray(classLoader);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSparseArray(childrenStates);
        }

        /**
         * ClassLoaderCreator lets readSparseArray use the caller's class loader to rebuild the
         * children's Parcelable states; the plain overload passes null.
         */
        public static final ClassLoaderCreator<SavedState> CREATOR
                = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return createFromParcel(in, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
