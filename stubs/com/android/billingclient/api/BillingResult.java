/* Stand-in for Google Play Billing: the store behind it cannot be had here, so nothing is ever bought. */
package com.android.billingclient.api;

public class BillingResult {
  private final int responseCode;

  BillingResult(int responseCode) {
    this.responseCode = responseCode;
  }

  public int getResponseCode() {
    return responseCode;
  }
}
