/*
 * Shows a settings screen where the user picks whistle or clap detection, and runs ads around it
 * unless the "status" flag in SubscribePerrfrences is set. The choice is stored in DetectionPref
 * under "detectiontype", with "1" for whistle and "2" for clap, and the two checkboxes are kept
 * opposite to each other. When ads are on, onCreate sets up an AdMob adaptive banner that falls
 * back to a Facebook banner, and preloads one AdMob and one Facebook interstitial. Leaving through
 * the back arrow or the back key goes through adsDisplay, which shows whichever interstitial is
 * ready before closing. The lifecycle overrides pause, resume and destroy the banners only when
 * ads are on.
 */
package com.ralroren.findphonebywhistleclapper.screen

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ralroren.findphonebywhistleclapper.R
import com.ralroren.findphonebywhistleclapper.pref.DetectionPref
import com.ralroren.findphonebywhistleclapper.pref.SubscribePerrfrences

class WSetting : AppCompatActivity() {
    lateinit var banner_container: LinearLayout
    var adContainerView: FrameLayout? = null
    /**
     * True when the "status" flag is set; it is read once in onCreate and then decides every ad
     * branch and how the screen closes.
     */
    var adsstatus: Boolean = false

    var back: ImageView? = null
    var whistle: CheckBox? = null
    var clap: CheckBox? = null
    var admobBanner: AdView? = null
    /**
     * Holds a loaded AdMob interstitial, or null while none is ready or after one has been shown.
     */
    var admobIntrestial: InterstitialAd? = null

