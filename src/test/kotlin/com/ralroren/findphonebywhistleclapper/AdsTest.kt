/*
 * Drives the dashboard, settings and sounds screens under Robolectric to check the ad rules.
 * Unsubscribed screens show a banner and count gated actions in WMainDashboard.countads, and the
 * fourth action resets the count while the action still runs. Subscribed screens add no ad views
 * and count nothing. Back has to finish settings and sounds in both modes, including when the
 * sounds screen's interstitial fails to show.
 */
package com.ralroren.findphonebywhistleclapper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ralroren.findphonebywhistleclapper.fragment.WFragment
import com.ralroren.findphonebywhistleclapper.music.WMusicFragment
import com.ralroren.findphonebywhistleclapper.pref.SmartPref
import com.ralroren.findphonebywhistleclapper.pref.SubscribePerrfrences
import com.ralroren.findphonebywhistleclapper.screen.WMainDashboard
import com.ralroren.findphonebywhistleclapper.screen.WMusics
import com.ralroren.findphonebywhistleclapper.screen.WSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun reset() = resetAppState()

    /**
     * Must run before a screen is built, since the subscribed tests expect each screen to read the
     * flag as it sets up.
     */
    private fun subscribe() {
        SubscribePerrfrences.init(app)
        SubscribePerrfrences.writebool("status", true)
    }

    private fun openPicker(dashboard: WMainDashboard): WMusicFragment {
        // Idling lets the fragment work started by the click finish before the sheet is checked.
        dashboard.findViewById<View>(R.id.soundlayout).performClick()
        idle()
        assertTrue(WFragment.musicFragment!!.isAdded)
        return WFragment.musicFragment!!
    }

    @Test
    fun everyFourthGatedActionStillRunsAndResetsTheCounter() {
        val dashboard = openDashboard()
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.ad_view_container).visibility)
        val banner = dashboard.findViewById<ViewGroup>(R.id.banner_container)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.getChildAt(0) is com.facebook.ads.AdView)

        // Three gated actions follow: opening the picker, opening settings and flipping the smart
        // switch. Together they leave countads at 3.
        val firstSheet = openPicker(dashboard)
        firstSheet.dismiss()
        dashboard.findViewById<View>(R.id.moresettinglayout).performClick()
        assertEquals(WSetting::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        dashboard.findViewById<View>(R.id.smartswitch).performClick()
        assertEquals(true, SmartPref.readData("smart", false))
        assertEquals(3, WMainDashboard.countads)

        // The fourth action resets the count to 0 and still opens a picker, a new instance rather
        // than the dismissed one.
        assertNotSame(firstSheet, openPicker(dashboard))
        assertEquals(0, WMainDashboard.countads)
    }

    @Test
    fun subscribedScreensMakeNoAdsAndRunActionsAtOnce() {
        subscribe()
        val dashboard = openDashboard()
        val setting = Robolectric.buildActivity(WSetting::class.java).setup().get()
        val sounds = Robolectric.buildActivity(WMusics::class.java).setup().get()
        idle()
        for (screen in listOf<Activity>(dashboard, setting, sounds)) {
            for (container in listOf(R.id.ad_view_container, R.id.banner_container)) {
                val view = screen.findViewById<ViewGroup>(container)
                assertEquals(View.GONE, view.visibility)
                assertEquals(0, view.childCount)
            }
        }
        openPicker(dashboard)
        assertEquals(0, WMainDashboard.countads)
    }

    @Test
    fun backLeavesSettingsAndSoundsWithOrWithoutAds() {
        // Runs unsubscribed first, then subscribed. The flag written in the second pass persists,
        // so this order needs no reset between passes.
        for (subscribed in listOf(false, true)) {
            if (subscribed) subscribe()
            val setting = Robolectric.buildActivity(WSetting::class.java).setup().get()
            val sounds = Robolectric.buildActivity(WMusics::class.java).setup().get()
            idle()
            setting.findViewById<View>(R.id.back).performClick()
            sounds.findViewById<View>(R.id.back).performClick()
            assertTrue(setting.isFinishing)
            assertTrue(sounds.isFinishing)
        }
    }

    /** An AdMob interstitial that fails to show once asked to, as a stale ad does. */
    private class UnshowableInterstitial : InterstitialAd() {
        private var callback: FullScreenContentCallback? = null

        /**
         * The failure is posted rather than called directly, so it arrives after onBackPressed has
         * returned and the test must idle to deliver it. The callback has to be set before show is
         * called.
         */
        override fun show(activity: Activity) {
            Handler(Looper.getMainLooper()).post { callback!!.onAdFailedToShowFullScreenContent(AdError()) }
        }

        override fun getFullScreenContentCallback() = callback

        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }
    }

    @Test
    fun backLeavesSoundsWhenItsInterstitialFailsToShow() {
        val sounds = Robolectric.buildActivity(WMusics::class.java).setup().get()
        idle()
        // Assigned after setup and idling, so this object is what onBackPressed finds.
        sounds.admobIntrestial = UnshowableInterstitial()
        sounds.onBackPressed()
        idle()
        assertTrue(sounds.isFinishing)
    }
}
