/*
 * Shows a money amount as one text, with a whole part followed by a smaller decimal part, plus an
 * optional currency symbol image. Layout attributes read once in initViews fix whether the image
 * shows, its size, the small-text proportion and gravity, and the text styling. Each setText
 * overload stores the big portion, the small portion and the currency in fields. It then calls
 * updateImage to pick and size the symbol, and updateText to rebuild a SpannableString in which
 * only the small portion is shrunk. The animate methods resize the text and the image over time,
 * starting from their current sizes.
 */
package com.melvevio.localeconomies.app.common.views.textview;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.finance.Currency;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.utils.AnyExtensionsKt;
import com.melvevio.localeconomies.app.common.views.TopAlignedRelativeSizeSpan;

public class ColuMoneyTextView extends FrameLayout {

    /**
     * These currency ids are matched against Currency.getId() in getCurrencySymbolImageResource;
     * each pair of ids maps to the same symbol drawable.
     */
    public static final String NIS_QA_ID = "5a6de1cb80967b0d8f2ac0c0";
    public static final String NIS_PROD_ID = "579df5cebaa8fd7f292e5cd2";
    public static final String GBP_QA_ID = "5a6de42580967b0d8f2ac164";
    public static final String GBP_PROD_ID = "582331db04718c970d5a4383";

    /**
     * Sentinel for attributes absent from the layout. Each attribute read in initViews uses it as
     * the default, and the result is then compared against it.
     */
    private static final int NOT_SET = -1;

    private TextView mTextView;
    private ImageView mImageView;

    private String bigPortion;
    private String smallPortion;
    private Currency currency;
    private Money amountMoneyObject;

    private boolean mIsShowImage;
    private boolean mIsBigIcon;
    /**
     * Scale applied to the small portion relative to the main text size: with 30 px text, .33
     * draws the small part at about 9.9 px.
     */
    private float mSmallTextProportion = .33f;
    private SmallPortionGravity mSmallPortionGravity = SmallPortionGravity.TOP;
    private float mImageHeight;
    private float mImageWidth;
    /**
     * Current text size in pixels, kept in step with the TextView so that the next text animation
     * starts where the last one ended.
     */
    private float mTextSizeInPixels;

    public enum SmallPortionGravity {
        TOP, BOTTOM;

        @Nullable
        public static SmallPortionGravity fromInteger(int x) {
            switch (x) {
                case 0:
                    return TOP;
                case 1:
                    return BOTTOM;
            }
            return null;
        }
    }

    public ColuMoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ColuMoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Passes a null currency, so updateImage hides the symbol image.
     */
    public void setText(String bigPortion, String smallPortion) {
        setText(bigPortion, smallPortion, null);
    }

    public void animateToSize(int textSize, int imageSizePixel, long animationDuration) {
        animateToSize(textSize, imageSizePixel, animationDuration, null);
    }

    /**
     * The text and image animators start together with the same duration; the listener is attached
     * only to the text animator.
     */
    public void animateToSize(int textSize, int imageSizePixel, long animationDuration, AnimatorListenerAdapter animationListener) {
        animateTextToSize(textSize, animationDuration, animationListener);
        animateCurrencyImageToSize(imageSizePixel, animationDuration);
    }

    public void animateTextToSize(int textSizePixel, long animationDuration, AnimatorListenerAdapter animationListener) {
        // The animation starts from mTextSizeInPixels rather than from the view, so the update
        // listener below must keep that field current on every frame.
        ValueAnimator textValueAnimator = ValueAnimator.ofFloat(mTextSizeInPixels, AnyExtensionsKt.getPixelValueOf(this, textSizePixel));
        textValueAnimator.setInterpolator(new LinearInterpolator());
        textValueAnimator.setDuration(animationDuration);
        if (animationListener != null) {
            textValueAnimator.addListener(animationListener);
        }

        textValueAnimator.addUpdateListener(animation -> {
            mTextSizeInPixels = (float) animation.getAnimatedValue();
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeInPixels);
        });

