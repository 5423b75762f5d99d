/*
 * Drives the main detection screen. It loads stored settings into switches and seek bars, writes
 * each user change back to its preference store, and starts or stops the whistle or clap detection
 * service. StatusPref key "on/off" holds the shared on/off state that the play button, the smart
 * switch and the ad callbacks all read and write. When SubscribePerrfrences "status" is false,
 * onCreateView builds a banner and preloads two interstitials, and adsDisplay routes three actions
 * through a shared counter, keeping the pending action in status until an ad finishes. onResume
 * relies on the views bound by hooks and on adsstatus, both set in onCreateView.
 */
package com.ralroren.findphonebywhistleclapper.fragment

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.ralroren.findphonebywhistleclapper.R
import com.ralroren.findphonebywhistleclapper.clap.ClapServices
import com.ralroren.findphonebywhistleclapper.music.WMusicFragment
import com.ralroren.findphonebywhistleclapper.pref.DetectionPref
import com.ralroren.findphonebywhistleclapper.pref.FlashPref
import com.ralroren.findphonebywhistleclapper.pref.RepeatPref
import com.ralroren.findphonebywhistleclapper.pref.SmartPref
import com.ralroren.findphonebywhistleclapper.pref.StatusPref
import com.ralroren.findphonebywhistleclapper.pref.SubscribePerrfrences
import com.ralroren.findphonebywhistleclapper.pref.VibratingPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleLenghtPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleSensitivityPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleVolumePref
import com.ralroren.findphonebywhistleclapper.screen.WMainDashboard
import com.ralroren.findphonebywhistleclapper.screen.WSetting
import com.ralroren.findphonebywhistleclapper.view.interfaces.OnToggledListener
import com.ralroren.findphonebywhistleclapper.view.model.ToggleableView
import com.ralroren.findphonebywhistleclapper.view.widget.LabeledSwitch
import com.ralroren.findphonebywhistleclapper.whistle.DetectionService
import com.ralroren.findphonebywhistleclapper.whistle.SoundNotificationService

class  WFragment : Fragment() {

    /**
     * Label next to icon1: "Activate" while StatusPref "on/off" is off, "De Activate" while it is
     * on.
     */
    lateinit var txt:TextView
    /**
     * Code for the pending action, set just before adsDisplay is called. "a1" opens
     * WMusicFragment, "a2" opens WSetting and "a3" applies the smart-on change. It is read later,
     * either in adsDisplay or when the Facebook interstitial is dismissed. While it is still null,
     * none of the branches match and nothing runs.
     */
    var status:String?=null
    lateinit var icon1:ImageView

    /**
     * Click targets: playpausebtn toggles detection, soundlayout leads to WMusicFragment and
     * moresettinglayout leads to WSetting, the last two possibly through an ad.
     */
    lateinit var playpausebtn:RelativeLayout
    lateinit var soundlayout:RelativeLayout
    lateinit var moresettinglayout:RelativeLayout


    /**
     * Mirror FlashPref "flashvalue" and VibratingPref "vibrationvalue", stored as "on" or "off".
     * The border turns white when a switch is turned on and black when it is turned off.
     */
    lateinit var flashswitch: LabeledSwitch
    lateinit var vibrateswitch: LabeledSwitch

    lateinit var flashtxt:TextView
    lateinit var vibratetxt:TextView

    /**
     * Sensitivity progress is stored in WhistleSensitivityPref "senvalue" on every change. Length
     * progress is stored in WhistleLenghtPref "lenghtvalue" only while repeat is "on".
     */
    lateinit var wsensitivityseekbar:SeekBar
    lateinit var wlenghtseekbar:SeekBar

    /**
     * Its maximum is set in onResume to the music stream's maximum volume, so each progress value
     * is a stream volume index.
     */
    lateinit var wvolumeseekbar:SeekBar
    lateinit var smartswitch: LabeledSwitch
    lateinit var reapetswitch: LabeledSwitch
    /**
     * Shows the stored whistle length while repeat is on, and "1" while it is off.
     */
    lateinit var repeatvalue:TextView
    /**
     * Hosts the Facebook banner. It is made visible only after the AdMob banner fails to load.
     */
    lateinit var banner_container: LinearLayout

    /**
     * Empty until onResume reads DetectionPref "detectiontype" (default "1"). "1" selects
     * DetectionService; any other value selects ClapServices.
     */
    var whichservice: String = ""
    var admobBanner: com.google.android.gms.ads.AdView? = null
    var adView: com.facebook.ads.AdView? = null
    /**
     * Facebook interstitial, the second choice in adsDisplay. Its dismissal listener, set in
     * onCreateView, finishes the pending action.
     */
    var interstitialAd: com.facebook.ads.InterstitialAd? = null
    /**
     * AdMob interstitial: set when a load succeeds, cleared to null on load failure, on show and
     * on show failure. adsDisplay offers it only while it is non-null.
     */
    var admobIntrestial : com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * Cached RepeatPref "repeatvalue". It is refreshed after each repeat toggle and on every
     * length-bar change.
     */
    var repeatPref = ""




