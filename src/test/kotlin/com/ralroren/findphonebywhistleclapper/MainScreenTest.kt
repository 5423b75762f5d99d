/*
 * Drives the dashboard's switches, seek bars and play button and the settings screen's boxes, then
 * checks what lands in the pref objects, the labels, the music stream volume and the services
 * started or stopped on the shadow application. Activation is read back as a started service
 * intent, and deactivation or a smart toggle as three stopped intents, so tests that count intents
 * first clear or drain the earlier ones. Pref reads pass a default opposite to the expected value,
 * so a missing write fails the check.
 */
package com.ralroren.findphonebywhistleclapper

import android.Manifest
import android.media.AudioManager
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import com.ralroren.findphonebywhistleclapper.clap.ClapServices
import com.ralroren.findphonebywhistleclapper.pref.DetectionPref
import com.ralroren.findphonebywhistleclapper.pref.SmartPref
import com.ralroren.findphonebywhistleclapper.pref.StatusPref
import com.ralroren.findphonebywhistleclapper.pref.VibratingPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleLenghtPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleSensitivityPref
import com.ralroren.findphonebywhistleclapper.pref.WhistleVolumePref
import com.ralroren.findphonebywhistleclapper.screen.WSetting
import com.ralroren.findphonebywhistleclapper.view.interfaces.OnToggledListener
import com.ralroren.findphonebywhistleclapper.view.model.ToggleableView
import com.ralroren.findphonebywhistleclapper.view.widget.LabeledSwitch
import com.ralroren.findphonebywhistleclapper.whistle.DetectionService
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

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun reset() = resetAppState()

    @Test
    fun tappingASwitchSavesItsPref() {
        val vibrate = openDashboard().findViewById<LabeledSwitch>(R.id.vibrateswitch)
        // After resetAppState the switch starts on, so the first click writes off and the second
        // writes on again.
        vibrate.performClick()
        assertEquals("off", VibratingPref.readData("vibrationvalue", "on"))
        vibrate.performClick()
        assertEquals("on", VibratingPref.readData("vibrationvalue", "off"))
    }

    @Test
    fun aSwitchReadsItsToggleAttributes() {
        // The switch is built straight from an attribute set, with no layout, so its starting
        // state comes only from the on attribute; a click must then report false to the listener.
        val attributes = Robolectric.buildAttributeSet().addAttribute(R.attr.on, "true").build()
        val switch = LabeledSwitch(app, attributes)
        var heard: Boolean? = null
        switch.setOnToggledListener(object : OnToggledListener {
            override fun onSwitched(toggleableView: ToggleableView, isOn: Boolean) {
                heard = isOn
            }
        })
        switch.performClick()
        assertEquals(false, heard)
    }

    @Test
    fun activateStartsTheSavedDetectorAndDeactivateStopsAllThree() {
        // RECORD_AUDIO is granted first; the last part of this test shows that without it the
        // button starts no service.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val dashboard = openDashboard()
        val button = dashboard.findViewById<android.view.View>(R.id.playpausebtn)
        button.performClick()
        assertEquals("on", StatusPref.readData("on/off", "off"))
        assertEquals("De Activate", dashboard.findViewById<TextView>(R.id.txt).text)
        // With the detection pref reset, activation starts the whistle detector, DetectionService.
        assertEquals(DetectionService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        button.performClick()
        assertEquals("off", StatusPref.readData("on/off", "on"))
        assertEquals("Activate", dashboard.findViewById<TextView>(R.id.txt).text)
        // Deactivation stops three services in no fixed order, so the three stopped intents are
        // compared as a set.
        val stopped = (1..3).map { shadowOf(app).nextStoppedService.component!!.className }.toSet()
        assertEquals(
            setOf(DetectionService::class.java.name, SoundNotificationService::class.java.name, ClapServices::class.java.name),
            stopped
        )

        // After the denial the click starts nothing; nextStartedService is null because the
        // earlier start was already consumed above.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        button.performClick()
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun sensitivityAndVolumeBarsAreSaved() {
        val dashboard = openDashboard()
        // Setting progress in code fires the bar's change listener just as a drag would, so the
        // pref is written with no touch.
        dashboard.findViewById<SeekBar>(R.id.wsensitivityseekbar).progress = 80
        assertEquals(80, WhistleSensitivityPref.readData("senvalue", 50))
        dashboard.findViewById<SeekBar>(R.id.wvolumeseekbar).progress = 5
        assertEquals(5, WhistleVolumePref.readData("volumevalue", 0))
        // The volume bar's value also goes straight to STREAM_MUSIC, so 5 on the bar means stream
        // volume 5.
        assertEquals(5, app.getSystemService(AudioManager::class.java).getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun smartOnAndOffRestartARunningDetector() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val dashboard = openDashboard()
        dashboard.findViewById<android.view.View>(R.id.playpausebtn).performClick()
        // Drops the start from activation, so the loop below sees only the restarts.
        shadowOf(app).clearStartedServices()
        val smart = dashboard.findViewById<LabeledSwitch>(R.id.smartswitch)
        for (on in listOf(true, false)) {
            smart.performClick()
            assertEquals(on, SmartPref.readData("smart", !on))
            // Each smart toggle stops all three services, counted by draining stopped intents
            // until null, and then starts DetectionService again; the status pref stays on
            // throughout.
            assertEquals(3, generateSequence { shadowOf(app).nextStoppedService }.count())
            assertEquals(DetectionService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        }
        assertEquals("on", StatusPref.readData("on/off", "off"))
    }

    @Test
    fun lengthFollowsRepeat() {
        val dashboard = openDashboard()
        val length = dashboard.findViewById<SeekBar>(R.id.wlenghtseekbar)
        val shown = dashboard.findViewById<TextView>(R.id.repeatvalue)
        val repeat = dashboard.findViewById<LabeledSwitch>(R.id.reapetswitch)

        // With repeat off the length bar is held at 1: setting 5 leaves progress 1, shows 1 and
        // saves 1.
        length.progress = 5
        assertEquals(1, length.progress)
        assertEquals("1", shown.text)
        assertEquals(1, WhistleLenghtPref.readData("lenghtvalue", 1))

        // Repeat on frees the bar, so 4 is shown and saved.
        repeat.performClick()
        length.progress = 4
        assertEquals("4", shown.text)
        assertEquals(4, WhistleLenghtPref.readData("lenghtvalue", 1))

        // Turning repeat off puts the bar and label back to 1 but keeps the saved 4, and turning
        // it on again below brings 4 back from the pref.
        repeat.performClick()
        assertEquals(1, length.progress)
        assertEquals("1", shown.text)
        assertEquals(4, WhistleLenghtPref.readData("lenghtvalue", 1))

        repeat.performClick()
        assertEquals(4, length.progress)
        assertEquals("4", shown.text)
    }

    @Test
    fun settingBoxesAreExclusiveAndChooseTheNextDetector() {
        // The settings screen opens with whistle checked, matching detection type 1 after reset.
        val setting = Robolectric.buildActivity(WSetting::class.java).setup().get()
        val whistle = setting.findViewById<CheckBox>(R.id.whistle)
        val clap = setting.findViewById<CheckBox>(R.id.clap)
        assertTrue(whistle.isChecked)
        assertFalse(clap.isChecked)

        // The two boxes always keep exactly one checked: clicking the unchecked box moves the
        // check to it, and clicking the checked one, as whistle is at the third click, moves it to
        // the other; each change writes 1 for whistle or 2 for clap.
        clap.performClick()
        assertFalse(whistle.isChecked)
        assertEquals("2", DetectionPref.readData("detectiontype", "1"))
        whistle.performClick()
        assertFalse(clap.isChecked)
        assertEquals("1", DetectionPref.readData("detectiontype", "2"))
        whistle.performClick()
        assertTrue(clap.isChecked)
        assertEquals("2", DetectionPref.readData("detectiontype", "1"))

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // With type 2 saved, activating from a new dashboard starts ClapServices instead of
        // DetectionService.
        openDashboard().findViewById<android.view.View>(R.id.playpausebtn).performClick()
        assertEquals(ClapServices::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
