/*
 * Checks, under Robolectric, that the dashboard opens with its WFragment in the container and a
 * visible play button, that its menu button opens the navigation drawer, and that each drawer row
 * and the ad block start the expected screen. Every row is clicked and the next started activity
 * is then read from the activity's shadow, so each check consumes exactly one started intent in
 * click order.
 */
package com.ralroren.findphonebywhistleclapper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.ralroren.findphonebywhistleclapper.fragment.WFragment
import com.ralroren.findphonebywhistleclapper.screen.WMusics
import com.ralroren.findphonebywhistleclapper.screen.WPayment
import com.ralroren.findphonebywhistleclapper.screen.WSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Before
    fun reset() = resetAppState()

    @Test
    fun showsTheMainScreenAndItsDrawerRowsOpenTheirScreens() {
        val dashboard = openDashboard()
        assertTrue(dashboard.supportFragmentManager.findFragmentById(R.id.container) is WFragment)
        assertTrue(dashboard.findViewById<View>(R.id.playpausebtn).isShown)

        dashboard.findViewById<View>(R.id.menu).performClick()
        // The drawer slides on in computeScroll, which runs as frames are drawn.
        repeat(60) {
            idle(Duration.ofMillis(16))
            dashboard.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        }
        assertTrue(dashboard.findViewById<DrawerLayout>(R.id.drlay).isDrawerOpen(GravityCompat.START))

        // Clicks a row and takes the intent it started, which also removes it from the shadow's
        // queue for the next call.
        fun opened(row: View): Intent {
            row.performClick()
            return shadowOf(dashboard).nextStartedActivity
        }
        val menu = dashboard.binding.menuitem
        assertEquals(WMusics::class.java.name, opened(menu.selectmusic).component!!.className)
        assertEquals(WSetting::class.java.name, opened(menu.setting).component!!.className)
        assertEquals(WPayment::class.java.name, opened(dashboard.binding.adsblock).component!!.className)
        val rate = opened(menu.rateus)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // The rate intent is checked only by its action and by its data ending with id= and the
        // package name, so whatever address comes before that can change without breaking the
        // test.
        assertTrue(rate.data.toString().endsWith("id=" + app.packageName))
    }
}
