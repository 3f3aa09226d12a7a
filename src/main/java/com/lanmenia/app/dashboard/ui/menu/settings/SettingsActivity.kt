/*
 * Shows the settings menu as three rows (measurements, vehicle auto removal, navigation) with a
 * close icon that finishes the screen. Row titles and descriptions come from Strings, and every
 * row tap goes through the one onClick handler. The vehicle removal row is hidden for some login
 * types.
 */
package com.lanmenia.app.dashboard.ui.menu.settings

import click.ClickDispatcher
import localisation.LocalisationKeys
import android.os.Bundle
import android.view.View
import binding.ActivitySettingsBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.app.LoginManager
import localisation.Strings

class SettingsActivity : BaseActivity<ActivitySettingsBinding>(), View.OnClickListener {

    private fun finishOnClick(view: View) {
        finish()
    }

    override fun onClick(v: View?) {
        // All three rows share this listener and are told apart only by view id in
        // ClickDispatcher; a null view throws here.
        ClickDispatcher.dispatch(v!!.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Because && binds tighter than ||, the row is hidden for every VEHICLE login, and for
        // DRIVER only when auto removal is off; any other login type keeps it.
        if (App.instance.loginManager.loginType === LoginManager.LoginType.VEHICLE || App.instance.loginManager.loginType === LoginManager.LoginType.DRIVER && !App.instance.loginManager.isAutoRemovalEnabled) {
            binding.vehicleRemoval.root.visibility = View.GONE
        }
        binding.header.closeIcon.visibility = View.VISIBLE
        binding.header.closeIcon.setOnClickListener { finishOnClick(it) }
        binding.measurements.setTitle(Strings["measurements_title"])
        binding.vehicleRemoval.setTitle(Strings["vehicle_auto_removal_title"])
        binding.navigation.setTitle(Strings["settings_menu_navigation"])
        binding.measurements.description.text = Strings["measurements_desc"]
        binding.vehicleRemoval.description.text = Strings["vehicle_auto_removal_desc"]
        binding.measurements.root.setOnClickListener(this)
        binding.vehicleRemoval.root.setOnClickListener(this)
        binding.navigation.root.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Set here rather than in onCreate, so the text follows whatever key navigationAppKey
        // returns each time the screen comes back to the front.
        binding.navigation.description.text = Strings[LocalisationKeys.navigationAppKey()]
    }

    override fun getViewBinding(): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(layoutInflater)
    }
}
