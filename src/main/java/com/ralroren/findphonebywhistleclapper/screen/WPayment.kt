/*
 * Shows a subscription screen with three plans, loads their prices from Google Play Billing and
 * starts a purchase for whichever plan row the user taps. onCreate builds the billing client with
 * a purchase listener and connects. Once setup succeeds, showProducts queries the three
 * subscription products and, on the UI thread, fills the price labels and wires each row to
 * launchPurchaseFlow. Purchases reported by the listener, or found unacknowledged by the query in
 * onResume, go to verifySubPurchase, which acknowledges them and sets the premium flag on success.
 * initViews must run before the product query returns, because its callbacks dereference the views
 * with !!.
 */
package com.ralroren.findphonebywhistleclapper.screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.ralroren.findphonebywhistleclapper.R
import com.ralroren.findphonebywhistleclapper.pref.SubscribePerrfrences

class WPayment : AppCompatActivity() {
    var cancel: AppCompatButton? = null
    var close : ImageView? = null
    var first : RelativeLayout? = null
    var second: RelativeLayout? = null
    var third: RelativeLayout? = null
    var subscribePerrfrences : SubscribePerrfrences? =null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vpayment)
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.secondary)
        // SubscribePerrfrences is initialised with this context here, before any billing callback
        // can reach verifySubPurchase and write the premium flag.
        SubscribePerrfrences.init(this)

        initViews()



             close=findViewById(R.id.close)
             close!!.setOnClickListener {
                 finish()
             }
        // The listener receives the results of flows started by launchBillingFlow. Only purchases
        // already in the PURCHASED state are acknowledged. Pending ones are skipped here and are
        // left for the onResume query to find once they turn PURCHASED.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            verifySubPurchase(purchase)
                        }
                    }
                }
            }.build()

        //start the connection after initializing the billing client
        establishConnection()
        // This button only opens the Play Store subscriptions page, where the user manages or
        // cancels plans; the app itself cancels nothing.
        cancel=findViewById(R.id.cancel)
        cancel!!.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(intent)
        }
    }

    /**
     * Looks up the plan rows and price labels. It runs before establishConnection so these views
     * exist by the time showProducts' callback uses them with !!.
     */
    fun initViews()
    {
        first = findViewById(R.id.first)
        price1 = findViewById(R.id.price1)
        price2 = findViewById(R.id.price2)
        price3 = findViewById(R.id.price3)

        second = findViewById(R.id.second)
        third = findViewById(R.id.third)
    }
    /**
     * Connects asynchronously. Products load only after a successful setup. On disconnect the
     * method calls itself again right away, so a dropped connection is retried immediately.
     */
    fun establishConnection() {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    showProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
                establishConnection()
            }
        })
    }

    /**
     * Requests details for the three subscription ids in one query. The callback may arrive off
     * the main thread, so each view change is posted with runOnUiThread. Each returned product is
     * matched by id and gets its own label text and click handler. An id missing from the result
     * leaves its row without a listener, so tapping that row does nothing. For example, if clap2
     * comes back with price "$2.99", its label reads "$2.99 for 3 Month".
     */
    fun showProducts() {
        val skuList = ArrayList<String>()
        skuList.add("clap1")
        skuList.add("clap2")
        skuList.add("clap3")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->

            if (billingResult.responseCode == 0 && skuDetailsList != null) {

                for (skuDetails in skuDetailsList) {
                    if (skuDetails.sku == "clap1") {
                        Log.e("price 1", "" + skuDetails.price)
                        runOnUiThread {
                            price1!!.text = skuDetails.price + " Per Month"
                            first!!.setOnClickListener {
                                // Readiness is checked at tap time because the connection may have
                                // dropped after the prices loaded. In that case the user only sees
                                // a toast, and reconnection is left to
                                // onBillingServiceDisconnected.
                                if (billingClient!!.isReady) {
                                    launchPurchaseFlow(skuDetails)
                                } else {
                                    Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show()
                                }
                            }

                        }
                    } else if (skuDetails.sku == "clap2") {

                        Log.e("price 2", "" + skuDetails.price)
                        runOnUiThread {
                            price2!!.text = skuDetails.price + " for 3 Month"
                            second!!.setOnClickListener {
                                if (billingClient!!.isReady) {
                                    launchPurchaseFlow(skuDetails)
                                } else {
                                    Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    } else if (skuDetails.sku == "clap3") {
                        Log.e("price 3", "" + skuDetails.price)
                        runOnUiThread {
                            price3!!.text = skuDetails.price + " for 6 Month"
                            third!!.setOnClickListener {
                                if (billingClient!!.isReady) {
                                    launchPurchaseFlow(skuDetails)
                                } else {
                                    Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Opens the Play purchase sheet for the chosen plan. The outcome is not returned here; it
     * arrives at the listener set in onCreate.
     */
    fun launchPurchaseFlow(skuDetails: SkuDetails?) {
        val purchaseParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails!!)
            .build()
        billingClient!!.launchBillingFlow(this, purchaseParams)
    }



    /**
     * Assigned once in onCreate and used with !! by every billing method, so none of them may run
     * before onCreate.
     */
    private var billingClient: BillingClient? = null

    /**
     * Acknowledgement is asynchronous. The "status" flag is written, and the toast shown, only
     * when the acknowledgement returns code 0. The two log lines below run immediately, before
     * that result arrives.
     */
    fun verifySubPurchase(purchases: Purchase) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken).build()
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == 0){
                Toast.makeText(this, "You are a premium user now", Toast.LENGTH_SHORT).show()
                SubscribePerrfrences.writebool("status",true)

            }
        }

        Log.d("TAG","Purchase Time: ${purchases.purchaseTime}")
        Log.d("TAG","Purchase OrderID: ${purchases.orderId}")
    }

    /**
     * Runs on every resume to catch subscriptions that are PURCHASED but not yet acknowledged,
     * such as ones that completed while this screen was away. Already-acknowledged purchases are
     * skipped, so the flag is not rewritten for them.
     */
    override fun onResume() {
        super.onResume()
        billingClient!!.queryPurchasesAsync("subs"){ billingResult, mutableList ->
            if (billingResult.responseCode == 0){
                for (purchase in mutableList){
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        verifySubPurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * Filled by showProducts with the plan price plus a period suffix.
     */
    var price1 : TextView? = null
    var price2 : TextView? = null
    var price3 : TextView? = null




}
