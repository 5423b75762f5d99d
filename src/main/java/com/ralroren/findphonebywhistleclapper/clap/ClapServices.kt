/*
 * Runs as a foreground service that listens to the microphone and, on every second percussive
 * onset, plays an alert sound, optionally with vibration and the camera torch. onCreate goes to
 * the foreground, reads the preferences, builds the MediaPlayer and, only with RECORD_AUDIO
 * granted, the AudioRecord and the TarsosDSP percussion detector. onStartCommand schedules
 * listen() on the main-thread handler, and listen() starts a background loop that feeds each
 * buffer to the detector, which calls back handleOnset. The mIsRecording flag is shared between
 * the main thread and that loop, and onDestroy clears it and releases the recorder.
 */
package com.ralroren.findphonebywhistleclapper.clap

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.os.Vibrator
import android.util.Log
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat

import be.hogent.tarsos.dsp.AudioEvent
import be.hogent.tarsos.dsp.AudioFormat
import be.hogent.tarsos.dsp.onsets.OnsetHandler
import be.hogent.tarsos.dsp.onsets.PercussionOnsetDetector

import com.ralroren.findphonebywhistleclapper.R
import com.ralroren.findphonebywhistleclapper.pref.FlashPref
import com.ralroren.findphonebywhistleclapper.pref.SmartPref
import com.ralroren.findphonebywhistleclapper.pref.SoundPref
import com.ralroren.findphonebywhistleclapper.pref.StatusPref
import com.ralroren.findphonebywhistleclapper.pref.VibratingPref

/**
 * Silences deprecation warnings for calls such as the no-argument Handler constructor and
 * Vibrator.vibrate(Long).
 */
@Suppress("DEPRECATION")
class ClapServices : Service(), OnsetHandler {

    //    Clap
    private var recorder: AudioRecord? = null
    /**
     * Holds raw 16-bit mono PCM, so its byte length is twice the sample count; for example, 1280
     * bytes would be 640 samples, or 80 ms at 8000 Hz.
     */
    private lateinit var buffer: ByteArray
    private var tarsosFormat: AudioFormat? = null
    private var mPercussionOnsetDetector: PercussionOnsetDetector? = null
    /**
     * Counts onsets since the last alert and goes back to 0 each time it reaches 2; it is changed
     * from inside the detector's process call on the read thread.
     */
    private var clap = 0
    // Read by the recording thread and cleared from the main thread in onDestroy.
    @Volatile private var mIsRecording = false
    private val handler = Handler()

    /**
     * Smart mode is read only in onCreate, so a change needs a service restart.
     */
    var checksmart = false

    //    On Off Toggles
    var soundValue: String? = null
    var vibrateValue: String? = null
    var flashValue: String? = null

