/*
 * Shows a list of five bundled sounds in a RecyclerView and wraps that screen with ad handling. On
 * create it reads a stored "status" flag. When the flag is false it loads an AdMob adaptive
 * banner, falls back to a Facebook banner if AdMob fails, and preloads both an AdMob and a
 * Facebook interstitial. The toolbar back button and the system back both either finish at once
 * (flag true) or go through adsDisplay, which shows whichever interstitial is ready and closes the
 * screen afterwards. The pause, resume and destroy steps touch the ad views only when the flag is
 * false, the same condition under which they were created.
 */
package com.ralroren.findphonebywhistleclapper.screen

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ralroren.findphonebywhistleclapper.R
import com.ralroren.findphonebywhistleclapper.binding.WMusicBinding
import com.ralroren.findphonebywhistleclapper.databinding.WmusicsBinding
import com.ralroren.findphonebywhistleclapper.music.WMusic
import com.ralroren.findphonebywhistleclapper.pref.SubscribePerrfrences

class WMusics : AppCompatActivity() {

    /**
     * Facebook interstitial, created in onCreate only when adsstatus is false. Its listener
     * finishes the activity when the ad is dismissed.
     */
    var  interstitialAd: com.facebook.ads.InterstitialAd? = null
    var admobBanner: AdView? = null
    /**
     * AdMob interstitial ready to show. Every load callback sets it on success and clears it on
     * failure, and adsDisplay clears it once shown or on a failed show, so non-null means a loaded
     * ad that has not been shown yet.
     */
    var admobIntrestial: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    private var banner_container: LinearLayout? = null
    var adView: com.facebook.ads.AdView? = null
    private var adContainerView: FrameLayout? = null
    /**
     * Read in onCreate from the "status" key. When true, no ad object is created, and every
     * lifecycle and back handler below checks it before touching ads.
     */
    var adsstatus:Boolean = false
    var adapter: WMusicBinding? = null
    var list: ArrayList<WMusic>? =null

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: WmusicsBinding by lazy {
        WmusicsBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // When adsstatus is true the banners and the Facebook interstitial were never created, so
        // there is nothing to release.
        if(!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.destroy()
            }
            if (adView != null) {
                adView!!.destroy()
            }
            if (interstitialAd != null) {
                interstitialAd!!.destroy()
            }
        }
        super.onDestroy()
    }

    /**
     * Only the AdMob banner is paused here; the Facebook banner and interstitial get no pause
     * call.
     */
    override fun onPause() {
        if(!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.pause()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if(!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.resume()
            }
        }
    }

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
        // Converts pixels to dp for the anchored size, e.g. a 1080 px container at density 2.75
        // gives 392.7, truncated to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    @SuppressLint("SuspiciousIndentation")
    fun adsDisplay() {
        // Tries the AdMob interstitial first, then the Facebook one. The screen closes after a
        // shown ad is dismissed, or once the AdMob one fails to show. If no ad can be shown, it
        // starts loading a fresh AdMob interstitial and closes at once.
        if(admobIntrestial!=null){
            admobIntrestial!!.show(this@WMusics)
            admobIntrestial!!.fullScreenContentCallback=object : FullScreenContentCallback(){
                // After dismissal a fresh AdMob interstitial is requested before the screen
                // closes, so a later visit to adsDisplay can find one ready.
                override fun onAdDismissedFullScreenContent() {
                    val adRequest = AdRequest.Builder().build()
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(this@WMusics,
                        resources.getString(R.string.admobintrestial),adRequest,object :
                            InterstitialAdLoadCallback(){
                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                admobIntrestial=interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial=null
                            }
                        })
                    finish()

                }

                // Cleared as soon as it shows, so the same ad object is never shown twice.
                override fun onAdShowedFullScreenContent() {
                 admobIntrestial=null
                }

                // An ad that cannot be shown is dropped, and the screen closes as on dismissal.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    admobIntrestial=null
                    onAdDismissedFullScreenContent()
                }
            }

        }else if(interstitialAd!=null) {
            // Second choice, reached only when no AdMob interstitial is held. A Facebook ad that
            // is loaded and still valid is shown; any other state falls through to an AdMob reload
            // and an immediate finish.
            if (interstitialAd!!.isAdLoaded) {
                if (interstitialAd!!.isAdInvalidated) {
                    val adRequest = AdRequest.Builder().build()
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(this@WMusics,
                        resources.getString(R.string.admobintrestial),adRequest,object :
                            InterstitialAdLoadCallback(){
                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                admobIntrestial=interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial=null
                            }
                        })

                    finish()
                } else {
                    // The screen does not close here; the listener set in onCreate calls finish
                    // when this ad is dismissed.
                    interstitialAd!!.show()

                }
            }else{
                val adRequest = AdRequest.Builder().build()
                com.google.android.gms.ads.interstitial.InterstitialAd.load(this@WMusics,
                    resources.getString(R.string.admobintrestial),adRequest,object :
                        InterstitialAdLoadCallback(){
                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                            admobIntrestial=interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            admobIntrestial=null
                        }
                    })
                finish()
            }
        }else{
            // Neither network has an interstitial object, so only a reload is started and the
            // screen closes at once.
            val adRequest = AdRequest.Builder().build()
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this@WMusics,
                resources.getString(R.string.admobintrestial),adRequest,object :
                    InterstitialAdLoadCallback(){
                    override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                        admobIntrestial=interstitialAd
                    }
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        admobIntrestial=null
                    }
                })
            finish()

        }

    }
    @SuppressLint("UseCompatLoadingForColors", "SuspiciousIndentation", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor= resources.getColor(R.color.secondary)

        banner_container=findViewById(R.id.banner_container)
        adContainerView= findViewById(R.id.ad_view_container)
        // Must run before readbool so the stored flag can be read.
        SubscribePerrfrences.init(this)
        // Passes false as the default; the !! turns a null result into an exception.
        adsstatus=SubscribePerrfrences.readbool("status", false)!!
        Log.e("ststua", "$adsstatus")
        // With the flag set, both banner containers are hidden and no ad SDK work is done.
        if (adsstatus) {
            banner_container!!.visibility = View.GONE
            adContainerView!!.visibility = View.GONE
        }else{
            MobileAds.initialize(this) { }
            // Posting waits until the container has been laid out, so getAdSize can usually read a
            // real width instead of falling back to the screen width.
            adContainerView?.post {
                admobBanner = AdView(this@WMusics)
                admobBanner!!.adUnitId = getString(R.string.admobbanner)
                adContainerView?.removeAllViews()
                adContainerView?.addView(admobBanner)
                val adSize = getAdSize()
                admobBanner!!.setAdSize(adSize)
                val adRequest =
                    AdRequest.Builder().build()
                admobBanner!!.loadAd(adRequest)
                // The AdMob result decides which container shows. Success shows the AdMob
                // container and hides the Facebook one; failure swaps them and starts a Facebook
                // banner in its place.
                admobBanner?.adListener=object : AdListener(){
                    override fun onAdLoaded() {
                        adContainerView?.visibility = View.VISIBLE
                        banner_container!!.visibility = View.GONE
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        adContainerView?.visibility = View.GONE
                        banner_container!!.visibility = View.VISIBLE
                        // Created only after an AdMob banner failure, so adView can stay null for
                        // the whole screen; onDestroy checks for that.
                        adView = com.facebook.ads.AdView(
                            this@WMusics,
                            resources.getString(R.string.facebookbanner),
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50
                        )
                        banner_container!!.addView(adView)
                        val adListener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {

                            // On a Facebook error the Facebook container stays visible, as set
                            // just above, but holds no loaded ad.
                            override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {}

                            override fun onAdLoaded(ad: Ad) {
                                adContainerView?.visibility = View.GONE
                                banner_container!!.visibility = View.VISIBLE
                            }
                            override fun onAdClicked(ad: Ad) {}
                            override fun onLoggingImpression(ad: Ad) {}
                        }

                        val loadAdConfig = adView!!.buildLoadAdConfig().withAdListener(adListener ).build()
                        adView!!.loadAd(loadAdConfig)


                    }
                }

            }
        }
        // A second block with the same condition. It initializes MobileAds again and preloads both
        // interstitials, so adsDisplay has something to show when the user leaves.
        if (!adsstatus) {

            MobileAds.initialize(this) { }
            val adRequest =
                AdRequest.Builder().build()
            // The result lands in admobIntrestial, which adsDisplay checks first.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this@WMusics,
                resources.getString(R.string.admobintrestial),adRequest,object :
                    InterstitialAdLoadCallback(){
                    override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                        admobIntrestial=interstitialAd
                    }
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        admobIntrestial=null
                    }
                })

            // Used only when admobIntrestial is null at the time adsDisplay runs.
            interstitialAd = com.facebook.ads.InterstitialAd(this, resources.getString(R.string.facebookintrestial))
            val adInterstitialListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial ad displayed callback
                }
                // The only place that closes the screen after a Facebook interstitial shown by
                // adsDisplay.
                override fun onInterstitialDismissed(ad: Ad) {
                    finish()
                    // Interstitial dismissed callback
                }
                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                    // Ad error callback
                }
                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                }
                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                }
            }

            val loadAdConfig = interstitialAd!!.buildLoadAdConfig().withAdListener(adInterstitialListener).build()
            interstitialAd!!.loadAd(loadAdConfig)
        }

        // Same rule as onBackPressed, so both exits go through the ad step when ads are on.
        binding.back.setOnClickListener { if(adsstatus){finish()}else{adsDisplay()} }




        // Each entry pairs a file name with a raw resource ID. The list is built in this order and
        // passed, along with this activity, to WMusicBinding as the RecyclerView adapter.
        list=ArrayList()
        list!!.add(WMusic("sound.mp3",R.raw.sound))
        list!!.add(WMusic("sound1.mp3",R.raw.birdsound))
        list!!.add(WMusic("sound2.mp3",R.raw.fart))
        list!!.add(WMusic("sound3.mp3",R.raw.snezz))
        list!!.add(WMusic("sound4.mp3",R.raw.alarm))
        adapter= WMusicBinding(list!!,this)
        binding.musicRecycleview.layoutManager=LinearLayoutManager(this)
        binding.musicRecycleview.adapter=adapter
    }

    /**
     * super is not called, so back never closes the screen by itself; closing happens through
     * finish here or inside adsDisplay and the ad callbacks.
     */
    override fun onBackPressed() {
        if(adsstatus){finish()}else{adsDisplay()}
    }
}
