/* Stand-in for Google Play Billing: the store behind it cannot be had here, so nothing is ever bought. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds one sku; its token and order id are built here from that sku and its creation time,
 * whereas the real class takes them from Play's purchase data.
 */
public class Purchase {
  public static final class PurchaseState {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;
  }

  private final String sku;
  private final int purchaseState;
  private final long purchaseTime = System.currentTimeMillis();
  boolean acknowledged;

  Purchase(String sku, int purchaseState, boolean acknowledged) {
    this.sku = sku;
    this.purchaseState = purchaseState;
    this.acknowledged = acknowledged;
  }

  public ArrayList<String> getSkus() {
    return new ArrayList<>(Collections.singletonList(sku));
  }

  public int getPurchaseState() {
    return purchaseState;
  }

  public String getPurchaseToken() {
    return "token-" + sku + "-" + purchaseTime;
  }

  public long getPurchaseTime() {
    return purchaseTime;
  }

  public String getOrderId() {
    return "order-" + sku + "-" + purchaseTime;
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }
}