    //    Vibrate & Sound Play Code
    var vibrate: Vibrator? = null
    private var mediaPlayer: MediaPlayer? = null
    var file: AssetFileDescriptor? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Foreground service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above a notification channel is needed before the service can go to
            // the foreground.
            startMyOwnForeground()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                    1,
                    Notification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                )
            } else {
                // Below API 26 an empty Notification with id 1 is used to go to the foreground.
                startForeground(
                    1,
                    Notification()
                )
            }
        }

        // On Off playback pref
        StatusPref.init(application)
        VibratingPref.init(application)
        FlashPref.init(application)
        SoundPref.init(application)
        SmartPref.init(application)
        // Sound defaults to off, while vibration and flash default to on.
        checksmart = SmartPref.readData("smart", false)!!
        soundValue = StatusPref.readData("on/off", "off")
        vibrateValue = VibratingPref.readData("vibrationvalue", "on")
        flashValue = FlashPref.readData("flashvalue", "on")
        vibrate = getSystemService(VIBRATOR_SERVICE) as Vibrator
        val s = SoundPref.readData("sound", "sound.mp3")!!

        // Maps the stored sound name to a raw resource; for example, "sound2.mp3" picks
        // R.raw.fart, and any unknown name falls back to R.raw.sound.
        when (s) {
            "sound.mp3" -> {
                mediaPlayer = MediaPlayer.create(this, R.raw.sound)
            }

            "sound1.mp3" -> {
                mediaPlayer = MediaPlayer.create(this, R.raw.birdsound)
            }

            "sound2.mp3" -> {
                mediaPlayer = MediaPlayer.create(this, R.raw.fart)
            }

            "sound3.mp3" -> {
                mediaPlayer = MediaPlayer.create(this, R.raw.snezz)
            }

            "sound4.mp3" -> {
                mediaPlayer = MediaPlayer.create(this, R.raw.alarm)
            }
            else ->{
                mediaPlayer = MediaPlayer.create(this, R.raw.sound)
            }
        }


        // Clap Code
        clap = 0
        // The buffer is sized to the smallest one AudioRecord accepts for 8000 Hz mono 16-bit
        // input.
        val bufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE,
            android.media.AudioFormat.CHANNEL_IN_MONO,
            android.media.AudioFormat.ENCODING_PCM_16BIT
        )
        buffer = ByteArray(bufferSize)

        // Without RECORD_AUDIO the method returns here and leaves recorder null, so the delayed
        // start in onStartCommand never calls listen and the service stays idle in the foreground.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        recorder = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, android.media.AudioFormat.CHANNEL_IN_MONO,
            android.media.AudioFormat.ENCODING_PCM_16BIT, bufferSize
        )
        // The detector gets the buffer size in samples, bytes divided by 2, to match each
        // AudioEvent, along with this service as its onset handler and two tuning values.
        mPercussionOnsetDetector = PercussionOnsetDetector(
            SAMPLE_RATE.toFloat(), bufferSize / 2, this, 24.0, 5.0
        )

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Listening starts 3000 ms after the first start command, once, and only when onCreate
        // could make the recorder. The Handler is bound to the main thread.
        handler.postDelayed({
            if (recorder != null && !mIsRecording) {
                Toast.makeText(this, "Runed", Toast.LENGTH_SHORT).show()
                mIsRecording = true
                listen()
            }
        }, 3000)


        // Returns the default start mode of Service.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * True while the device is interactive, which smart mode treats as the screen being on.
     */
    fun screenStatus(): Boolean {
        val pm = application.getSystemService(POWER_SERVICE) as PowerManager
        return pm.isInteractive
    }

    /**
     * Sound, vibration and flash settings are read again on every alert, so changes apply
     * without restarting the service. checksmart is only read in onCreate.
     */
    fun playAlert() {
        // A trigger while the alert still plays is ignored.
        if (mediaPlayer?.isPlaying == true) {
            return
        }
        // The preference stores are set up again before reading, so fresh values are used even if
        // another component changed them.
        StatusPref.init(application)
        VibratingPref.init(application)
        FlashPref.init(application)
        SoundPref.init(application)
        soundValue = StatusPref.readData("on/off", "off")
        vibrateValue = VibratingPref.readData("vibrationvalue", "on")
        flashValue = FlashPref.readData("flashvalue", "on")
        val s = SoundPref.readData("sound", "sound.mp3")
        // The last player is let go and a new one is built for the chosen sound.
        mediaPlayer?.release()
        // A null sound name falls back to the default sound, just as an unknown name does.
        if (s != null) {
            when (s) {
                "sound.mp3" -> {
                    mediaPlayer = MediaPlayer.create(this, R.raw.sound)
                }

                "sound1.mp3" -> {
                    mediaPlayer = MediaPlayer.create(this, R.raw.birdsound)
                }

                "sound2.mp3" -> {
                    mediaPlayer = MediaPlayer.create(this, R.raw.fart)
                }

                "sound3.mp3" -> {
                    mediaPlayer = MediaPlayer.create(this, R.raw.snezz)
                }

                "sound4.mp3" -> {
                    mediaPlayer = MediaPlayer.create(this, R.raw.alarm)
                }
                else ->{
                    mediaPlayer = MediaPlayer.create(this, R.raw.sound)
                }
            }
        }else{
            mediaPlayer = MediaPlayer.create(this, R.raw.sound)
        }

        file?.close()
        file = this.resources.openRawResourceFd(R.raw.sound);

        if (checksmart) {
            // Smart mode: only alert while the screen is off
            if (!screenStatus()) {

                // Vibration and torch are only tried inside this check, so with sound off, an
                // alert does nothing at all.
                if (soundValue == "on" && !mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.start()
                    if (vibrateValue == "on") {
                        // Vibrates for 5000 ms; the completion listener cancels it early if the
                        // sound ends first.
                        vibrate!!.vibrate(5000)
                    }
                    if (flashValue == "on") {
                        val camManager =
                            getSystemService(CAMERA_SERVICE) as CameraManager
                        try {
                            // The torch is driven on the first camera in the list; only
                            // CameraAccessException is caught and logged.
                            val cameraId = camManager.cameraIdList[0]
                            camManager.setTorchMode(cameraId, true)
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }

                    }
                    // When the sound ends, vibration is cancelled and the torch is switched off,
                    // so the three effects end together.
                    mediaPlayer!!.setOnCompletionListener {
                        Toast.makeText(this@ClapServices, "play completed", Toast.LENGTH_SHORT)
                            .show()
                        vibrate!!.cancel()

                        val camManager = applicationContext
                            .getSystemService(CAMERA_SERVICE) as CameraManager
                        try {
                            val cameraId = camManager.cameraIdList[0]
                            camManager.setTorchMode(cameraId, false)
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // The same alert as in smart mode, but without the screen check.
            if (soundValue == "on" && !mediaPlayer!!.isPlaying) {
                mediaPlayer!!.start()
                if (vibrateValue == "on") {
                    vibrate!!.vibrate(5000)
                }
                if (flashValue == "on") {
                    val camManager =
                        getSystemService(CAMERA_SERVICE) as CameraManager
                    try {
                        val cameraId = camManager.cameraIdList[0]
                        camManager.setTorchMode(cameraId, true)
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                    }

                }
                mediaPlayer!!.setOnCompletionListener {
                    Toast.makeText(this@ClapServices, "play completed", Toast.LENGTH_SHORT)
                        .show()
                    vibrate!!.cancel()

                    val camManager = applicationContext
                        .getSystemService(CAMERA_SERVICE) as CameraManager
                    try {
                        val cameraId = camManager.cameraIdList[0]
                        camManager.setTorchMode(cameraId, false)
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Called from the detector during process on the read thread. Onsets 1 and 2 trigger an alert
     * and reset the count, then onsets 3 and 4 trigger the next one, so one single clap never
     * alerts.
     */
    override fun handleOnset(time: Double, salience: Double) {
        ++clap
        Log.d("clapping", "handleOnset: $clap")
        if (clap == 2) {
            clap = 0
            playAlert()
        }
    }

    /**
     * Must only be called once recorder and the detector exist; onStartCommand's null check makes
     * sure of this.
     */
    fun listen() {
        recorder!!.startRecording()
        Log.d("recording", "run: recording is on")
        Toast.makeText(this, "Recording", Toast.LENGTH_SHORT).show()
        // Describes the buffer as 8000 Hz, 16-bit, mono, signed and little-endian, matching
        // ENCODING_PCM_16BIT from AudioRecord.
        tarsosFormat = AudioFormat(SAMPLE_RATE.toFloat(), 16, 1, true, false)

        // AudioRecord.read blocks until data arrives, so the loop runs on its own thread. It keeps
        // going until onDestroy clears mIsRecording.
        Thread { // recording
            while (mIsRecording) {
                // read returns the number of bytes it filled, and that count is passed as the
                // event's length.
                val count = recorder!!.read(buffer, 0, buffer.size)
                val audioEvent = AudioEvent(tarsosFormat, count.toLong())
                // The whole byte buffer is converted to floats for the detector on every pass.
                audioEvent.setFloatBufferWithByteBuffer(buffer)
                mPercussionOnsetDetector!!.process(audioEvent)
            }
        }.start()
    }

    /** Stops the read loop, or its pending start, and lets the microphone go. */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        // The read loop sees this after its current read returns and then ends.
        mIsRecording = false
        recorder?.release()
        super.onDestroy()
    }

    /**
     * Builds a silent channel and an ongoing notification with id 2, then promotes the service. On
     * API 34 and above the microphone service type is declared, which Android needs for microphone
     * use from a foreground service.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun startMyOwnForeground() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "com.ralroren.simpleapp"
            val channelName = "My Background Service"
            // IMPORTANCE_NONE keeps the notification channel from making sound or showing heads-up
            // alerts.
            val chan = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                channelName,
                NotificationManager.IMPORTANCE_NONE
            )
            chan.lightColor = Color.BLUE
            chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(chan)

            val notificationBuilder =
                NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            val notification = notificationBuilder.setOngoing(true)
                .setContentTitle("App is running in background")
                .setPriority(NotificationManager.IMPORTANCE_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                    2,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                )
            } else {
                startForeground(
                    2,
                    notification
                )
            }
        }

    }

    companion object {
        /**
         * One rate shared by AudioRecord, the detector and the Tarsos format, so all three stay in
         * step when it changes.
         */
        const val SAMPLE_RATE = 8000
    }
}
