/* Stand-in for Google Play Billing: the store behind it cannot be had here, so nothing is ever bought. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult billingResult);

  void onBillingServiceDisconnected();
}
