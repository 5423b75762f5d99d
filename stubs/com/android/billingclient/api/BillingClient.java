/* Stand-in for Google Play Billing: the store behind it cannot be had here, so nothing is ever bought. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Connects, lists the subscriptions asked for from its own small catalogue, and reports no
 * purchases: a purchase exists only when a test stages one with {@link #stageTestPurchase}. Every
 * answer comes later on the main looper, as the real client's does.
 */
public class BillingClient {
  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int ITEM_NOT_OWNED = 8;
  }

  public static final class SkuType {
    public static final String SUBS = "subs";
  }

  private static final Map<String, String> CATALOGUE = new LinkedHashMap<>();

  static {
    CATALOGUE.put("clap1", "$1.99");
    CATALOGUE.put("clap2", "$4.99");
    CATALOGUE.put("clap3", "$8.99");
  }

  private static Purchase stagedPurchase;

  private final PurchasesUpdatedListener purchasesUpdatedListener;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
    this.purchasesUpdatedListener = purchasesUpdatedListener;
  }

  /** For tests only: the one purchase the store holds from now on; a null sku clears it. */
  public static void stageTestPurchase(String sku, int purchaseState, boolean acknowledged) {
    stagedPurchase = sku == null ? null : new Purchase(sku, purchaseState, acknowledged);
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public void startConnection(BillingClientStateListener listener) {
    handler.post(() -> {
      ready = true;
      listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    });
  }

  public boolean isReady() {
    return ready;
  }

  public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
    handler.post(() -> listener.onQueryPurchasesResponse(result(), purchases()));
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
    List<SkuDetails> details = new ArrayList<>();
    for (String sku : params.skus) {
      if (CATALOGUE.containsKey(sku)) {
        details.add(new SkuDetails(sku, CATALOGUE.get(sku)));
      }
    }
    handler.post(() -> listener.onSkuDetailsResponse(result(), details));
  }

  /** The flow buys the staged purchase of that sku if a test staged one; otherwise the user cancels. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    Purchase purchase = stagedPurchase;
    handler.post(() -> {
      if (purchase != null && purchase.getSkus().contains(params.skuDetails.getSku())) {
        purchasesUpdatedListener.onPurchasesUpdated(result(), Collections.singletonList(purchase));
      } else {
        purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
      }
    });
    return result();
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
    Purchase purchase = stagedPurchase;
    handler.post(() -> {
      if (purchase != null && purchase.getPurchaseToken().equals(params.purchaseToken)) {
        purchase.acknowledged = true;
        listener.onAcknowledgePurchaseResponse(result());
      } else {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED));
      }
    });
  }

  private BillingResult result() {
    return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
  }

  private static List<Purchase> purchases() {
    Purchase purchase = stagedPurchase;
    return purchase == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(purchase));
  }

  public static class Builder {
    private PurchasesUpdatedListener listener;

    public Builder enablePendingPurchases() {
      return this;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public BillingClient build() {
      return new BillingClient(listener);
    }
  }
}
