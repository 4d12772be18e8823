package com.melvevio.localeconomies.app.common.views.button;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.melvevio.localeconomies.app.common.views.TouchDelegateComposite;

/**
 * The app's base button.
 */
public class BaseButton extends AppCompatButton {

    public BaseButton(Context context) {
        super(context);
    }

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Enlarges the area that takes this button's touches by the given pixels on each side, through
     * the composite that the parent uses as its touch delegate. Done after layout, when the
     * button's bounds are known.
     */
    public void increaseHitArea(final TouchDelegateComposite touchDelegateComposite, final int px) {
        final View parent = (View) getParent();
        parent.post(() -> {
            Rect hitRect = new Rect();
            getHitRect(hitRect);
            hitRect.inset(-px, -px);
            touchDelegateComposite.addDelegate(new TouchDelegate(hitRect, BaseButton.this));
            parent.setTouchDelegate(touchDelegateComposite);
        });
    }
}
