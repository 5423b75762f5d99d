/*
 * Builds the dashboard from one view binding, tints the status bar, places WFragment in the
 * container only on a fresh start, and wires the menu, drawer items and subscription button. Each
 * handler either opens the drawer or starts an activity, and no result comes back here. countads
 * sits in the companion, so every dashboard instance shares one count and it outlives recreation.
 */
package com.ralroren.findphonebywhistleclapper.screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.ralroren.findphonebywhistleclapper.R
import com.ralroren.findphonebywhistleclapper.databinding.MaindashboardBinding
import com.ralroren.findphonebywhistleclapper.fragment.WFragment

/**
 * Dashboard: WFragment in the container, a drawer for sounds, settings and rating, and the
 * subscription button.
 */
class WMainDashboard : AppCompatActivity() {

    /**
     * Inflated on first use, which is setContentView in onCreate, so every listener below reaches
     * the same views.
     */
    val binding: MaindashboardBinding by lazy {
        MaindashboardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // statusBarColor on the next line is only drawn by the window once this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.secondary)

        // After recreation the fragment manager restores WFragment itself, and replacing here
        // again would create a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, WFragment()).commit()
        }
        binding.menu.setOnClickListener { binding.drlay.openDrawer(GravityCompat.START) }
        binding.menuitem.selectmusic.setOnClickListener { startActivity(Intent(this, WMusics::class.java)) }
        binding.menuitem.setting.setOnClickListener { startActivity(Intent(this, WSetting::class.java)) }
        binding.menuitem.rateus.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        binding.adsblock.setOnClickListener { startActivity(Intent(this, WPayment::class.java)) }
    }

    companion object {
        /** Gated actions counted by WFragment.adsDisplay; the 4th tries an interstitial. */
        var countads = 0
    }
}
