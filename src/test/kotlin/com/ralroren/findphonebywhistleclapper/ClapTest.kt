/*
 * Runs ClapServices against synthetic microphone input and judges the alert by the MediaPlayer
 * list, vibration and torch state the shared helpers track. listenTo starts the service the way
 * the dashboard asks for it, waits until every fed sample has been read, then destroys the
 * service. The tests cover the chosen sound, no second alert while one rings, permission handling
 * with microphone release, and sounds that must not ring.
 */
package com.ralroren.findphonebywhistleclapper

import android.Manifest
import android.media.AudioRecord
import android.view.View
import com.ralroren.findphonebywhistleclapper.clap.ClapServices
import com.ralroren.findphonebywhistleclapper.pref.DetectionPref
import com.ralroren.findphonebywhistleclapper.pref.SoundPref
import com.ralroren.findphonebywhistleclapper.pref.VibratingPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClapTest {
    /**
     * Kept from alertHardware. The double-clap test indexes it by creation order.
     */
    private lateinit var players: MutableList<android.media.MediaPlayer>

    @Before
    fun reset() {
        resetAppState()
        grantMicrophoneAndCamera()
        players = alertHardware()
        DetectionPref.init(app)
        // Written before any screen opens, so the play button starts ClapServices, as listenTo
        // asserts.
        DetectionPref.writeData("detectiontype", "2")
    }

    private fun clap() = noise(0.02, 0.8)

    /** Activates clap detection on the main screen and lets ClapServices hear the sound. */
    private fun listenTo(vararg sound: FloatArray) {
        // Fed before the dashboard opens, so the audio is ready when the service starts reading.
        val microphone = feedMicrophone(*sound)
        openDashboard().findViewById<View>(R.id.playpausebtn).performClick()
        // Robolectric only records a started service's intent, so the test builds the service from
        // that intent and starts it itself.
        val intent = shadowOf(app).nextStartedService
        assertEquals(ClapServices::class.java.name, intent.component!!.className)
        val service = Robolectric.buildService(ClapServices::class.java, intent).create().startCommand(0, 1)
        idle(Duration.ofSeconds(3))
        try {
            waitUntil { microphone.heardAll }
        } finally {
            service.destroy()
        }
        idle()
    }

    /**
     * Only players that have a sound loaded and are still playing count as an alert.
     */
    private fun played() = players.filter { shadowOf(it).sourceResId != 0 && it.isPlaying }

    @Test
    fun twoClapsRingTheChosenSound() {
        SoundPref.init(app)
        SoundPref.writeData("sound", "sound2.mp3")
        VibratingPref.init(app)
        VibratingPref.writeData("vibrationvalue", "off")
        listenTo(silence(0.5), clap(), silence(0.3), clap(), silence(0.3))
        assertEquals(R.raw.fart, shadowOf(played().single()).sourceResId)
        // Vibration was switched off. Flash was never written, and the torch still lights.
        assertFalse(vibrating)
        assertTrue(torchOn)
    }

    @Test
    fun aDoubleClapWhileTheAlertRingsDoesNotRingAgain() {
        listenTo(silence(0.5), clap(), silence(0.3), clap(), silence(0.3), clap(), silence(0.3), clap(), silence(0.3))
        // The player onCreate made, then the first alert's, which still rings: no second alert.
        assertEquals(listOf(players[1]), played())
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[0]).state)
    }

    @Test
    fun theServiceListensOnceAndLetsTheMicrophoneGoWhenStopped() {
        // With the permission denied, the service must start without showing any toast.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        Robolectric.buildService(ClapServices::class.java).create().startCommand(0, 1)
        idle(Duration.ofSeconds(3))
        assertEquals(0, ShadowToast.shownToastCount())

        grantMicrophoneAndCamera()
        val microphone = feedMicrophone(silence(0.5))
        // Two start commands on one created service must give two toasts.
        val service = Robolectric.buildService(ClapServices::class.java).create().startCommand(0, 1).startCommand(0, 2)
        idle(Duration.ofSeconds(3))
        assertEquals(2, ShadowToast.shownToastCount())
        waitUntil { microphone.heardAll }
        service.destroy()
        // The first sleep gives reading time to stop after destroy. An unchanged served count over
        // the next 100 ms then shows that nothing still reads the microphone.
        Thread.sleep(50)
        val heard = microphone.served
        Thread.sleep(100)
        assertEquals(heard, microphone.served)
        // Read by reflection. A released AudioRecord reports STATE_UNINITIALIZED.
        val recorder = ClapServices::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(service.get())
        assertEquals(AudioRecord.STATE_UNINITIALIZED, (recorder as AudioRecord).state)
    }

    @Test
    fun steadySoundAndASingleClapDoNotRing() {
        // A steady tone and a single clap, each followed by silence, must not ring.
        listenTo(tone(1000.0, 2.0, 0.5), silence(0.5), clap(), silence(0.5))
        assertTrue(played().isEmpty())
    }
}
