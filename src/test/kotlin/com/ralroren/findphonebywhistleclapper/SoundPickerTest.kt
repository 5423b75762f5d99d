/*
 * Tests the two places where the alert sound is picked, the bottom sheet opened from the
 * dashboard's sound row and the WMusics screen, both over the same five files. Each row has a play
 * button that previews the sound and a select button; alertHardware collects every MediaPlayer the
 * app creates, so the tests can check that only the newest one plays and the older ones were
 * released. Picking a row writes its file name to SoundPref and marks that row Selected.
 */
package com.ralroren.findphonebywhistleclapper

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.findphonebywhistleclapper.fragment.WFragment
import com.ralroren.findphonebywhistleclapper.pref.SoundPref
import com.ralroren.findphonebywhistleclapper.screen.WMusics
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SoundPickerTest {
    /**
     * File names in row order; after reset the first row shows Selected, so sound.mp3 is the
     * default.
     */
    private val names = listOf("sound.mp3", "sound1.mp3", "sound2.mp3", "sound3.mp3", "sound4.mp3")

    @Before
    fun reset() = resetAppState()

    /**
     * Only rows the RecyclerView has laid out are read; the five-item checks need all five rows
     * laid out.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun labels(list: RecyclerView) = rows(list).map { it.findViewById<Button>(R.id.btnselect).text.toString() }

    /**
     * Icons are compared by the resource id the shadow drawable was made from.
     */
    private fun icon(button: ImageView) = shadowOf(button.drawable).createdFromResId

    /** Every player but the one that plays now has been let go. */
    private fun onlyTheLastPlayerIsHeld(players: List<android.media.MediaPlayer>) =
        players.last().isPlaying && players.dropLast(1).all { shadowOf(it).state == ShadowMediaPlayer.State.END }

    @Test
    fun theSheetPreviewsAndSelectsASound() {
        val players = alertHardware()
        openDashboard().findViewById<View>(R.id.soundlayout).performClick()
        idle()
        val sheet = WFragment.musicFragment!!
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.music_Recycleview)
        assertEquals(names, rows(list).map { it.findViewById<TextView>(R.id.music_name).text.toString() })
        assertEquals(listOf("Selected", "Select", "Select", "Select", "Select"), labels(list))

        val play = rows(list)[1].findViewById<ImageView>(R.id.musicP_P)
        play.performClick()
        assertEquals(R.drawable.ic_pause, icon(play))
        // Row 1, sound1.mp3, previews the raw birdsound resource.
        assertEquals(R.raw.birdsound, shadowOf(players.last()).sourceResId)
        assertTrue(players.last().isPlaying)
        play.performClick()
        assertEquals(R.drawable.ic_play, icon(play))
        assertFalse(players.last().isPlaying)
        // A third click plays again on a fresh player, and every older player must be in the END
        // state.
        play.performClick()
        assertTrue(onlyTheLastPlayerIsHeld(players))
        // alertHardware makes every sound 500 ms long, so 600 ms lets the preview finish and the
        // icon go back to play.
        idle(Duration.ofMillis(600))
        assertEquals(R.drawable.ic_play, icon(play))

        rows(list)[2].findViewById<Button>(R.id.btnselect).performClick()
        idle()
        assertEquals("sound2.mp3", SoundPref.readData("sound", null))
        // Selecting a sound also removes the sheet.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theSoundsScreenPreviewsAndSelectsASoundAndRebindsItsRows() {
        val players = alertHardware()
        val screen = Robolectric.buildActivity(WMusics::class.java).setup().get()
        idle()
        val list = screen.binding.musicRecycleview
        assertEquals(listOf("Selected", "Select", "Select", "Select", "Select"), labels(list))
        val play = rows(list)[0].findViewById<ImageView>(R.id.musicP_P)
        // Three clicks go play, pause, play, so the icon ends on pause and a new player is the one
        // held.
        repeat(3) { play.performClick() }
        assertEquals(R.drawable.ic_pause, icon(play))
        assertTrue(onlyTheLastPlayerIsHeld(players))
        rows(list)[3].findViewById<Button>(R.id.btnselect).performClick()
        idle()
        assertEquals("sound3.mp3", SoundPref.readData("sound", null))
        // After selection the rows are bound again, so only row 3 shows Selected.
        assertEquals(listOf("Select", "Select", "Select", "Selected", "Select"), labels(list))
    }
}
