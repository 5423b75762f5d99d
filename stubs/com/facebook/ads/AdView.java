/* Stand-in for the Meta Audience Network SDK, which no registry here serves: it loads no ads. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A plain, empty view: the banner load always ends in onError. */
public class AdView extends View implements Ad {
  private final AdSize adSize;

  public AdView(Context context, String placementId, AdSize adSize) {
    super(context);
    this.adSize = adSize;
  }

  public AdViewLoadConfigBuilder buildLoadAdConfig() {
    return new AdViewLoadConfigBuilder();
  }

  public void loadAd(AdViewLoadConfig config) {
    AdError.failLater(this, config.listener);
  }

  /** As tall as its ad size; as wide as its container allows. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
  }

  public void destroy() {}

  public static class AdViewLoadConfig {
    private final AdListener listener;

    AdViewLoadConfig(AdListener listener) {
      this.listener = listener;
    }
  }

  public static class AdViewLoadConfigBuilder {
    private AdListener listener;

    public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdViewLoadConfig build() {
      return new AdViewLoadConfig(listener);
    }
  }
}
