/* Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it loads no ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain, empty view: the banner load always fails. */
public class AdView extends View {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** The listener set by the time the answer comes hears the failure. */
  public void loadAd(AdRequest request) {
    LoadAdError.failLater(error -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(error);
      }
    });
  }

  /** As tall as its ad size, once set; as wide as its container allows. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = adSize == null ? 0 : Math.round(adSize.height * getResources().getDisplayMetrics().density);
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
  }

  public void pause() {}

  public void resume() {}

  public void destroy() {}
}
