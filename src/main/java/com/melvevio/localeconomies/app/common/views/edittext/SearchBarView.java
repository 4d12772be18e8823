/*
 * Compound search field that inflates view_search_bar into itself; onFinishInflate then finds the
 * inner EditText and clear button, applies the hint and registers this view as a text watcher. The
 * clear button shows only while the field holds text, and clicking it empties the field, which
 * hides the button again. Public methods forward to the inner EditText, which exists only after
 * onFinishInflate has run.
 */
package com.melvevio.localeconomies.app.common.views.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvevio.localeconomies.R;

public class SearchBarView extends LinearLayout implements TextWatcher {

  private EditText mEditText;
  private ImageView mClearButton;
  private String mHint = "";

  public SearchBarView(Context context) {
    super(context);
    initializeViews(context);
    // The framework does not call onFinishInflate on this code path, so it is called here to
    // assign mEditText and mClearButton.
    onFinishInflate();
  }

  public SearchBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The hint must be read before inflation finishes, because onFinishInflate copies mHint into
    // the field.
    readAttrs(context, attrs);
    initializeViews(context);
  }

  public SearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttrs(context, attrs);
    initializeViews(context);
  }

  private void initializeViews(Context context) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.view_search_bar, this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    mEditText = (EditText) findViewById(R.id.search_bar_edit_text);
    mEditText.setHint(mHint);
    mEditText.addTextChangedListener(this);

    mClearButton = (ImageView) findViewById(R.id.search_bar_clear_btn);
    mClearButton.setVisibility(View.GONE);
    mClearButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Setting empty text fires onTextChanged, which hides this button.
        mEditText.setText("");
      }
    });
  }

  private void readAttrs(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchBarView);
    // Replaces the empty default with the XML value of the first styleable attribute.
    mHint = a.getString(0);
    a.recycle();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Runs on every edit, including setText and clear calls from code.
    if (TextUtils.isEmpty(mEditText.getText())) {
      mClearButton.setVisibility(View.GONE);
    } else {
      mClearButton.setVisibility(View.VISIBLE);
    }
  }

  public String getText() {
    return mEditText.getText().toString();
  }

  public void setText(String text) {
    mEditText.setText(text);
  }

  public void clear() {
    mEditText.setText("");
  }

  public void setHint(String hintText) {
    mEditText.setHint(hintText);
  }

  public void setHint(int hintTextResId) {
    mEditText.setHint(hintTextResId);
  }

  @Override
  public void clearFocus() {
    super.clearFocus();
    mEditText.clearFocus();
  }

  @Override
  public boolean isFocused() {
    return mEditText.isFocused();
  }

  public void addTextChangedListener(TextWatcher textWatcher) {
    mEditText.addTextChangedListener(textWatcher);
  }

  public void removeTextChangedListener(TextWatcher textWatcher) {
    mEditText.removeTextChangedListener(textWatcher);
  }

  @Override
  public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
    super.setOnFocusChangeListener(onFocusChangeListener);
    // The same listener is set on both the layout and the inner field, so it can be called with
    // either view.
    mEditText.setOnFocusChangeListener(onFocusChangeListener);
  }

  public void setTypeface(Typeface typeface) {
    mEditText.setTypeface(typeface);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Only the inner field changes state; super is not called, so the layout's own enabled flag
    // stays as it was.
    mEditText.setEnabled(enabled);
  }
}
