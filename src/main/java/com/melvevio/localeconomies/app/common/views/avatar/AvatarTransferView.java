/*
 * Inflates an avatar layout into this RelativeLayout and keeps three of its children: the avatar
 * image, a name label and a checkmark view. animateFlip turns the image edge-on, hides it, and
 * then turns the checkmark in from the other side, giving one card flip. animateTextFade fades the
 * label on its own timing. The setters fill the image from a drawable resource or a URI, and the
 * label from a string or a string resource.
 */
package com.melvevio.localeconomies.app.common.views.avatar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

/**
 * Custom view for showing an avatar with a checkmark to flip it to.
 *
 */
public class AvatarTransferView extends RelativeLayout {

    private static final int FLIP_ANIMATION_DURATION = 1000;
    private View mAvatarCheckMarkThumbnail;
    private ImageView mAvatarThumbnail;
    private TextView mAvatarText;

    public AvatarTransferView(Context context) {
        super(context);
        initViews(context);
    }

    public AvatarTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AvatarTransferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Passing attachToRoot as true adds the inflated views under this view, so the
        // findViewById lookups below search those children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_avatar_view, this, true);
        mAvatarCheckMarkThumbnail = rootView.findViewById(R.id.transfer_avatar_bg_back);
        mAvatarThumbnail = rootView.findViewById(R.id.transfer_avatar_icon);
        mAvatarText= rootView.findViewById(R.id.transfer_avatar_text);
    }

    /**
     * This is the first half of the flip. At 90 degrees the image is edge-on and cannot be seen,
     * and the AnticipateInterpolator pulls it back slightly before it turns. Each half lasts 500
     * ms, so the whole flip takes about one second.
     */
    public void animateFlip() {
        mAvatarThumbnail.animate()
                .rotationY(90f)
                .setDuration(500)
                .setInterpolator(new AnticipateInterpolator(2.0f))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The image is hidden while edge-on, so the swap is not visible. The
                        // checkmark starts at -90, which is also edge-on, and turns to 0 to face
                        // the viewer; the overshoot swings it past flat before it settles.
                        mAvatarThumbnail.setVisibility(GONE);
                        mAvatarCheckMarkThumbnail.setRotationY(-90);
                        mAvatarCheckMarkThumbnail.setVisibility(View.VISIBLE);
                        // setListener(null) stops any listener set earlier on the checkmark's
                        // animator from being called when this rotation ends.
                        mAvatarCheckMarkThumbnail.animate()
                                .rotationY(0)
                                .setInterpolator(new OvershootInterpolator(2.0f))
                                .setDuration(500)
                                .setListener(null);
                    }
                })
                .start();
    }

    /**
     * Only alpha changes, so the label keeps its place in the layout. Nothing here sets alpha back
     * to 1.
     */
    public void animateTextFade(long durationMs, long startDelayMs) {
        mAvatarText.animate()
                .alpha(0)
                .setDuration(durationMs)
                .setStartDelay(startDelayMs)
                .start();
    }

    public void setAvatarThumbnail(int drawableResId) {
        mAvatarThumbnail.setImageResource(drawableResId);
    }

    public void setAvatarIconViaUri(ImageLoadingUtil imageLoader, String uri) {
        // Hands the image view, the uri and the empty_contact_icon resource to the loader helper,
        // which does the loading.
        imageLoader.displayImageCenterCrop(uri, R.drawable.empty_contact_icon, mAvatarThumbnail);
    }

    public void setAvatarName(int stringId) {
        mAvatarText.setText(stringId);
    }

    public void setAvatarName(String name) {
        mAvatarText.setText(name);
    }

}
