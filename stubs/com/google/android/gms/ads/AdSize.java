/* Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it loads no ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
  final int width;
  final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** An anchored banner of the given width in dp; its height is a fixed 50 dp here. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(width, 50);
  }

}
