/*
 * Tests whistle detection end to end and the alert it raises. startDetector feeds synthetic sound
 * to the fake microphone, activates from the dashboard, and runs DetectionService until every
 * sample has been read before destroying it, leaving any alert service it started as an intent to
 * check. SoundNotificationService is then built by hand to check its sound, vibration and torch
 * and when it stops itself, and isWhistle is also tested directly on single frames.
 */
package com.ralroren.findphonebywhistleclapper

import android.content.Intent
import android.os.PowerManager
import android.view.View
import com.ralroren.findphonebywhistleclapper.pref.RepeatPref
import com.ralroren.findphonebywhistleclapper.pref.SmartPref
import com.ralroren.findphonebywhistleclapper.pref.SoundPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleLenghtPref
import com.ralroren.findphonebywhistleclapper.whistle.DetectionService
import com.ralroren.findphonebywhistleclapper.whistle.DetectionService.Companion.FRAME
import com.ralroren.findphonebywhistleclapper.whistle.DetectionService.Companion.isWhistle
import com.ralroren.findphonebywhistleclapper.whistle.SoundNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WhistleTest {
    @Before
    fun reset() {
        resetAppState()
        // Both permissions are granted before each test, so activation starts the detector.
        grantMicrophoneAndCamera()
    }

    private fun startDetector(vararg sound: FloatArray): Microphone {
        val microphone = feedMicrophone(*sound)
        openDashboard().findViewById<View>(R.id.playpausebtn).performClick()
        // The service is built from the intent the click started, so it runs with what the
        // dashboard sent.
        val detector = Robolectric.buildService(DetectionService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        try {
            waitUntil { microphone.heardAll }
        } finally {
            detector.destroy()
        }
        return microphone
    }

    private fun startAlert() =
        Robolectric.buildService(SoundNotificationService::class.java, Intent(app, SoundNotificationService::class.java))
            .create().startCommand(0, 1).get()

    @Test
    fun aWhistleAfterActivateRingsTheChosenSoundVibratesAndLightsTheTorch() {
        val players = alertHardware()
        SoundPref.init(app)
        SoundPref.writeData("sound", "sound1.mp3")
        // 0.2 s of silence, then a 1 s tone at 2500 Hz and amplitude 0.3.
        startDetector(silence(0.2), tone(2500.0, 1.0, 0.3))

        val alertIntent = shadowOf(app).nextStartedService
        assertEquals(SoundNotificationService::class.java.name, alertIntent.component!!.className)
        // A one-second whistle starts the alert service exactly once.
        assertNull(shadowOf(app).nextStartedService)
        val alert = Robolectric.buildService(SoundNotificationService::class.java, alertIntent).create().startCommand(0, 1).get()
        val player = players.single()
        assertEquals(R.raw.birdsound, shadowOf(player).sourceResId)
        assertTrue(player.isPlaying)
        assertTrue(vibrating)
        assertTrue(torchOn)

        // The sound lasts 500 ms, so after 600 ms the single play is over, vibration and torch are
        // off, and the service has stopped itself.
        idle(Duration.ofMillis(600))
        assertFalse(vibrating)
        assertFalse(torchOn)
        assertTrue(shadowOf(alert).isStoppedBySelf)
    }

    @Test
    fun noiseAClickAndAShortWhistleDoNotRing() {
        // Steady noise, a 5 ms click of 40 samples at 0.9 and a 0.15 s whistle are fed in one run,
        // and none of them may start the alert.
        startDetector(noise(1.0, 0.3), silence(0.2), noise(0.005, 0.9), silence(0.3), tone(2500.0, 0.15, 0.3))
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun theToneRule() {
        // copyOf pads with zeros or cuts the sound to exactly FRAME samples.
        fun frame(sound: FloatArray) = sound.copyOf(FRAME)
        assertTrue(isWhistle(frame(tone(2500.0, 0.1, 0.3)), 50))
        assertTrue(isWhistle(frame(tone(1530.0, 0.1, 0.3)), 50))
        assertFalse("too low for a whistle", isWhistle(frame(tone(400.0, 0.1, 0.3)), 50))
        assertFalse("noise", isWhistle(frame(noise(0.1, 0.3)), 100))
        assertFalse("silence", isWhistle(frame(silence(0.1)), 100))
        val click = silence(0.1).also { for (i in 100..103) it[i] = 0.9f }
        assertFalse("click", isWhistle(frame(click), 100))
        // Fifteen harmonics of 180 Hz at 0.05 each, a voice-like sound with many peaks.
        val voice = FloatArray(FRAME) { n -> (1..15).sumOf { h -> 0.05 * kotlin.math.sin(2 * Math.PI * 180 * h * n / RATE) }.toFloat() }
        assertFalse("voice", isWhistle(voice, 100))
        val quiet = frame(tone(2500.0, 0.1, 0.02))
        // An amplitude of 0.02 is rejected at sensitivity 10 but accepted at 90, so higher
        // sensitivity lets quieter frames through.
        assertFalse("quiet whistle at low sensitivity", isWhistle(quiet, 10))
        assertTrue("quiet whistle at high sensitivity", isWhistle(quiet, 90))
    }

    @Test
    fun repeatOnPlaysTheSoundLengthTimes() {
        val players = alertHardware()
        RepeatPref.init(app)
        RepeatPref.writeData("repeatvalue", "on")
        WhistleLenghtPref.init(app)
        // Length 3 with repeat on means three 500 ms plays: after each of the first two 510 ms
        // steps the single player still plays and the torch is on, and after the third the alert
        // stops itself.
        WhistleLenghtPref.writeData("lenghtvalue", 3)
        val alert = startAlert()
        repeat(2) {
            idle(Duration.ofMillis(510))
            assertTrue(players.single().isPlaying)
            assertTrue(torchOn)
        }
        idle(Duration.ofMillis(510))
        assertFalse(torchOn)
        assertTrue(shadowOf(alert).isStoppedBySelf)
    }

    @Test
    fun stoppingTheAlertStopsVibrationAndTorch() {
        alertHardware()
        // Built without an intent; creating and starting it is enough to turn on vibration and
        // torch.
        val alert = Robolectric.buildService(SoundNotificationService::class.java).create().startCommand(0, 1)
        assertTrue(vibrating && torchOn)
        alert.destroy()
        assertFalse(vibrating || torchOn)
    }

    @Test
    fun smartModeRingsOnlyWhileTheScreenIsOff() {
        val players = alertHardware()
        SmartPref.init(app)
        SmartPref.writeData("smart", true)
        // With smart on and the screen on, the alert stops itself at once and creates no player.
        assertTrue(shadowOf(startAlert()).isStoppedBySelf)
        assertTrue(players.isEmpty())

        // With the screen off, the same alert plays.
        shadowOf(app.getSystemService(PowerManager::class.java)).turnScreenOn(false)
        startAlert()
        assertTrue(players.single().isPlaying)
    }
}
