/*
 * Registers for the lifecycle of every activity in the application and asks for one app-open ad at
 * construction. The load callback either stores the ad or clears the field. Only onActivityStarted
 * acts, and the other callbacks are empty.
 */
package com.ralroren.findphonebywhistleclapper.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ralroren.findphonebywhistleclapper.R

/**
 * Loads an app-open ad when created and shows it, if one has loaded, when an activity of the app
 * starts.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        AppOpenAd.load(application, application.getString(R.string.adopen), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                }
            })
    }

    override fun onActivityStarted(activity: Activity) {
        appOpenAd?.show(activity)
        // The field is cleared after showing, so a loaded ad appears on one start at most. A start
        // before the load completes shows nothing and leaves the ad for a later start.
        appOpenAd = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
