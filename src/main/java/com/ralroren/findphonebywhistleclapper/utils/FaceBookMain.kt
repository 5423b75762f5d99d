/*
 * Reads the stored subscription flag at process start and initializes the Google and Audience
 * Network ad SDKs only when that flag is not true.
 */
package com.ralroren.findphonebywhistleclapper.utils

import android.app.Application
import android.util.Log
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.ralroren.findphonebywhistleclapper.pref.SubscribePerrfrences

class FaceBookMain : Application() {
    var adsstatus:Boolean?=false
    override fun onCreate() {
        super.onCreate()
        SubscribePerrfrences.init(this)
        // Defaults to false, so with nothing stored the ads are set up.
        adsstatus= SubscribePerrfrences.readbool("status",false)
        when (adsstatus) {
            true -> {
                Log.e("buy",""+adsstatus)
            }
            else -> {
                MobileAds.initialize(this) {}
                appOpenManager = AppOpenManager(this)


                AudienceNetworkAds.initialize(this);
            }
        }
    }
    companion object {
        /**
         * Keeps the AppOpenManager referenced for the life of the process.
         */
        private var appOpenManager: AppOpenManager? = null
    }
}
