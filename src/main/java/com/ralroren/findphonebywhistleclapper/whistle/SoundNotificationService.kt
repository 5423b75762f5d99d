package com.ralroren.findphonebywhistleclapper.whistle

import android.app.Service
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.IBinder
import android.os.PowerManager
import android.os.Vibrator
import com.ralroren.findphonebywhistleclapper.R
import com.ralroren.findphonebywhistleclapper.pref.FlashPref
import com.ralroren.findphonebywhistleclapper.pref.RepeatPref
import com.ralroren.findphonebywhistleclapper.pref.SmartPref
import com.ralroren.findphonebywhistleclapper.pref.SoundPref
import com.ralroren.findphonebywhistleclapper.pref.VibratingPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleLenghtPref

/**
 * The whistle alert: plays the chosen sound once, or "lenghtvalue" times while repeat is on,
 * vibrates and lights the torch as the prefs say, turns both off when the sound ends and stops.
 */
@Suppress("DEPRECATION")
class SoundNotificationService : Service() {
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    private var torchLit = false
    private var playsLeft = 0

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        startMicrophoneForeground(3)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A whistle heard while the alert rings does not start it again.
        if (mediaPlayer == null) {
            ring()
        }
        return START_NOT_STICKY
    }

    private fun ring() {
        SmartPref.init(application)
        SoundPref.init(application)
        RepeatPref.init(application)
        WhistleLenghtPref.init(application)
        VibratingPref.init(application)
        FlashPref.init(application)
        // Smart mode: only alert while the screen is off, as ClapServices does.
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        if (SmartPref.readData("smart", false)!! && powerManager.isInteractive) {
            stopSelf()
            return
        }
        playsLeft = if (RepeatPref.readData("repeatvalue", "off") == "on") WhistleLenghtPref.readData("lenghtvalue", 1) else 1
        val player = MediaPlayer.create(this, rawSound(SoundPref.readData("sound", "sound.mp3")))
        mediaPlayer = player
        player.setOnCompletionListener {
            if (--playsLeft > 0) {
                it.start()
            } else {
                stopAlert()
                stopSelf()
            }
        }
        player.start()
        if (VibratingPref.readData("vibrationvalue", "on") == "on") {
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator!!.vibrate(longArrayOf(0, 800, 400), 0)
        }
        if (FlashPref.readData("flashvalue", "on") == "on") {
            torchLit = torch(true)
        }
    }

    /** Switches the torch of the first camera; false when there is none or it cannot be reached. */
    private fun torch(on: Boolean): Boolean {
        val cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        try {
            val cameraId = cameraManager.cameraIdList.firstOrNull() ?: return false
            cameraManager.setTorchMode(cameraId, on)
            return true
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            return false
        }
    }

    private fun stopAlert() {
        mediaPlayer?.release()
        mediaPlayer = null
        vibrator?.cancel()
        vibrator = null
        if (torchLit) {
            torchLit = !torch(false)
        }
    }

    override fun onDestroy() {
        stopAlert()
        super.onDestroy()
    }

    companion object {
        /** The same names and sounds as ClapServices; an unknown name plays the default sound. */
        fun rawSound(name: String?): Int {
            return when (name) {
                "sound1.mp3" -> R.raw.birdsound
                "sound2.mp3" -> R.raw.fart
                "sound3.mp3" -> R.raw.snezz
                "sound4.mp3" -> R.raw.alarm
                else -> R.raw.sound
            }
        }
    }
}
