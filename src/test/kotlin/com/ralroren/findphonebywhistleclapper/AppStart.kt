/*
 * A loop builds each activity from an intent, idles the main looper, prints the texts and saves a
 * picture, then moves to the intent that activity started. The loop ends when a screen starts
 * nothing. The fixed screen qualifiers keep every picture the same size from run to run.
 */
package com.ralroren.findphonebywhistleclapper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command, not a test: launches the manifest's launcher activity with its Application,
 * lets the splash run, follows each screen the app opens, prints its visible texts and writes a PNG
 * of it under target/screens. -Dstart.grant=true grants RECORD_AUDIO and CAMERA first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        if (System.getProperty("start.grant") == "true") {
            grantMicrophoneAndCamera()
        }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 1
        while (intent != null) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
            // This is six seconds of looper time, not wall time, so delayed posts such as a splash
            // timer run before the screen is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            val root = activity.window.decorView
            println("== Screen $screen: ${activity.javaClass.simpleName}")
            texts(root).forEach { println("   $it") }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   picture: $file")
            // Null when this screen started no activity, which ends the loop.
            intent = shadowOf(activity).nextStartedActivity
            screen++
        }
    }

    /**
     * A hidden view is dropped along with its whole subtree. A TextView gives its text unless
     * blank, and a ViewGroup gives its children's texts in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
