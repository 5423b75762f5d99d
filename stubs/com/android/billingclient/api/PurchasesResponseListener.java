/* Stand-in for Google Play Billing: the store behind it cannot be had here, so nothing is ever bought. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
  void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
