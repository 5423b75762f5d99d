/* Stand-in for Google Play Billing: the store behind it cannot be had here, so nothing is ever bought. */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
