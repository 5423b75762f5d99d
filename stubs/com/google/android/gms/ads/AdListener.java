/* Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it loads no ads. */
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}

  public void onAdClicked() {}

  public void onAdClosed() {}

  public void onAdOpened() {}
}
