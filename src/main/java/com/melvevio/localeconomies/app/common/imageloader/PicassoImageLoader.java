/*
 * Implements the image-loading interface on top of an injected Picasso instance. Every method
 * returns early on a null or empty URL and leaves the ImageView as it was. The one exception is
 * the placeholder variant, which sets its placeholder before checking the URL.
 */
package com.melvevio.localeconomies.app.common.imageloader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class PicassoImageLoader implements ImageLoadingUtil {
  private Picasso mPicasso;

  public PicassoImageLoader(Picasso picasso) {
    mPicasso = picasso;
  }

  @Override
  public void displayImageCenterCrop(String url, ImageView imageView) {
    if(TextUtils.isEmpty(url)) return;

    // fit() waits for the view's measured size, and centerCrop() fills it and trims the overflow;
    // noFade() turns off the fade-in.
    mPicasso.load(url)
            .fit()
            .centerCrop()
            .noFade()
            .into(imageView);
  }

  @Override
  public void displayImageCenterInside(String url, ImageView imageView) {
    if(TextUtils.isEmpty(url)) return;

    // Without fit or resize, the image loads at its own size, and the ImageView's scale type
    // decides how it is shown.
    mPicasso.load(url)
            .noFade()
            .into(imageView);
  }

  @Override
  public void displayImageCenterCrop(String url, int placeHolderResource, ImageView imageView) {
    // Set synchronously, so an empty URL still shows the placeholder instead of whatever image the
    // view held before.
    imageView.setImageResource(placeHolderResource);

    if(TextUtils.isEmpty(url)) return;
    mPicasso.load(url)
            .fit()
            .centerCrop()
            .noFade()
            .placeholder(placeHolderResource)
            .into(imageView);
  }

  @Override
  public void displayAndResizeImage(String url, ImageView imageView, int height, int width) {
    if(TextUtils.isEmpty(url)) return;

    // Picasso's resize takes width then height, the reverse of this method's parameter order.
    mPicasso.load(url).resize(width, height).into(imageView);
  }
}
