package com.lanmenia.app.dashboard.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.forEach
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import binding.ActivityDashboardBinding
import com.lanmenia.app.R
import localisation.Strings

/**
 * The signed-in user's main screen, which holds the dashboard's pages (xml/dashboard_navigation, home first) and
 * the bottom navigation between them.
 */
class DashboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        val navHost = supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment
        val bottomNavigation = binding.navBottom.bottomNavigation
        // Each page's title in the menu is its translation key.
        bottomNavigation.menu.forEach { it.title = Strings[it.title.toString()] }
        val navController = navHost.navController
        bottomNavigation.setOnItemSelectedListener { item ->
            navController.navigate(item.itemId, null, navOptions {
                launchSingleTop = true
                popUpTo(navController.graph.startDestinationId)
            })
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }
    }

    /**
     * The home page's cards changed their size: the page's layout is measured again.
     */
    fun onCardsToggled() {
        binding.root.requestLayout()
    }
}
