/* Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it loads no ads. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
  /** Stand-in helper: every load fails, later on the main looper, as a real request answers after the caller returns. */
  public static void failLater(java.util.function.Consumer<LoadAdError> callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError()));
  }
}
