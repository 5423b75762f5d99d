/*
 * Shared helpers for the Robolectric tests: clearing static state between tests, running the main
 * looper, opening the dashboard, and faking the microphone, camera torch, media players and
 * vibrator. The sound builders make float samples at RATE, feedMicrophone installs them as the
 * AudioRecord source that detector threads read, and waitUntil polls from the test thread until
 * all of it has been served.
 */
package com.ralroren.findphonebywhistleclapper

import android.Manifest
import android.app.Application
import android.content.SharedPreferences
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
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
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.Collections
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random

val app: Application
    get() = RuntimeEnvironment.getApplication()

/**
 * The prefs keep the SharedPreferences of the first Application they saw in a static field, and
 * Robolectric makes a new Application for each test: forget them, with the other statics.
 */
fun resetAppState() {
    // Only the pref objects listed here are cleared; a new pref holding a SharedPreferences field
    // must be added, or it keeps the earlier Application's preferences.
    listOf(
        DetectionPref::class, FlashPref::class, RepeatPref::class, SmartPref::class, SoundPref::class,
        StatusPref::class, SubscribePerrfrences::class, VibratingPref::class, WhistleLenghtPref::class,
        WhistleSensitivityPref::class, WhistleVolumePref::class
    ).forEach { pref ->
        pref.java.declaredFields.filter { it.type == SharedPreferences::class.java }.forEach {
            it.isAccessible = true
            // The fields are static, so the receiver is null.
            it.set(null, null)
        }
    }
    // The ad count and the open music sheet are static as well, so each test starts with no ads
    // counted and no sheet.
    WMainDashboard.countads = 0
    WFragment.musicFragment = null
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
    // Runs the main-looper work left from setup, so the WFragment is in place before the caller
    // looks for it.
    idle()
    return dashboard
}

/** Serves the samples once as 16-bit little-endian PCM, then silence, as the fake microphone. */
class Microphone(private val samples: FloatArray) : ShadowAudioRecord.AudioRecordSource {
    @Volatile
    var served = 0
        private set

    /** All the samples and a further half second of silence have been read. */
    val heardAll: Boolean
        get() = served >= 2 * samples.size + 8000

    override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        for (i in 0 until sizeInBytes / 2) {
            // served / 2 is the sample where this read begins, so reads of any size carry on where
            // the last one stopped.
            val index = served / 2 + i
            // Scales the range -1 to 1 by 32767, so 0.3 gives 9830; reads past the end give zero.
            val value = if (index < samples.size) (samples[index] * 32767).toInt() else 0
            // Low byte first, then high byte, so the PCM is little-endian.
            audioData[offsetInBytes + 2 * i] = value.toByte()
            audioData[offsetInBytes + 2 * i + 1] = (value shr 8).toByte()
        }
        served += sizeInBytes
        return sizeInBytes
    }
}

fun feedMicrophone(vararg parts: FloatArray): Microphone {
    // Joins the parts, in order, into one array.
    val microphone = Microphone(parts.reduce { a, b -> a + b })
    ShadowAudioRecord.setSource(microphone)
    return microphone
}

/**
 * Sample rate in Hz for every sound builder and for Microphone's half-second silence margin.
 */
const val RATE = 8000

fun tone(hz: Double, seconds: Double, amplitude: Double) =
    FloatArray((seconds * RATE).toInt()) { (amplitude * sin(2 * PI * hz * it / RATE)).toFloat() }

fun silence(seconds: Double) = FloatArray((seconds * RATE).toInt())

fun noise(seconds: Double, amplitude: Double): FloatArray {
    // A fixed seed gives the same noise on every run.
    val random = Random(7)
    return FloatArray((seconds * RATE).toInt()) { (amplitude * (2 * random.nextDouble() - 1)).toFloat() }
}

fun waitUntil(condition: () -> Boolean) {
    // Gives up after 20 seconds with an IllegalStateException saying timed out; it polls every 5
    // ms, so the condition has to be changed by another thread.
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
    }
}

/** A camera with a torch, sounds of 500 ms, and the list of players the app creates. */
fun alertHardware(): MutableList<MediaPlayer> {
    // Camera id 0 is the one torchOn reads.
    shadowOf(app.getSystemService(CameraManager::class.java))
        .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    // Every media source reports a duration of 500 ms.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    // The list is synchronized, so players can be added from any thread while the test reads it.
    val players = Collections.synchronizedList(mutableListOf<MediaPlayer>())
    ShadowMediaPlayer.setCreateListener { player, shadow -> players.add(player) }
    return players
}

val torchOn: Boolean
    get() = shadowOf(app.getSystemService(CameraManager::class.java)).getTorchMode("0")

val vibrating: Boolean
    get() = shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating
