/* Stand-in for the Meta Audience Network SDK, which no registry here serves: it loads no ads. */
package com.facebook.ads;

import android.content.Context;

/** Never loaded, so never shown: the load always ends in onError. */
public class InterstitialAd implements Ad {
  public InterstitialAd(Context context, String placementId) {}

  public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
    return new InterstitialAdLoadConfigBuilder();
  }

  public void loadAd(InterstitialLoadAdConfig config) {
    AdError.failLater(this, config.listener);
  }

  public boolean isAdLoaded() {
    return false;
  }

  public boolean isAdInvalidated() {
    return false;
  }

  public boolean show() {
    return false;
  }

  public void destroy() {}

  public static class InterstitialLoadAdConfig {
    private final InterstitialAdListener listener;

    InterstitialLoadAdConfig(InterstitialAdListener listener) {
      this.listener = listener;
    }
  }

  public static class InterstitialAdLoadConfigBuilder {
    private InterstitialAdListener listener;

    public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
      this.listener = listener;
      return this;
    }

    public InterstitialLoadAdConfig build() {
      return new InterstitialLoadAdConfig(listener);
    }
  }
}
