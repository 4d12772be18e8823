/*
 * Keeps a fixed lookup from integer codes to the light, book, medium and bold typefaces held by
 * the application class, so that a view can turn a font_type attribute value into a Typeface. The
 * map is filled once, in a static block, on first use of Fonts, so the application context and
 * those typefaces must be ready by then.
 */
package com.melvevio.localeconomies.app.common.views.textview;

import android.graphics.Typeface;

import androidx.annotation.Nullable;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;

import java.util.HashMap;
import java.util.Map;

public class Fonts {

	private static final Map<Integer, Typeface> sTypeFaces = new HashMap<>(4);

	static {
		sTypeFaces.put(
				ColuApplication.getAppContext().getResources().getInteger(R.integer.gotham_light),
				ColuApplication.gothemlightface
		);
		sTypeFaces.put(
				ColuApplication.getAppContext().getResources().getInteger(R.integer.gotham_book),
				ColuApplication.gothemBookface
		);
		sTypeFaces.put(
				ColuApplication.getAppContext().getResources().getInteger(R.integer.gotham_medium),
				ColuApplication.gothemMediumface
		);
		sTypeFaces.put(
				ColuApplication.getAppContext().getResources().getInteger(R.integer.gotham_bold),
				ColuApplication.gothemBoldface
		);
	}

	@Nullable
	public static Typeface getTypeface(int id) {
		// Returns null for any id that is not one of the four codes.
		return sTypeFaces.get(id);
	}
}