    var adView: com.facebook.ads.AdView? = null
    /**
     * The Facebook interstitial, which adsDisplay uses only when no AdMob interstitial is held.
     */
    var interstitialAd: com.facebook.ads.InterstitialAd? = null
    public override fun onDestroy() {
        // Destroy an AdView instance.
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.destroy()
            }
            if (adView != null) {
                adView!!.destroy()
            }
        }
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        // Resume the AdView.
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.resume()
            }
        }
    }

    public override fun onPause() {
        // Pause the AdView.
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.pause()
            }
        }
        super.onPause()
    }

    /**
     * Converts the container width from pixels to dp for the adaptive banner. For example, an
     * unlaid-out container on a 1080 px screen with density 2.75 gives 1080 / 2.75 = 392.7,
     * truncated to 392 dp.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adContainerView!!.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Tries ads in order: a held AdMob interstitial, then a loaded and still valid Facebook
     * interstitial, and otherwise closes the screen at once. When an ad is shown, the screen
     * closes only once that ad is dismissed.
     */
    fun adsDisplay() {
        admobIntrestial?.run {
            show(this@WSetting)
            // On dismissal this callback starts loading a new AdMob interstitial and then closes
            // the screen. If showing fails, the empty handler leaves the screen open.
            admobIntrestial!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(
                            this@WSetting,
                            resources.getString(R.string.admobintrestial),
                            adRequest,
                            object : InterstitialAdLoadCallback() {
                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    admobIntrestial = interstitialAd
                                }

                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    admobIntrestial = null
                                }
                            })

                        finish()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.

                        admobIntrestial = null
                    }
                }
        } ?: run {
            interstitialAd?.run {
                // Shows the Facebook ad only if it has loaded and is not invalidated. Its
                // listener, set in onCreate, closes the screen when the ad is dismissed.
                if (isAdLoaded && !isAdInvalidated) {
                    interstitialAd!!.show()
                } else {
                    // No ad is ready, so this starts a fresh AdMob load and closes the screen
                    // without showing anything.
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(
                        this@WSetting,
                        resources.getString(R.string.admobintrestial),
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                admobIntrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial = null
                            }
                        })
                    finish()
                }
            } ?: run {
                // Neither interstitial object exists, so this starts an AdMob load and closes
                // right away.
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(this@WSetting,
                    resources.getString(R.string.admobintrestial),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            admobIntrestial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            admobIntrestial = null
                        }
                    })
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wsetting)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.secondary)
        // Both preference stores are initialised before any readbool or readData call below.
        DetectionPref.init(this)
        SubscribePerrfrences.init(this)
        banner_container = findViewById(R.id.banner_container)
        adContainerView = findViewById(R.id.ad_view_container)
        // The !! asserts that readbool returns a non-null value when given a default.
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        Log.e("ststua", "" + adsstatus)
        // Subscribed users get both banner containers hidden, and no ad SDK is set up.
        if (adsstatus) {
            banner_container.visibility = View.GONE
            adContainerView!!.visibility = View.GONE
        } else {
            MobileAds.initialize(this@WSetting) {}
            // Posting delays banner setup until the container has had a layout pass, so getAdSize
            // can usually read a real width instead of 0.
            adContainerView?.post {
                admobBanner = AdView(this@WSetting)
                admobBanner!!.adUnitId = getString(R.string.admobbanner)

                adContainerView?.removeAllViews()
                adContainerView?.addView(admobBanner!!)

                // Set the adaptive ad size on the ad view.
                admobBanner!!.setAdSize(getAdSize())

                // Start loading the ad in the background.
                val adRequest = AdRequest.Builder().build()
                admobBanner!!.loadAd(adRequest)
                // The AdMob listener decides which of the two containers is visible.
                admobBanner!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        adContainerView?.visibility = View.VISIBLE
                        banner_container.visibility = View.GONE
                    }

                    // If the AdMob banner fails, the Facebook banner is built and added to the
                    // other container, and that container is shown.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adContainerView?.visibility = View.GONE
                        banner_container.visibility = View.VISIBLE
                        adView = com.facebook.ads.AdView(
                            this@WSetting,
                            resources.getString(R.string.facebookbanner),
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50
                        )
                        banner_container.addView(adView)
                        val adListener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {
                            override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {}
                            override fun onAdLoaded(ad: Ad) {
                                adContainerView?.visibility = View.GONE
                                banner_container.visibility = View.VISIBLE
                            }

                            override fun onAdClicked(ad: Ad) {}
                            override fun onLoggingImpression(ad: Ad) {}
                        }
                        adView!!.loadAd(
                            adView!!.buildLoadAdConfig().withAdListener(adListener).build()
                        )
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                    }
                }
            }
        }

        // Preloads both interstitials so adsDisplay usually has one ready by the time the user
        // leaves.
        if (!adsstatus) {
            MobileAds.initialize(this@WSetting) {}
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this@WSetting,
                resources.getString(R.string.admobintrestial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        admobIntrestial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        admobIntrestial = null
                    }
                })
            interstitialAd =
                com.facebook.ads.InterstitialAd(this@WSetting, resources.getString(R.string.facebookintrestial))
            val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {}
                // Dismissing the Facebook interstitial is what closes the screen after adsDisplay
                // shows it.
                override fun onInterstitialDismissed(ad: Ad) {
                    finish()
                }

                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {}
                override fun onAdLoaded(ad: Ad) {}
                override fun onAdClicked(ad: Ad) {}
                override fun onLoggingImpression(ad: Ad) {}
            }
            interstitialAd!!.loadAd(
                interstitialAd!!.buildLoadAdConfig().withAdListener(
                    interstitialAdListener
                ).build()
            )
        }
        back = findViewById(R.id.back)
        // Subscribed users leave at once; everyone else goes through the interstitial flow.
        back!!.setOnClickListener {
            if (adsstatus) {
                finish()
            } else {
                adsDisplay()
            }
        }

        whistle = findViewById(R.id.whistle)
        clap = findViewById(R.id.clap)

        // With nothing stored, the default "1" leaves whistle checked. The clap state is set from
        // the same key below.
        if (DetectionPref.readData("detectiontype", "1").equals("1")) {
            whistle!!.isChecked = true
        } else {
            whistle!!.isChecked = false
        }
        // Unchecking whistle checks clap, so one box is always selected. For example, if the user
        // unchecks clap, clap's listener sets whistle to checked. Whistle's listener then fires
        // with true, sets clap to unchecked (no change) and writes "1", and clap's listener also
        // writes "1".
        whistle!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                clap!!.isChecked = false
                DetectionPref.writeData("detectiontype", "1")
            } else {
                clap!!.isChecked = true
                DetectionPref.writeData("detectiontype", "2")

            }
        }
        // When this runs, whistle's listener is already registered, but it fires only if whistle's
        // state actually changes.
        if (DetectionPref.readData("detectiontype", "1").equals("2")) {
            clap!!.isChecked = true
        } else {
            clap!!.isChecked = false
        }
        // Clap's listener is the mirror of whistle's. It is registered after the initial check
        // states are set, so setting those states does not write anything.
        clap!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                whistle!!.isChecked = false
                DetectionPref.writeData("detectiontype", "2")
            } else {
                whistle!!.isChecked = true
                DetectionPref.writeData("detectiontype", "1")
            }
        }

    }

    /**
     * The system back key follows the same path as the on-screen back arrow.
     */
    override fun onBackPressed() {
        if (adsstatus) {
            finish()
        } else {
            adsDisplay()
        }
    }
}
