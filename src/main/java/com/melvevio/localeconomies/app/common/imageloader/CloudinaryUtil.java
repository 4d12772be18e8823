/*
 * Builds an ImageBucket with thumbnail, small, medium and large URLs for one image. When a public
 * id is present, each URL is built by choosing a width from the size type and the screen density.
 * That width goes into the QA or production template along with the id. When there is no public
 * id, all four slots reuse the original URL unchanged.
 */
package com.melvevio.localeconomies.app.common.imageloader;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.common.network.models.ImageBucket;
import com.melvevio.localeconomies.app.common.utils.DeviceUtil;

public class CloudinaryUtil {
  private static final String CLOUDINARY_PARAMS_TEMPLATE = "w_%s";
  private static final String CLOUDINARY_URL_TEMPLATE_QA = "https://res.cloudinary.com/colu-qa/image/upload/%s/%s";
  private static final String CLOUDINARY_URL_TEMPLATE = "https://res.cloudinary.com/colu/image/upload/%s/%s";


  /**
   * A null or empty publicId sends the original URL into every slot, and that URL may itself be
   * null or empty.
   */
  public static ImageBucket getImageBucket(String originalUrl, String publicId) {
    String thumb;
    String small;
    String large;
    String medium;
    
    if (TextUtils.isEmpty(publicId)) {
      thumb = originalUrl;
      small = originalUrl;
      large = originalUrl;
      medium = originalUrl;
    } else {
      thumb = getUrl(CloudinaryUtil.IMAGE_SIZE_TYPE_THUMBNAIL, publicId);
      small = getUrl(CloudinaryUtil.IMAGE_SIZE_TYPE_SMALL, publicId);
      large = getUrl(CloudinaryUtil.IMAGE_SIZE_TYPE_LARGE, publicId);
      medium = getUrl(CloudinaryUtil.IMAGE_SIZE_TYPE_MEDIUM, publicId);
    }

    return new ImageBucket(thumb, small, medium, large);
  }

  /**
   * These are only switch keys for getImageParams; their values do not follow size order, since
   * medium is 4 and large is 3.
   */
  private static final int IMAGE_SIZE_TYPE_THUMBNAIL = 1;
  private static final int IMAGE_SIZE_TYPE_SMALL = 2;
  private static final int IMAGE_SIZE_TYPE_MEDIUM = 4;
  private static final int IMAGE_SIZE_TYPE_LARGE = 3;

  private static String getUrl(int imageSizeType, String imagePublicId) {
    // Example: at density 2, the medium size yields "w_633", which fills the first slot of the
    // template, and the public id fills the second.
    return String.format(Environment.isQa() ? CLOUDINARY_URL_TEMPLATE_QA : CLOUDINARY_URL_TEMPLATE, getImageParams(imageSizeType), imagePublicId);
  }

  private static String getImageParams(int imageSizeType) {
    // Densities 1 and 2 have their own sizes in each helper; any other value, including 0, takes
    // the default branch with the largest sizes.
    int density = DeviceUtil.getDensity();
    int[] params;

    switch (imageSizeType) {
      case IMAGE_SIZE_TYPE_THUMBNAIL:
        params = getThumbnailParams(density);
        break;
      case IMAGE_SIZE_TYPE_SMALL:
        params = getSmallParams(density);
        break;
      case IMAGE_SIZE_TYPE_MEDIUM:
        params = getMediumParams(density);
        break;
      case IMAGE_SIZE_TYPE_LARGE:
      // Unrecognized size types fall through to the large sizes.
      default:
        params = getLargeParams(density);
        break;
    }

    // Only the first array entry, the width, is written. For example, a thumbnail at density 1
    // gives "w_80".
    return String.format(CLOUDINARY_PARAMS_TEMPLATE, params[0]);
  }

  /**
   * Thumbnails are square: 80, 120 or 140 depending on density.
   */
  private static int[] getThumbnailParams(int density) {
    int size = 80;
    switch (density) {
      case 1:
        size = 80;
        break;
      case 2:
        size = 120;
        break;
      default:
        size = 140;
        break;
    }
    return new int[]{size, size};
  }

  private static int[] getSmallParams(int density) {
    int width = 124, height = 124;
    switch (density) {
      case 1:
        width = 124;
        height = 124;
        break;
      case 2:
        width = 186;
        height = 186;
        break;
      default:
        width = 217;
        height = 217;
        break;
    }
    return new int[]{width, height};
  }

  private static int[] getMediumParams(int density) {
    int width = 422, height = 175;
    switch (density) {
      case 1:
        width = 422;
        height = 175;
        break;
      case 2:
        width = 633;
        height = 263;
        break;
      default:
        width = 738;
        height = 307;
        break;
    }
    return new int[]{width, height};
  }

  /**
   * Each large size is 1.5 or 1.75 times the density-1 size: 720 becomes 1080 or 1260.
   */
  private static int[] getLargeParams(int density) {
    int width = 720, height = 300;
    switch (density) {
      case 1:
        width = 720;
        height = 300;
        break;
      case 2:
        width = 1080;
        height = 450;
        break;
      default:
        width = 1260;
        height = 525;
        break;
    }
    return new int[]{width, height};
  }

}
