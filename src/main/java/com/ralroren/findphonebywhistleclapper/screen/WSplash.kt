/*
 * Shows the splash layout, starts a Play Billing check of subscriptions in the background, and
 * after five seconds opens the dashboard or the permission screen. The billing callbacks store the
 * result as the boolean "status" through SubscribePerrfrences, the key FaceBookMain reads to
 * decide on ads. The timer does not wait for that check to finish. Destroying the activity clears
 * the pending timer, so no screen opens.
 */
package com.ralroren.findphonebywhistleclapper.screen

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ralroren.findphonebywhistleclapper.R
import com.ralroren.findphonebywhistleclapper.pref.SubscribePerrfrences

class WSplash : AppCompatActivity() {
    /**
     * Set in checkSubscription; holds the client whose connection callbacks write the status.
     */
    var billingClient: BillingClient? = null
    /**
     * Created on the main thread, so the delayed navigation runs on that thread's looper.
     */
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wsplash)
        //New Color Add
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // This colour takes effect only because the flag above lets the window draw the status bar
        // background.
        window.setStatusBarColor(resources.getColor(R.color.secondary))

        // Runs before checkSubscription, whose callbacks write through SubscribePerrfrences.
        SubscribePerrfrences.init(this)
        checkSubscription()
        // Handler for Splash Screen Timer
        handler.postDelayed({
            // Both permissions are checked when the timer fires, not at launch, so a grant made in
            // between still counts.
            if (CheckingPermissionIsEnabledOrNot()) {
                // Opening Main Page After complete Splash Sceen
                val intent = Intent(this@WSplash, WMainDashboard::class.java)
                startActivity(intent)
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish()
            } else {
                // Move To Permission Screen

                val intent = Intent(this@WSplash, WPermission::class.java)
                startActivity(intent)
                finish()
            }
        }, 5000)
    }

    /** A splash closed before its 5 seconds, by Back, opens no screen. */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * True only if RECORD_AUDIO and CAMERA are both granted; if either is missing, the user goes
     * to WPermission.
     */
    fun CheckingPermissionIsEnabledOrNot(): Boolean {
        val recrdaudio = ContextCompat.checkSelfPermission(applicationContext, "android.permission.RECORD_AUDIO")
        val camerapermission = ContextCompat.checkSelfPermission(applicationContext, "android.permission.CAMERA")
        return recrdaudio == PackageManager.PERMISSION_GRANTED && camerapermission == PackageManager.PERMISSION_GRANTED
    }
    private fun checkSubscription() {
        val client: BillingClient =BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult, list -> }
            .build()
        billingClient = client
        // Asynchronous: onCreate returns at once, and the result arrives later in the callbacks
        // below.
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Queries subscriptions. With an empty list nothing is written, so the
                    // previous status stays.
                    client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { p0, purchases ->
                        if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                            if (purchases != null) {
                                // The first purchased item whose first SKU is clap1, clap2 or
                                // clap3 writes true and ends the callback. Any other item writes
                                // false and the loop goes on. Example: [pending, clap2 purchased]
                                // ends true, while [clap2 pending, other purchased] ends false.
                                for (purchase in purchases) {
                                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                                        Log.e("clap4","no subscribe")
                                        SubscribePerrfrences.writebool("status", false)
                                        continue
                                    }
                                    // Only the first SKU of each purchase is checked.
                                    when (purchase.skus[0]) {
                                        "clap1" -> {
                                            Log.e("clap1","${purchase}")

                                            SubscribePerrfrences.writebool("status", true)
                                            return@queryPurchasesAsync
                                        }
                                        "clap2" -> {
                                            Log.e("clap2","${purchase}")

                                            SubscribePerrfrences.writebool("status", true)
                                            return@queryPurchasesAsync
                                        }
                                        "clap3" -> {
                                            Log.e("clap3","${purchase}")

                                            SubscribePerrfrences.writebool("status", true)
                                            return@queryPurchasesAsync
                                        }
                                        else -> {
                                            Log.e("clap4","no subscribe")
                                            SubscribePerrfrences.writebool("status", false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Only logs; the stored status is left as last written.
            override fun onBillingServiceDisconnected() {
                Log.e("SubTest", "Disconnect")
            }
        })
    }
}
