/*
 * Loads an image URL into an ImageView in one of four ways: center crop, center inside, center
 * crop with a placeholder, or an explicit resize.
 */
package com.melvevio.localeconomies.app.common.imageloader;

import android.widget.ImageView;

public interface ImageLoadingUtil {
    void displayImageCenterCrop(String url, ImageView imageView);

    void displayImageCenterInside(String url, ImageView imageView);

    void displayImageCenterCrop(String url, int placeHolderResource, ImageView imageView);

    /**
     * Height comes before width here.
     */
    void displayAndResizeImage(String url, ImageView imageView, int height, int width);
}
