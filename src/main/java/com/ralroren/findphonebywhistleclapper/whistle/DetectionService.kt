package com.ralroren.findphonebywhistleclapper.whistle

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.IBinder
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.ralroren.findphonebywhistleclapper.pref.WhistleSensitivityPref
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.log10
import kotlin.math.sin

/**
 * Listens to the microphone on its own thread and starts SoundNotificationService when it hears a
 * whistle: a loud, nearly pure tone between 1 and 3.8 kHz held for about a quarter of a second.
 */
class DetectionService : Service() {
    private var recorder: AudioRecord? = null
    private var thread: Thread? = null
    @Volatile
    private var listening = false

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        startMicrophoneForeground(4)
        WhistleSensitivityPref.init(application)
        // Without RECORD_AUDIO nothing is recorded and the service only sits in the foreground.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        recorder = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize
        )
        recorder!!.startRecording()
        listening = true
        thread = Thread { listen(ByteArray(bufferSize)) }
        thread!!.start()
    }

    /** Cuts the 16-bit little-endian PCM into frames and counts whistle frames in a row. */
    private fun listen(buffer: ByteArray) {
        val frame = FloatArray(FRAME)
        var filled = 0
        var held = 0
        while (listening) {
            val count = recorder!!.read(buffer, 0, buffer.size)
            val sensitivity = WhistleSensitivityPref.readData("senvalue", 50)
            var i = 0
            while (i + 1 < count) {
                frame[filled++] = ((buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xff)) / 32768f
                i += 2
                if (filled == FRAME) {
                    filled = 0
                    held = if (isWhistle(frame, sensitivity)) held + 1 else 0
                    // Once per whistle: a longer one does not ring again until it stops.
                    if (held == HOLD_FRAMES) {
                        startService(Intent(this, SoundNotificationService::class.java))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        listening = false
        thread?.join(1000)
        recorder?.stop()
        recorder?.release()
        super.onDestroy()
    }

    companion object {
        const val SAMPLE_RATE = 8000
        const val FRAME = 256
        /** Frames of 32 ms that must all hold the tone: about a quarter of a second. */
        const val HOLD_FRAMES = 8
        /** Share of the frame's power that the peak and its two neighbours on each side must hold. */
        const val PURITY = 0.7
        private val window = DoubleArray(FRAME) { 0.5 - 0.5 * cos(2 * PI * it / FRAME) }
        private val cosTable = Array(FRAME / 2) { k -> DoubleArray(FRAME) { n -> cos(2 * PI * k * n / FRAME) } }
        private val sinTable = Array(FRAME / 2) { k -> DoubleArray(FRAME) { n -> sin(2 * PI * k * n / FRAME) } }

        /**
         * The loudness a whistle needs, in dB below full scale (RMS): "senvalue" 0 needs -10 dB,
         * the default 50 needs -35 dB and 100 needs -60 dB.
         */
        fun requiredLevel(sensitivity: Int): Double {
            return -10.0 - 0.5 * sensitivity
        }

        /** True when the frame holds a loud enough, nearly pure tone between 1000 and 3800 Hz. */
        fun isWhistle(frame: FloatArray, sensitivity: Int): Boolean {
            var energy = 0.0
            for (sample in frame) energy += sample * sample
            if (10 * log10(energy / frame.size + 1e-12) < requiredLevel(sensitivity)) {
                return false
            }
            val power = DoubleArray(FRAME / 2)
            for (k in 1 until FRAME / 2) {
                var re = 0.0
                var im = 0.0
                for (n in 0 until FRAME) {
                    val x = frame[n] * window[n]
                    re += x * cosTable[k][n]
                    im -= x * sinTable[k][n]
                }
                power[k] = re * re + im * im
            }
            val peak = power.indices.maxByOrNull { power[it] }!!
            val frequency = peak * SAMPLE_RATE / FRAME
            if (frequency < 1000 || frequency > 3800) {
                return false
            }
            val near = (maxOf(peak - 2, 1)..minOf(peak + 2, FRAME / 2 - 1)).sumOf { power[it] }
            return near / power.sum() >= PURITY
        }
    }
}

/** Puts the service in the foreground with the microphone type, as ClapServices does. */
internal fun Service.startMicrophoneForeground(id: Int) {
    val channelId = "com.ralroren.simpleapp"
    val manager = getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
    manager.createNotificationChannel(NotificationChannel(channelId, "My Background Service", NotificationManager.IMPORTANCE_NONE))
    val notification = NotificationCompat.Builder(this, channelId).setOngoing(true)
        .setContentTitle("App is running in background")
        .setCategory(Notification.CATEGORY_SERVICE)
        .build()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
    } else {
        startForeground(id, notification)
    }
}
