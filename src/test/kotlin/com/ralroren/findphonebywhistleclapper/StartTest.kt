/*
 * Checks the start flow: the splash finishes after a delay and opens the permission screen, or the
 * dashboard once microphone and camera are both granted; and the permission screen asks for both
 * together, then shows a toast and stays open if either is denied.
 */
package com.ralroren.findphonebywhistleclapper

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.Button
import com.ralroren.findphonebywhistleclapper.screen.WMainDashboard
import com.ralroren.findphonebywhistleclapper.screen.WPermission
import com.ralroren.findphonebywhistleclapper.screen.WSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun reset() = resetAppState()

    private fun nextScreenAfterSplash(): String {
        val splash = Robolectric.buildActivity(WSplash::class.java).setup().get()
        // Five seconds of main-looper time covers the splash delay; by then the splash must be
        // finishing and must have started its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun splashOpensPermissionScreenThenDashboardOnceGranted() {
        assertEquals(WPermission::class.java.name, nextScreenAfterSplash())
        grantMicrophoneAndCamera()
        // A new splash is built after the grant, so the permissions are read when it runs.
        assertEquals(WMainDashboard::class.java.name, nextScreenAfterSplash())
    }

    @Test
    fun deniedPermissionToastsAndStays() {
        val activity = Robolectric.buildActivity(WPermission::class.java).setup().get()
        activity.findViewById<Button>(R.id.permission).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The result is delivered by hand, with the microphone granted and the camera denied; one
        // denial is enough for the toast.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }
}