    /**
     * Hosts the AdMob banner. Its laid-out width also sets the adaptive banner width in adSize.
     */
    private var adContainerView: FrameLayout? = null

    /**
     * Copy of SubscribePerrfrences "status". When true, no ad objects are created and every gated
     * action runs directly without adsDisplay.
     */
    var adsstatus: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        val v: View = inflater.inflate(R.layout.wmainfragment,container,false)
        // Binds every lateinit view. It must run before any code below or in onResume touches
        // those fields.
        hooks(v)


        // The store is initialised before readbool so the flag can be read. The !! throws if
        // readbool returns null.
        SubscribePerrfrences.init(requireActivity())
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        Log.e("ststua", ""+adsstatus)

        banner_container = v.findViewById(R.id.banner_container)
        adContainerView = v.findViewById(R.id.ad_view_container)
        // With the flag set, both banner hosts are hidden and the banner setup is skipped.
        if(adsstatus){
            banner_container.visibility = View.GONE
            adContainerView!!.visibility=View.GONE
        }
        else {
            // The completion callback is empty, so the banner and interstitial loads below do not
            // wait for initialisation to finish.
            MobileAds.initialize(
                /* context= */requireActivity()
            ) { }
            if (adContainerView != null) {
                // Posting defers the setup until after layout, so adContainerView has a real width
                // when adSize is read.
                adContainerView!!.post {
                    // Create an ad view for the ad container.
                    admobBanner = com.google.android.gms.ads.AdView(requireActivity())
                    admobBanner!!.adUnitId = getString(R.string.admobbanner)

                    // Remove any existing views from the ad container.
                    if (adContainerView != null) {
                        adContainerView!!.removeAllViews()
                    }
                    if (adContainerView != null) {
                        adContainerView!!.addView(admobBanner)
                    }
                    // Adaptive size for the current orientation, derived from the container width
                    // in dp (see adSize).
                    val adSize = this@WFragment.adSize
                    // Set the adaptive ad size to the ad view.
                    admobBanner!!.setAdSize(adSize)
                    val adRequest =
                        com.google.android.gms.ads.AdRequest.Builder().build()
                    // Start loading the ad in the background.
                    admobBanner!!.loadAd(adRequest)

                    if (admobBanner != null) {
                        admobBanner!!.setAdListener(object : AdListener() {
                            // The AdMob banner won, so its container is shown and the Facebook
                            // host is kept hidden.
                            override fun onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                                if (adContainerView != null) {
                                    adContainerView!!.visibility = View.VISIBLE
                                }
                                banner_container.visibility = View.GONE
                            }

                            // Fallback path: the AdMob host is hidden, banner_container is shown,
                            // and a 50-dp-high Facebook banner is added to it and loaded. Each
                            // AdMob failure creates a new Facebook AdView and reassigns adView.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                if (adContainerView != null) {
                                    adContainerView!!.visibility = View.GONE
                                }
                                banner_container.visibility = View.VISIBLE
                                adView = com.facebook.ads.AdView(
                                    requireActivity(),
                                    resources.getString(R.string.facebookbanner),
                                    com.facebook.ads.AdSize.BANNER_HEIGHT_50
                                )

                                // Add the ad view to the banner container
                                banner_container.addView(adView)

                                // Request an ad
                                val loadAdConfig =
                                    adView!!.buildLoadAdConfig()
                                        .withAdListener(object : com.facebook.ads.AdListener {
                                            override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                                // Ad error callback
                                            }

                                            // A successful Facebook load keeps the AdMob host
                                            // hidden and the Facebook host visible.
                                            override fun onAdLoaded(ad: Ad) {
                                                // Ad loaded callback
                                                if (adContainerView != null) {
                                                    adContainerView!!.visibility = View.GONE
                                                }
                                                banner_container.visibility = View.VISIBLE
                                            }

                                            override fun onAdClicked(ad: Ad) {
                                                // Ad clicked callback
                                            }

                                            override fun onLoggingImpression(ad: Ad) {
                                                // Ad impression logged callback
                                            }
                                        })
                                        .build()
                                adView!!.loadAd(loadAdConfig)
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                            }

                            override fun onAdClosed() {
                                super.onAdClosed()
                            }

                            override fun onAdOpened() {
                                super.onAdOpened()
                            }
                        })
                    }
                }
            }

        }





        // Both interstitials are preloaded here, so that adsDisplay can show one without waiting.
        if(!adsstatus)
        {
            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()

            // A successful load stores the ad for adsDisplay. A failed load leaves admobIntrestial
            // null, so adsDisplay falls through to the Facebook ad or to running the action at
            // once.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(requireActivity(),resources.getString(R.string.admobintrestial),adRequest,object : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    admobIntrestial=interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    admobIntrestial=null


                }
            })
            interstitialAd = com.facebook.ads.InterstitialAd(
                requireActivity(),
                resources.getString(R.string.facebookintrestial)
            )
            val loadAdConfig: com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig =
                interstitialAd!!.buildLoadAdConfig()
                    .withAdListener(object : InterstitialAdListener {
                        override fun onInterstitialDisplayed(ad: Ad) {
                            // Interstitial displayed callback
                        }

                        // Runs the action chosen before the Facebook ad was shown, using the same
                        // "a1"/"a2"/"a3" dispatch as adsDisplay.
                        override fun onInterstitialDismissed(ad: Ad) {
                            // Interstitial dismissed callback

                            if (status == "a1") {
                                musicFragment = WMusicFragment()
                                musicFragment!!.show(requireActivity().supportFragmentManager, "Music")
                            } else if (status == "a2") {
                                startActivity(Intent(activity, WSetting::class.java))
                            } else if (status == "a3") {
                                // "a3" stores smart as true. Only if detection is currently on
                                // does it restart: it writes "off", stops all three services,
                                // writes "on", then starts the selected service if that service is
                                // not running and RECORD_AUDIO is granted. If permission is
                                // missing, the preference still says "on" but no service is
                                // started.
                                SmartPref.writeData("smart", true)
                                smartswitch.setColorBorder(resources.getColor(R.color.white))

                                if (StatusPref.readData("on/off", "off") != "off") {
                                    StatusPref.writeData("on/off", "off")
                                    icon1.setImageResource(R.drawable.activate)
                                    txt.setText("Activate")
                                    val mServiceIntent = Intent(activity, DetectionService::class.java)
                                    val mSoundServiceIntent = Intent(activity, SoundNotificationService::class.java)
                                    val mClapServiceIntent =
                                        Intent(activity, ClapServices::class.java)
                                    requireActivity().stopService(mServiceIntent)
                                    requireActivity().stopService(mSoundServiceIntent)
                                    requireActivity().stopService(mClapServiceIntent)
                                    StatusPref.writeData("on/off", "on")
                                    icon1.setImageResource(R.drawable.deactivate)
                                    txt.setText("De Activate")
                                    if (whichservice == "1") {
                                        if (!isMyServiceRunning(DetectionService::class.java)) {
                                            if (checkAudioPermission()) {
                                                val mIntent = Intent(context, DetectionService::class.java)
                                                requireActivity().startService(mIntent)
                                            }
                                        }
                                    } else {
                                        if (!isMyServiceRunning(ClapServices::class.java)) {
                                            if (checkAudioPermission()) {
                                                val mIntent = Intent(context, ClapServices::class.java)
                                                requireActivity().startService(mIntent)
                                            }
                                        }
                                    }
                                }
                            }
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
                    })
                    .build()
            interstitialAd!!.loadAd(loadAdConfig)

        }

        return v
    }
    /**
     * Shared across every instance of this fragment. It holds the most recently shown
     * WMusicFragment and is replaced on each open.
     */
    companion object {
        var musicFragment: WMusicFragment? = null
    }

    /**
     * Looks up every view from R.layout.wmainfragment and assigns the lateinit fields. Any of them
     * used before this call throws.
     */
    private fun hooks(v: View) {
        icon1 = v.findViewById(R.id.icon1)
        txt = v.findViewById(R.id.txt)

        playpausebtn = v.findViewById(R.id.playpausebtn)
        soundlayout = v.findViewById(R.id.soundlayout)
        moresettinglayout = v.findViewById(R.id.moresettinglayout)
        flashswitch = v.findViewById(R.id.flashswitch)
        vibrateswitch = v.findViewById(R.id.vibrateswitch)

        flashtxt = v.findViewById(R.id.flashtxt)
        vibratetxt = v.findViewById(R.id.vibratetxt)

        wsensitivityseekbar = v.findViewById(R.id.wsensitivityseekbar)
        wlenghtseekbar = v.findViewById(R.id.wlenghtseekbar)
        wvolumeseekbar = v.findViewById(R.id.wvolumeseekbar)
        smartswitch = v.findViewById(R.id.smartswitch)
        reapetswitch = v.findViewById(R.id.reapetswitch)

        repeatvalue = v.findViewById(R.id.repeatvalue)

    }

    /**
     * Rebuilds every control from the preference stores on each resume and reattaches all
     * listeners, replacing the ones set on an earlier resume.
     */
    override fun onResume() {
        super.onResume()

        // The banner is resumed only when it was created, which happens only when ads are enabled.
        if(!adsstatus)
        {
            if (admobBanner != null) {
                admobBanner!!.resume()
            }
        }

        // Initialise the preference stores
        DetectionPref.init(requireActivity())
        // Each store is initialised with the activity before any readData call below.
        StatusPref.init(requireActivity())
        VibratingPref.init(requireActivity())
        FlashPref.init(requireActivity())
        RepeatPref.init(requireActivity())
        WhistleSensitivityPref.init(requireActivity())
        WhistleLenghtPref.init(requireActivity())
        WhistleVolumePref.init(requireActivity())
        SmartPref.init(requireActivity())


        // Defaults when nothing is stored: detection type "1", detection "off", vibration "on",
        // flash "on", repeat "off", smart false.
        whichservice= DetectionPref.readData("detectiontype", "1")!!
        val mystatus: String? = StatusPref.readData("on/off", "off")
        val vibratevalue = VibratingPref.readData("vibrationvalue", "on")
        val flashvalue = FlashPref.readData("flashvalue", "on")
        repeatPref  = RepeatPref.readData("repeatvalue", "off")!!
        Log.e("Flash", flashvalue!!)

        val smartvalue = SmartPref.readData("smart", false)!!
        // Only the exact value "on" shows the deactivate icon; any other value shows the activate
        // state.
        if(mystatus=="on")
        {
            icon1.setImageResource(R.drawable.deactivate)
            txt.setText("De Activate")

        }
        else
        {
            icon1.setImageResource(R.drawable.activate)
            txt.setText("Activate")
        }
        


        // The default is 50. On the first resume no listener is attached yet, so restoring the
        // value does not write it back. On later resumes the previous listener writes back the
        // same value.
        val uI_sensitivity = WhistleSensitivityPref.readData("senvalue", 50)
        wsensitivityseekbar.setProgress(uI_sensitivity,true)
        wsensitivityseekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Writes on every change, including intermediate values while the user drags.
                WhistleSensitivityPref.writeData("senvalue",progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Example: with a maximum of 15, a current volume of 7 and nothing stored, the bar shows 7
        // of 15.
        val manager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        wvolumeseekbar.setMax(manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        val currentVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)

        val value_volume = WhistleVolumePref.readData("volumevalue", currentVolume)
        wvolumeseekbar.setProgress(value_volume,true)
        wvolumeseekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Each change is stored and applied at once to the music stream. Flag 0 means no
                // system volume UI is shown.
                WhistleVolumePref.writeData("volumevalue",progress)
                manager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        // Restores the switch position only; the white or black border is set only inside the
        // listener below.
        if (vibratevalue == "on") {
            vibrateswitch.setOn(true)
        } else {
            vibrateswitch.setOn(false)
        }

        vibrateswitch.setOnToggledListener(object : OnToggledListener {
            override fun onSwitched(toggleableView: ToggleableView, isOn: Boolean) {
                if (isOn) {

                    VibratingPref.writeData("vibrationvalue","on")
                    vibrateswitch.setColorBorder(resources.getColor(R.color.white))



                } else {
                   VibratingPref.writeData("vibrationvalue","off")
                    vibrateswitch.setColorBorder(resources.getColor(R.color.black))

                }
            }
        })
        if (flashvalue == "on") {
            flashswitch.setOn(true)
        } else {
            flashswitch.setOn(false)

        }
        flashswitch.setOnToggledListener(object : OnToggledListener {
            override fun onSwitched(toggleableView: ToggleableView, isOn: Boolean) {
                Log.e("Flash", "$isOn")
                if (isOn) {

                        FlashPref.writeData("flashvalue","on")
                    flashswitch.setColorBorder(resources.getColor(R.color.white))



                } else {
                        FlashPref.writeData("flashvalue","off")
                        flashswitch.setColorBorder(resources.getColor(R.color.black))
                }
                 // Reads the value just written, only to log it.
                 val flashvalue = FlashPref.readData("flashvalue", "on")
                 Log.e("Flash",flashvalue!!)
            }
        })


        if (repeatPref == "on") {
            reapetswitch.setOn(true)
        } else {
            reapetswitch.setOn(false)
        }

        reapetswitch.setOnToggledListener(object : OnToggledListener {
            override fun onSwitched(toggleableView: ToggleableView, isOn: Boolean) {
                Log.e("Repeat", "$isOn")
                // Turning repeat on restores the stored length (default 1) to both the bar and the
                // label. Turning it off shows "1" and moves the bar to 1, but leaves the stored
                // length unchanged, so it comes back when repeat is turned on again.
                if (isOn) {

                    RepeatPref.writeData("repeatvalue","on")
                    reapetswitch.setColorBorder(resources.getColor(R.color.white))
                    val lenght= WhistleLenghtPref.readData("lenghtvalue", 1)
                    wlenghtseekbar.setProgress(lenght,true)
                    repeatvalue.text=lenght.toString()



                } else {
                    RepeatPref.writeData("repeatvalue","off")
                    reapetswitch.setColorBorder(resources.getColor(R.color.black))
                    repeatvalue.text="1"
                    wlenghtseekbar.setProgress(1,false)

                }
                // Keeps the cached flag in step with the store for the length-bar listener.
                repeatPref  = RepeatPref.readData("repeatvalue", "off")!!

            }
        })


        // The bar shows the stored length even when repeat is off; it snaps to 1 on the next
        // change.
        val uI_lenght = WhistleLenghtPref.readData("lenghtvalue", 1)
        wlenghtseekbar.setProgress(uI_lenght,true)
        wlenghtseekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {


                // Reads the store on each change rather than relying on the cached value.
                repeatPref  = RepeatPref.readData("repeatvalue", "off")!!

                // Example: with repeat on, dragging to 4 stores 4 and shows "4". With repeat off,
                // dragging to 4 shows "1" and sets the bar to 1. That re-enters this method once
                // with progress 1, which sets 1 again with no further change, and nothing is
                // stored.
                if(repeatPref=="on")
                {
                    WhistleLenghtPref.writeData("lenghtvalue",progress)
                    repeatvalue.text=progress.toString()
                }
                else
                {
                    repeatvalue.text="1"
                    wlenghtseekbar.setProgress(1,false)
                }


            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        if (smartvalue) {
            smartswitch.setOn(true)
        } else {
            smartswitch.setOn(false)
        }

        smartswitch.setOnToggledListener(object : OnToggledListener {
            override fun onSwitched(toggleableView: ToggleableView, isOn: Boolean) {
                // Turning smart on does the "a3" work directly when adsstatus is true. Otherwise
                // it records "a3" and lets adsDisplay run it, either now or after an ad. In that
                // case SmartPref is written only when the action actually runs.
                if (isOn) {

                    if(adsstatus)
                    {
                    SmartPref.writeData("smart",true)
                    smartswitch.setColorBorder(resources.getColor(R.color.white))

                    if (StatusPref.readData("on/off", "off") != "off") {
                        StatusPref.writeData("on/off", "off")
                        icon1.setImageResource(R.drawable.activate)
                        txt.setText("Activate")
                        val mServiceIntent = Intent(activity, DetectionService::class.java)
                        val mSoundServiceIntent = Intent(activity, SoundNotificationService::class.java)
                        val mClapServiceIntent =
                            Intent(activity, ClapServices::class.java)
                        requireActivity().stopService(mServiceIntent)
                        requireActivity().stopService(mSoundServiceIntent)
                        requireActivity().stopService(mClapServiceIntent)
                        StatusPref.writeData("on/off", "on")
                        icon1.setImageResource(R.drawable.deactivate)
                        txt.setText("De Activate")
                        if (whichservice == "1") {
                            if (!isMyServiceRunning(DetectionService::class.java)) {
                                if (checkAudioPermission()) {
                                    val mIntent = Intent(context, DetectionService::class.java)
                                    requireActivity().startService(mIntent)
                                }
                            }
                        } else {
                            if (!isMyServiceRunning(ClapServices::class.java)) {
                                if (checkAudioPermission()) {
                                    val mIntent = Intent(context, ClapServices::class.java)
                                    requireActivity().startService(mIntent)
                                }
                            }
                        }
                    }
                    }
    else{

                 status="a3"
                adsDisplay()




                    }


                } else {
                    // Turning smart off always stores false. It restarts a running detector the
                    // same way the "a3" path does.
                    SmartPref.writeData("smart",false)
                    smartswitch.setColorBorder(resources.getColor(R.color.black))

                    if (StatusPref.readData("on/off", "off") != "off") {
                        StatusPref.writeData("on/off", "off")
                        icon1.setImageResource(R.drawable.activate)
                        txt.setText("Activate")
                        val mServiceIntent = Intent(activity, DetectionService::class.java)
                        val mSoundServiceIntent = Intent(activity, SoundNotificationService::class.java)
                        val mClapServiceIntent =
                            Intent(activity, ClapServices::class.java)
                        requireActivity().stopService(mServiceIntent)
                        requireActivity().stopService(mSoundServiceIntent)
                        requireActivity().stopService(mClapServiceIntent)
                        StatusPref.writeData("on/off", "on")
                        icon1.setImageResource(R.drawable.deactivate)
                        txt.setText("De Activate")
                        if (whichservice == "1") {
                            if (!isMyServiceRunning(DetectionService::class.java)) {
                                if (checkAudioPermission()) {
                                    val mIntent = Intent(context, DetectionService::class.java)
                                    requireActivity().startService(mIntent)
                                }
                            }
                        } else {
                            if (!isMyServiceRunning(ClapServices::class.java)) {
                                if (checkAudioPermission()) {
                                    val mIntent = Intent(context, ClapServices::class.java)
                                    requireActivity().startService(mIntent)
                                }
                            }
                        }
                    }

                }
            }
        })






        // Reads the stored state on each click rather than using the value from onResume, so
        // changes made by the other handlers are respected.
        playpausebtn.setOnClickListener { v->
    if(StatusPref.readData("on/off", "off")=="off")
                {

                    // Turning on writes "on" first, then starts the selected service only if it is
                    // not already running and RECORD_AUDIO is granted. The permission is checked
                    // here, never requested.
                    StatusPref.writeData("on/off", "on")
                    icon1.setImageResource(R.drawable.deactivate)
                    txt.setText("De Activate")
                    if (whichservice == "1") {
                        if (!isMyServiceRunning(DetectionService::class.java)) {
                            if (checkAudioPermission()) {
                                val mIntent = Intent(context, DetectionService::class.java)
                                requireActivity().startService(mIntent)
                            }
                        }
                    } else {
                        if (!isMyServiceRunning(ClapServices::class.java)) {
                            if (checkAudioPermission()) {
                                val mIntent = Intent(context, ClapServices::class.java)
                                requireActivity().startService(mIntent)
                            }
                        }
                    }


                }
    else{

                    // Turning off stops DetectionService, SoundNotificationService and
                    // ClapServices, whichever of them is running.
                    StatusPref.writeData("on/off", "off")
                    icon1.setImageResource(R.drawable.activate)
                    txt.setText("Activate")
                    val mServiceIntent = Intent(activity, DetectionService::class.java)
                    val mSoundServiceIntent = Intent(activity, SoundNotificationService::class.java)
                    val mClapServiceIntent =
                        Intent(activity, ClapServices::class.java)
                    requireActivity().stopService(mServiceIntent)
                    requireActivity().stopService(mSoundServiceIntent)
                    requireActivity().stopService(mClapServiceIntent)

                }
        }


        // The music picker is shown directly when adsstatus is true; otherwise action "a1" goes
        // through adsDisplay.
        soundlayout.setOnClickListener { v->

            if(adsstatus)
            {
                musicFragment = WMusicFragment()
                musicFragment!!.show(requireActivity().supportFragmentManager, "Music")

            }
            else{
                status="a1"

adsDisplay()
            }
        }
        // Settings open directly when adsstatus is true; otherwise action "a2" goes through
        // adsDisplay.
        moresettinglayout.setOnClickListener { v->

            if(adsstatus) {

                startActivity(Intent(activity,WSetting::class.java))

            }
            else{

                status="a2"
                adsDisplay()




            }
        }

    }



    /**
     * True only when RECORD_AUDIO is already granted. Every start path skips startService when
     * this returns false.
     */
    fun checkAudioPermission(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Scans ActivityManager.getRunningServices, up to Int.MAX_VALUE entries, for a matching class
     * name. The result is used to avoid a second startService for a service that is already
     * running.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
    /**
     * Runs the action recorded in status, showing an interstitial on every fourth call when one is
     * ready. The order of choice is the loaded AdMob ad, then a loaded and valid Facebook ad, then
     * no ad. With an ad, the action runs when the ad is dismissed; without one, a fresh AdMob load
     * is started and the action runs at once.
     */
    fun adsDisplay() {

        // Example: with the counter starting at 0, calls 1, 2 and 3 raise it to 1, 2 and 3 and run
        // at once. Call 4 raises it to 4, takes the ad branch, and the counter is reset to 0.
        WMainDashboard.countads++
        if (WMainDashboard.countads > 3) {


            if (admobIntrestial != null) {
                admobIntrestial!!.show(requireActivity())
                WMainDashboard.countads=0

                // This callback is where the follow-up runs for the AdMob path: dismissal, or a
                // failure to show that is forwarded to dismissal.
                admobIntrestial!!.fullScreenContentCallback =object : FullScreenContentCallback(){
                    override fun onAdDismissedFullScreenContent() {

                        // The next AdMob ad is requested before the pending action runs, so a
                        // later call may find one ready.
                        val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(requireActivity(),
                            resources.getString(R.string.admobintrestial), adRequest, object :
                                com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                    admobIntrestial = interstitialAd
                                }
                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    admobIntrestial = null
                                }
                            })

                        // Uses the same "a1"/"a2"/"a3" dispatch as the other paths.
                        if (status == "a1") {

                            musicFragment = WMusicFragment()
                            musicFragment!!.show(requireActivity().supportFragmentManager, "Music")


                        } else if (status == "a2") {

                            startActivity(Intent(activity, WSetting::class.java))
                        } else if (status == "a3") {

                            SmartPref.writeData("smart",true)
                            smartswitch.setColorBorder(resources.getColor(R.color.white))


                            if (StatusPref.readData("on/off", "off") != "off") {
                                StatusPref.writeData("on/off", "off")
                                icon1.setImageResource(R.drawable.activate)
                                txt.setText("Activate")
                                val mServiceIntent = Intent(activity, DetectionService::class.java)
                                val mSoundServiceIntent = Intent(activity, SoundNotificationService::class.java)
                                val mClapServiceIntent =
                                    Intent(activity, ClapServices::class.java)
                                requireActivity().stopService(mServiceIntent)
                                requireActivity().stopService(mSoundServiceIntent)
                                requireActivity().stopService(mClapServiceIntent)
                                StatusPref.writeData("on/off", "on")
                                icon1.setImageResource(R.drawable.deactivate)
                                txt.setText("De Activate")
                                if (whichservice == "1") {
                                    if (!isMyServiceRunning(DetectionService::class.java)) {
                                        if (checkAudioPermission()) {
                                            val mIntent = Intent(context, DetectionService::class.java)
                                            requireActivity().startService(mIntent)
                                        }
                                    }
                                } else {
                                    if (!isMyServiceRunning(ClapServices::class.java)) {
                                        if (checkAudioPermission()) {
                                            val mIntent = Intent(context, ClapServices::class.java)
                                            requireActivity().startService(mIntent)
                                        }
                                    }
                                }
                            }

                        }

                    }

                    // An ad that cannot be shown is dropped, and the action runs as on dismissal.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        admobIntrestial = null
                        onAdDismissedFullScreenContent()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Clear the reference once shown, so the same ad object is never shown
                        // twice. A replacement is requested when the ad is dismissed or fails to
                        // show.
                        admobIntrestial = null
                    }

                }


            } else if (interstitialAd != null) {
                // A shown Facebook ad defers the action to onInterstitialDismissed, set up in
                // onCreateView. That listener reads status at dismissal time.
                if (interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated) {
                    interstitialAd!!.show()
                } else {


                    // The Facebook ad is not ready, so another AdMob ad is requested and the
                    // action runs without an ad.
                    val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(requireActivity(),
                        resources.getString(R.string.admobintrestial), adRequest, object :
                            com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                admobIntrestial = interstitialAd
                            }
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial = null
                            }
                        })



                    if (status == "a1") {

                        musicFragment = WMusicFragment()
                        musicFragment!!.show(requireActivity().supportFragmentManager, "Music")


                    } else if (status == "a2") {

                        startActivity(Intent(activity, WSetting::class.java))
                    } else if (status == "a3") {

                        SmartPref.writeData("smart",true)
                        smartswitch.setColorBorder(resources.getColor(R.color.white))


                        if (StatusPref.readData("on/off", "off") != "off") {
                            StatusPref.writeData("on/off", "off")
                            icon1.setImageResource(R.drawable.activate)
                            txt.setText("Activate")
                            val mServiceIntent = Intent(activity, DetectionService::class.java)
                            val mSoundServiceIntent = Intent(activity, SoundNotificationService::class.java)
                            val mClapServiceIntent =
                                Intent(activity, ClapServices::class.java)
                            requireActivity().stopService(mServiceIntent)
                            requireActivity().stopService(mSoundServiceIntent)
                            requireActivity().stopService(mClapServiceIntent)
                            StatusPref.writeData("on/off", "on")
                            icon1.setImageResource(R.drawable.deactivate)
                            txt.setText("De Activate")
                            if (whichservice == "1") {
                                if (!isMyServiceRunning(DetectionService::class.java)) {
                                    if (checkAudioPermission()) {
                                        val mIntent = Intent(context, DetectionService::class.java)
                                        requireActivity().startService(mIntent)
                                    }
                                }
                            } else {
                                if (!isMyServiceRunning(ClapServices::class.java)) {
                                    if (checkAudioPermission()) {
                                        val mIntent = Intent(context, ClapServices::class.java)
                                        requireActivity().startService(mIntent)
                                    }
                                }
                            }
                        }

                    }

                }
            } else {

                // No interstitial exists at all, so an AdMob load is requested and the action runs
                // at once.
                val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
                com.google.android.gms.ads.interstitial.InterstitialAd.load(requireActivity(),
                    resources.getString(R.string.admobintrestial), adRequest, object :
                        com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                            admobIntrestial = interstitialAd
                        }
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            admobIntrestial = null
                        }
                    })



                if (status == "a1") {

                    musicFragment = WMusicFragment()
                    musicFragment!!.show(requireActivity().supportFragmentManager, "Music")


                } else if (status == "a2") {

                    startActivity(Intent(activity, WSetting::class.java))
                } else if (status == "a3") {

                    SmartPref.writeData("smart",true)
                    smartswitch.setColorBorder(resources.getColor(R.color.white))


                    if (StatusPref.readData("on/off", "off") != "off") {
                        StatusPref.writeData("on/off", "off")
                        icon1.setImageResource(R.drawable.activate)
                        txt.setText("Activate")
                        val mServiceIntent = Intent(activity, DetectionService::class.java)
                        val mSoundServiceIntent = Intent(activity, SoundNotificationService::class.java)
                        val mClapServiceIntent =
                            Intent(activity, ClapServices::class.java)
                        requireActivity().stopService(mServiceIntent)
                        requireActivity().stopService(mSoundServiceIntent)
                        requireActivity().stopService(mClapServiceIntent)
                        StatusPref.writeData("on/off", "on")
                        icon1.setImageResource(R.drawable.deactivate)
                        txt.setText("De Activate")
                        if (whichservice == "1") {
                            if (!isMyServiceRunning(DetectionService::class.java)) {
                                if (checkAudioPermission()) {
                                    val mIntent = Intent(context, DetectionService::class.java)
                                    requireActivity().startService(mIntent)
                                }
                            }
                        } else {
                            if (!isMyServiceRunning(ClapServices::class.java)) {
                                if (checkAudioPermission()) {
                                    val mIntent = Intent(context, ClapServices::class.java)
                                    requireActivity().startService(mIntent)
                                }
                            }
                        }
                    }

                }


            }
            // The counter is reset on every branch past the threshold, whether or not an ad was
            // shown.
            WMainDashboard.countads = 0
        }
        else
        {


            // Below the threshold the action runs at once. "a3" restarts a running detector, as
            // the ad paths do.
            if (status == "a1") {
                musicFragment = WMusicFragment()
                musicFragment!!.show(requireActivity().supportFragmentManager, "Music")

            } else if (status == "a2") {
                startActivity(Intent(activity, WSetting::class.java))
            }
            else if (status == "a3") {

                SmartPref.writeData("smart",true)
                smartswitch.setColorBorder(resources.getColor(R.color.white))

                if (StatusPref.readData("on/off", "off") != "off") {
                    StatusPref.writeData("on/off", "off")
                    icon1.setImageResource(R.drawable.activate)
                    txt.setText("Activate")
                    val mServiceIntent = Intent(activity, DetectionService::class.java)
                    val mSoundServiceIntent = Intent(activity, SoundNotificationService::class.java)
                    val mClapServiceIntent =
                        Intent(activity, ClapServices::class.java)
                    requireActivity().stopService(mServiceIntent)
                    requireActivity().stopService(mSoundServiceIntent)
                    requireActivity().stopService(mClapServiceIntent)
                    StatusPref.writeData("on/off", "on")
                    icon1.setImageResource(R.drawable.deactivate)
                    txt.setText("De Activate")
                    if (whichservice == "1") {
                        if (!isMyServiceRunning(DetectionService::class.java)) {
                            if (checkAudioPermission()) {
                                val mIntent = Intent(context, DetectionService::class.java)
                                requireActivity().startService(mIntent)
                            }
                        }
                    } else {
                        if (!isMyServiceRunning(ClapServices::class.java)) {
                            if (checkAudioPermission()) {
                                val mIntent = Intent(context, ClapServices::class.java)
                                requireActivity().startService(mIntent)
                            }
                        }
                    }
                }
            }




        }
    }


    /**
     * The banner is paused only when it was created, before the base class pauses.
     */
    override fun onPause() {
        if(!adsstatus)
        {
            if (admobBanner != null) {
                admobBanner!!.pause()
            }
        }

        super.onPause()
    }

    /** Called before the fragment is destroyed.  */
    override fun onDestroy()
    {
        // Banner views and the Facebook interstitial are released only when they were created,
        // which happens only when ads are enabled.
        if(!adsstatus)
        {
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

        // Ad objects are released before the base class tears the fragment down.
        super.onDestroy()
    }
    /**
     * Width in dp for the adaptive banner. Example: a container 1080 px wide at density 2.75 gives
     * 1080 / 2.75 = 392.7, truncated to 392 dp.
     */
    private val adSize: com.google.android.gms.ads.AdSize
        get() {
            // Determine the screen width (less decorations) to use for the ad width.
            val display = requireActivity().windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // Read only from the posted banner setup, after the container has been checked for
            // null and given a chance to lay out.
            var adWidthPixels = adContainerView!!.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                // A width of 0 means the container is not laid out yet, so the full screen width
                // in pixels is used instead.
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                requireActivity(), adWidth
            )
        }

}
