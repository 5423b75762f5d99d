package com.ralroren.findphonebywhistleclapper

import android.Manifest
import android.app.Application
import android.content.SharedPreferences
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.ralroren.findphonebywhistleclapper.fragment.WFragment
import com.ralroren.findphonebywhistleclapper.pref.DetectionPref
import com.ralroren.findphonebywhistleclapper.pref.FlashPref
import com.ralroren.findphonebywhistleclapper.pref.RepeatPref
import com.ralroren.findphonebywhistleclapper.pref.SmartPref
import com.ralroren.findphonebywhistleclapper.pref.SoundPref
import com.ralroren.findphonebywhistleclapper.pref.StatusPref
import com.ralroren.findphonebywhistleclapper.pref.SubscribePerrfrences
import com.ralroren.findphonebywhistleclapper.pref.VibratingPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleLenghtPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleSensitivityPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleVolumePref
import com.ralroren.findphonebywhistleclapper.screen.WMainDashboard
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val app: Application
    get() = RuntimeEnvironment.getApplication()

/**
 * The prefs keep the SharedPreferences of the first Application they saw in a static field, and
 * Robolectric makes a new Application for each test: forget them, with the other statics.
 */
fun resetAppState() {
    listOf(
        DetectionPref::class, FlashPref::class, RepeatPref::class, SmartPref::class, SoundPref::class,
        StatusPref::class, SubscribePerrfrences::class, VibratingPref::class, WhistleLenghtPref::class,
        WhistleSensitivityPref::class, WhistleVolumePref::class
    ).forEach { pref ->
        pref.java.declaredFields.filter { it.type == SharedPreferences::class.java }.forEach {
            it.isAccessible = true
            it.set(null, null)
        }
    }
    WMainDashboard.countads = 0
    WFragment.msf = null
    BillingClient.stageTestPurchase(null, 0, false)
}

fun grantMicrophoneAndCamera() {
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
}

fun idle(duration: Duration = Duration.ZERO) {
    shadowOf(Looper.getMainLooper()).idleFor(duration)
}

/** The dashboard as the app opens it, with its WFragment in place. */
fun openDashboard(): WMainDashboard {
    val dashboard = Robolectric.buildActivity(WMainDashboard::class.java).setup().get()
    idle()
    return dashboard
}
