/*
 * Text view that sets its typeface from the font_type attribute through Fonts and adds extra line
 * spacing from the height attribute. Attributes are read only in the two XML constructors and only
 * outside the layout editor, so a view built in code or shown in the preview keeps the default
 * typeface and spacing.
 */
package com.melvevio.localeconomies.app.common.views.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvevio.localeconomies.R;

@Deprecated
public class GothamTextView extends AppCompatTextView {

	/**
	 * Extra line spacing in pixels, used when the height attribute is absent; it is added to the
	 * normal line height with a multiplier of 1.
	 */
	private static final int DEFAULT_LINE_SPACING_VALUE = 8;
	private static final int LINE_SPACING_MULTIPLIER = 1;

	public GothamTextView(Context context) {
		super(context);
	}

	public GothamTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			init(context, attrs);
		}
	}

	public GothamTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (!isInEditMode()) {
			init(context, attrs);
		}
	}

	private void init(Context context, AttributeSet attrs) {
		readAttrs(context, attrs);
	}

	private void readAttrs(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GothamTextView);
		// font_type defaults to 0, and Fonts returns null when 0 is not one of its codes.
		setTypeface(Fonts.getTypeface(typedArray.getInt(R.styleable.GothamTextView_font_type, 0)));

		setLineSpacing(typedArray.getDimension(R.styleable.GothamTextView_height, DEFAULT_LINE_SPACING_VALUE), LINE_SPACING_MULTIPLIER);

		typedArray.recycle();
	}
}
