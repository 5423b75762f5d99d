/*
 * Checks the subscription flag stored in SubscribePerrfrences.PAYED through three paths: buying on
 * WPayment, acknowledging an unacknowledged purchase when WPayment resumes, and the check WSplash
 * runs at start. Each test stages a purchase with BillingClient.stageTestPurchase, passing the
 * sku, the purchase state and whether it is acknowledged. It then reads the flag straight from the
 * preferences file.
 */
package com.ralroren.findphonebywhistleclapper

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.ralroren.findphonebywhistleclapper.pref.SubscribePerrfrences
import com.ralroren.findphonebywhistleclapper.screen.WPayment
import com.ralroren.findphonebywhistleclapper.screen.WSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @Before
    fun reset() = resetAppState()

    /**
     * Returns one of three states. Null means "status" was never written, which lets a test tell
     * an untouched flag from a false one.
     */
    private fun status(): Boolean? {
        val payed = app.getSharedPreferences(SubscribePerrfrences.PAYED, 0)
        return if (payed.contains("status")) payed.getBoolean("status", false) else null
    }

    @Test
    fun buyingThroughThePaymentScreen() {
        val payment = Robolectric.buildActivity(WPayment::class.java).setup().get()
        idle()
        assertTrue(payment.findViewById<TextView>(R.id.price1).text.endsWith(" Per Month"))
        assertTrue(payment.findViewById<TextView>(R.id.price2).text.endsWith(" for 3 Month"))
        assertTrue(payment.findViewById<TextView>(R.id.price3).text.endsWith(" for 6 Month"))

        val first = payment.findViewById<View>(R.id.first)
        // With nothing staged, the click leaves the flag unwritten.
        first.performClick()
        idle()
        assertNull(status())

        BillingClient.stageTestPurchase("clap1", Purchase.PurchaseState.PURCHASED, true)
        first.performClick()
        idle()
        assertEquals("You are a premium user now", ShadowToast.getTextOfLatestToast())
        assertEquals(true, status())

        payment.findViewById<View>(R.id.cancel).performClick()
        val subscriptions = shadowOf(payment).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, subscriptions.action)
        assertEquals("https://play.google.com/store/account/subscriptions", subscriptions.dataString)
        payment.findViewById<View>(R.id.close).performClick()
        assertTrue(payment.isFinishing)
    }

    @Test
    fun resumingThePaymentScreenAcknowledgesAnUnacknowledgedPurchase() {
        // false marks the purchase unacknowledged. Setup alone, with no click, must end with the
        // flag written true.
        BillingClient.stageTestPurchase("clap3", Purchase.PurchaseState.PURCHASED, false)
        Robolectric.buildActivity(WPayment::class.java).setup()
        idle()
        assertEquals(true, status())
    }

    @Test
    fun theSplashCheck() {
        // Writes true before each check, so a false result shows that the splash overwrote it.
        fun checkWith(sku: String?, state: Int): Boolean? {
            SubscribePerrfrences.init(app)
            SubscribePerrfrences.writebool("status", true)
            BillingClient.stageTestPurchase(sku, state, true)
            Robolectric.buildActivity(WSplash::class.java).setup()
            idle()
            return status()
        }
        // clap2 purchased keeps the flag true. clap9, although purchased, and a pending clap1 both
        // turn it false. A null sku leaves the earlier true in place.
        assertEquals(true, checkWith("clap2", Purchase.PurchaseState.PURCHASED))
        assertEquals(false, checkWith("clap9", Purchase.PurchaseState.PURCHASED))
        assertEquals(false, checkWith("clap1", Purchase.PurchaseState.PENDING))
        assertEquals(true, checkWith(null, 0))
    }
}
