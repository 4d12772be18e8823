/*
 * Edit text that tints its background with one color when focused and another when not. After each
 * text change it tells an optional listener whether the trimmed text passes an optional
 * FieldValidator. It acts as its own focus listener and text watcher. The validator can be swapped
 * at runtime, and notifyValidatorChanged re-runs the check.
 */
package com.melvevio.localeconomies.app.common.views.edittext;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;

public class UnderlineEditText extends AppCompatEditText implements View.OnFocusChangeListener,
    TextWatcher {

  private ValidatedField.FieldValidator mFieldValidator;
  private OnInputValidityChangedListener mOnInputValidityChangeListener;

  public UnderlineEditText(Context context) {
    super(context);
    init();
  }

  public UnderlineEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public UnderlineEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // A focus listener set later from outside replaces this one, and the underline tint then stops
    // updating.
    setOnFocusChangeListener(this);
    addTextChangedListener(this);
    setTypeface(ColuApplication.gothemMediumface);
  }

  @Override
  public void onFocusChange(View v, boolean focused) {
    // SRC_IN keeps the drawable's shape and alpha but paints it in the chosen color.
    getBackground().setColorFilter(ContextCompat.getColor(getContext(),
        focused ? R.color.green_c_3 : R.color.grey_c_11), PorterDuff.Mode.SRC_IN);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    if (mOnInputValidityChangeListener != null) {
      mOnInputValidityChangeListener
          .isInputValid(this, mFieldValidator != null && isInputValid(s.toString().trim()));
    }
  }

  /**
   * Call this method to notify the field it has a new validator.
   */
  public void notifyValidatorChanged() {
    // setFieldValidator alone does not notify, so this sends the result for the current text
    // through afterTextChanged.
    afterTextChanged(getText());
  }

  protected boolean isInputValid(String text) {
    return mFieldValidator != null && mFieldValidator.isInputValid(this, text);
  }

  public boolean isInputValid() {
    // Unlike afterTextChanged, this checks the untrimmed text.
    return isInputValid(getText().toString());
  }

  public String getTrimmedText() {
    return getText().toString().trim();
  }

  public void setFieldValidator(ValidatedField.FieldValidator fieldValidator) {
    mFieldValidator = fieldValidator;
  }

  public void setOnInputValidityChangeListener(OnInputValidityChangedListener listener) { mOnInputValidityChangeListener = listener; }

  public interface OnInputValidityChangedListener {

    public void isInputValid(View field, boolean fieldValid);
  }
}
