/* Stand-in for the Meta Audience Network SDK, which no registry here serves: it loads no ads. */
package com.facebook.ads;

public class AdError {
  public static final AdError NO_FILL = new AdError();

  /** Stand-in helper: every load fails, later on the main looper, as a real request answers. */
  static void failLater(Ad ad, AdListener listener) {
    if (listener != null) {
      new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onError(ad, NO_FILL));
    }
  }
}