        textValueAnimator.start();
    }

    public void animateCurrencyImageToSize(int imageSizePixel, long animationDuration) {
        // Starts from the image's laid-out height, which is 0 before the first layout pass, so
        // calling this early animates the image up from nothing.
        ValueAnimator iconValueAnimator = ValueAnimator.ofFloat(mImageView.getHeight(), AnyExtensionsKt.getPixelValueOf(this, imageSizePixel));
        iconValueAnimator.setDuration(animationDuration);
        iconValueAnimator.setInterpolator(new LinearInterpolator());

        iconValueAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();

            // Width and height both take the animated value, so the image ends up square whatever
            // its earlier aspect ratio.
            layoutParams.height = layoutParams.width = (int) animatedValue;
            mImageView.setLayoutParams(layoutParams);
        });

        iconValueAnimator.start();
    }

    /**
     * Renders the amount once through setText(Money), then builds the same spannable again with a
     * color span over the whole string and replaces the first result.
     */
    public void setText(@NonNull Money amount, @ColorInt final int color) {
        setText(amount);
        MetricAffectingSpan span = getSpan();

        SpannableString spannable = new SpannableString(bigPortion + smallPortion);
        // lastIndexOf anchors the span to the trailing copy of the small portion. Example: big
        // "12" and small ".50" give "12.50", with from 2 and to 5, so ".50" is shrunk.
        int from = spannable.toString().lastIndexOf(smallPortion);
        int to = from + smallPortion.length();
        spannable.setSpan(
                span,
                from,
                to,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        // The span runs from index 0 to the end, so every character, in both the big and the small
        // part, takes the given color.
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannable);
    }

    /**
     * Splits the Money into the whole digits and into the separator plus the decimal digits; the
     * separator goes into the small portion, so it is shrunk along with the decimals.
     */
    public void setText(@NonNull Money amountMoneyObject) {
        this.amountMoneyObject = amountMoneyObject;
        this.bigPortion = amountMoneyObject.wholePortion();
        this.smallPortion = amountMoneyObject.decimalSeparator() + amountMoneyObject.decimalPortion();
        this.currency = amountMoneyObject.getCurrency();

        // Both calls read the fields assigned just above, so those fields must be set before
        // either call.
        updateImage();
        updateText();
    }

    public void setText(String bigPortion, String smallPortion, Currency currency) {
        this.bigPortion = bigPortion;
        this.smallPortion = smallPortion;
        this.currency = currency;

        updateImage();
        updateText();
    }

    /**
     * Set value to display in the text view after set all params
     */
    private void updateText() {
        // The span type is chosen from the current mSmallPortionGravity and mSmallTextProportion,
        // so changes to either show up here, on the next setText.
        MetricAffectingSpan span = getSpan();

        SpannableString spannable = new SpannableString(bigPortion + smallPortion);
        int from = spannable.toString().lastIndexOf(smallPortion);
        int to = from + smallPortion.length();
        spannable.setSpan(
                span,
                from,
                to,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        mTextView.setText(spannable);
    }

    /**
     * update the view according the parameters settings included image visibility and image.
     */
    private void updateImage() {
        // The image is hidden when there is no currency, or when the show_image attribute was
        // false or absent; mIsShowImage never changes after initViews.
        if (currency == null || !mIsShowImage) {
            mImageView.setVisibility(GONE);
        } else {
            /* We update only when the parameters was passed in the attrs in the below cases */
            if (mImageHeight != NOT_SET && mImageWidth != NOT_SET) {
                // Both dimensions must be given; with only one of them, the image keeps the size
                // from the layout file.
                ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
                layoutParams.height = (int) mImageHeight;
                layoutParams.width = (int) mImageWidth;
                mImageView.setLayoutParams(layoutParams);
            }

            mImageView.setVisibility(VISIBLE);
            mImageView.setImageResource(getCurrencySymbolImageResource(currency));
        }
    }

    /**
     * Handle setting all TextView style params.
     *
     * @param textView The TextView instance.
     * @param style    The style resource id.
     */
    private void setTextViewStyle(@NonNull TextView textView, @StyleRes int style) {
        if (style == NOT_SET) {
            return;
        }

        TextViewCompat.setTextAppearance(textView, style);
    }

    /**
     * @return the drawable resource for the currency, or 0 if there is none.
     */
    private int getCurrencySymbolImageResource(@NonNull Currency currency) {
        // Fiat currencies map by id to one of two symbol drawables, and any other fiat id falls
        // through to 0. Crypto currencies return a coins icon whose size follows the is_big_icon
        // attribute.
        switch (currency.getCurrencyType()) {
            case FIAT:
                switch (currency.getId()) {
                    case NIS_PROD_ID:
                    case NIS_QA_ID:
                        return R.drawable.ic_shekels_symbol_12;
                    case GBP_PROD_ID:
                    case GBP_QA_ID:
                        return R.drawable.ic_gbp_symbol_small_12;
                }
                break;
            case CRYPTO:
                return mIsBigIcon ? R.drawable.ic_coins_big : R.drawable.ic_coins_small_12;
        }
        return 0;
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Each attribute is read, and the color resolved, before the recycle call below, because
        // the TypedArray can't be used after it is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColuMoneyTextView);

        mIsShowImage = typedArray.getBoolean(R.styleable.ColuMoneyTextView_show_image, false);
        mImageHeight = typedArray.getDimensionPixelSize(R.styleable.ColuMoneyTextView_image_height, NOT_SET);
        mImageWidth = typedArray.getDimensionPixelSize(R.styleable.ColuMoneyTextView_image_width, NOT_SET);
        mIsBigIcon = typedArray.getBoolean(R.styleable.ColuMoneyTextView_is_big_icon, false);

        mSmallTextProportion = typedArray.getFloat(R.styleable.ColuMoneyTextView_small_text_proportion, .33f);
        mSmallPortionGravity = getGravityAttr(typedArray);

        @StyleRes
        int textStyle = typedArray.getResourceId(R.styleable.ColuMoneyTextView_style, NOT_SET);
        // getDimension returns pixels, which is why setTextSize below uses COMPLEX_UNIT_PX.
        float textSize = typedArray.getDimension(R.styleable.ColuMoneyTextView_android_textSize, NOT_SET);
        @FontRes
        int textFont = typedArray.getResourceId(R.styleable.ColuMoneyTextView_android_fontFamily, NOT_SET);
        float letterSpacing = typedArray.getFloat(R.styleable.ColuMoneyTextView_android_letterSpacing, (float) NOT_SET);
        // The color resource id is resolved once here so that the same color can tint both the
        // text and, further down, the symbol image.
        int textColor = typedArray.getResourceId(R.styleable.ColuMoneyTextView_android_textColor, NOT_SET);
        @ColorInt int color = NOT_SET;
        if (textColor != NOT_SET) {
            color = ContextCompat.getColor(getContext(), textColor);
        }

        typedArray.recycle();

        View parent = LayoutInflater.from(context).inflate(R.layout.colu_money_text_view_layout, this, true);
        mTextView = parent.findViewById(R.id.text);
        // A style attribute takes over the text appearance. The separate size, font, color and
        // letter-spacing attributes apply only when no style is given, although the color still
        // tints the image.
        if (textStyle != -1) {
            setTextViewStyle(mTextView, textStyle);
        } else {
            // Font padding is dropped only on this unstyled path.
            mTextView.setIncludeFontPadding(false);
            if (textSize != NOT_SET) {
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            if (textColor != NOT_SET) {
                mTextView.setTextColor(color);
            }

            if (textFont != -1) {
                @Nullable Typeface font = ResourcesCompat.getFont(getContext(), textFont);
                mTextView.setTypeface(font);
            }

            // setLetterSpacing exists only from API 21, so older devices keep the default spacing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && letterSpacing != NOT_SET) {
                mTextView.setLetterSpacing(letterSpacing);
            }
        }

        // Read after styling so that the first animateTextToSize starts from the size actually
        // applied.
        mTextSizeInPixels = mTextView.getTextSize();
        mImageView = parent.findViewById(R.id.image);
        if (textColor != NOT_SET) {
            mImageView.setColorFilter(color);
        }
    }

    private SmallPortionGravity getGravityAttr(TypedArray typedArray) {
        // Gravity defaults to 0, which fromInteger maps to TOP.
        return SmallPortionGravity.fromInteger(typedArray.getInt(R.styleable.ColuMoneyTextView_small_text_gravity, 0));
    }

    @NonNull
    private MetricAffectingSpan getSpan() {
        MetricAffectingSpan span;
        switch (mSmallPortionGravity) {
            case TOP:
                span = new TopAlignedRelativeSizeSpan(mSmallTextProportion);
                break;
            case BOTTOM:
                span = new RelativeSizeSpan(mSmallTextProportion);
                break;
            // Falls back to the top-aligned span, the same as TOP.
            default:
                span = new TopAlignedRelativeSizeSpan(mSmallTextProportion);
        }
        return span;
    }

    /**
     * Only stored here; the new proportion appears on the next setText, not on text already
     * displayed.
     */
    public void setSmallTextProportion(float smallTextProportion) {
        this.mSmallTextProportion = smallTextProportion;
    }

    /**
     * Like the proportion, this is read only when the next setText builds its span.
     */
    public void setSmallPortionGravity(SmallPortionGravity smallPortionGravity) {
        this.mSmallPortionGravity = smallPortionGravity;
    }

    @Nullable
    public Money getAmountMoneyObject() {
        return amountMoneyObject;
    }
}
