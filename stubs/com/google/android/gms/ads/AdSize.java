/* Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it loads no ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
  /** In dp. */
  final int height;

  private AdSize(int height) {
    this.height = height;
  }

  /** An anchored banner as wide as its container; its height is a fixed 50 dp here. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(50);
  }
}
