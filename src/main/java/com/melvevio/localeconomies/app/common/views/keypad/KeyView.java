/*
 * Implements a single keypad key that shows either a text label or an image, chosen by XML
 * attributes. Click and long-click listeners set on the key are stored in fields instead of on the
 * view itself. Events come from the inflated inner root view and are re-dispatched with this
 * KeyView as the source, so a parent can identify the key by its id.
 */
package com.melvevio.localeconomies.app.common.views.keypad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.melvevio.localeconomies.R;

public class KeyView extends RelativeLayout implements View.OnClickListener,
        View.OnLongClickListener {

    private ImageView mKeyImage;
    private TextView mKeyText;
    /**
     * Held here rather than by View, because the overridden setters below never pass the listeners
     * to the superclass.
     */
    private View.OnClickListener mOnClickListener;
    private View.OnLongClickListener mOnLongClickListener;
    private int mColorResourceId = 0;

    public KeyView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initViews(context);
        }
    }

    public KeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initViews(context);
            // Attributes are read only after initViews, because readAttars writes into mKeyText
            // and mKeyImage. The one-argument constructor has no attributes and leaves the
            // layout's defaults.
            readAttars(attrs);
        }
    }

    public KeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initViews(context);
            readAttars(attrs);
        }
    }

    private void initViews(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_key_pad_key, this, true);
        mKeyImage = contentView.findViewById(R.id.view_key_image);
        mKeyText = contentView.findViewById(R.id.view_key_text);
        // The inner root view receives touches and calls back into this key, which then forwards
        // each event under its own identity.
        contentView.findViewById(R.id.view_key_root).setOnClickListener(this);
        contentView.findViewById(R.id.view_key_root).setOnLongClickListener(this);
    }

    public void setColorResourceId(@ColorRes int colorResourceId) {
        mColorResourceId = colorResourceId;
        // The argument must be a colour resource id, not a colour value, because it is resolved
        // through ContextCompat.getColor.
        mKeyText.setTextColor(ContextCompat.getColor(getContext(), mColorResourceId));
    }

    public void setKeyImage(int resourceId){
        mKeyImage.setImageDrawable(ContextCompat.getDrawable(getContext(), resourceId));
    }

    private void readAttars(AttributeSet attrs) {
        TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.KeyView);

        // index 0 holds the key text, index 1 the key image
        String keyTextString = typedArray.getString(0);
        // A non-empty label wins. Only when the text attribute is missing or empty does the key
        // switch to image mode.
        if (!TextUtils.isEmpty(keyTextString)) {
            mKeyText.setText(keyTextString);
        } else {
            // If the image attribute is not set either, TypedArray returns null and the image view
            // is shown with no drawable.
            Drawable drawable =
                    typedArray.getDrawable(1);
            mKeyText.setVisibility(GONE);
            mKeyImage.setVisibility(VISIBLE);
            mKeyImage.setImageDrawable(drawable);
        }

        // The TypedArray must be recycled once both values are read, and no reads may follow this
        // call.
        typedArray.recycle();
    }

    public String getKeyText(){
        return mKeyText.getText().toString();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // super is not called, so the key is reached only through the inner root view. A null
        // argument turns off click forwarding.
        mOnClickListener = listener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(KeyView.this);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false when no listener is set, so the long press stays unconsumed.
        return mOnLongClickListener != null
                && mOnLongClickListener.onLongClick(
                        KeyView.this);
    }
}
