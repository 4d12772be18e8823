/*
 * Text field that, when built from XML outside the layout editor, reads one integer from the
 * GothamTextView styleable and sets the typeface that Fonts returns for it; all other behaviour
 * comes from EditText.
 */
package com.melvevio.localeconomies.app.common.views.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.views.textview.Fonts;

public class GothamEditText extends EditText {
  /**
   * Built in code, there is no attribute set, so no typeface is applied here.
   */
  public GothamEditText(Context context) {
    super(context);
  }

  public GothamEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    if(!isInEditMode()) {
      init(context, attrs);
    }
  }

  public GothamEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if(!isInEditMode()) {
      init(context, attrs);
    }
  }

  private void init(Context context, AttributeSet attrs) {
    readAttrs(context, attrs);
  }

  private void readAttrs(Context context, AttributeSet attrs) {
    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GothamTextView);
    // Reads index 0 of the styleable, which is 0 when the attribute is unset.
    final Integer typeVal = a.getInt(0, 0);
    final Typeface typeface = Fonts.getTypeface(typeVal);

    setTypeface(typeface);
    a.recycle();
  }
}
