/*
 * Lists the navigation apps in APPS as radio rows, each labelled by its translation and checked
 * when its key equals the navigationApp stored in LoginManager. A tap stores that row's key as
 * navigationApp and closes the screen at once, so the rows are never rebound after a pick.
 */
package com.lanmenia.app.dashboard.ui.menu.settings

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AppBarRecyclerBinding
import binding.NavigationAppItemBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import localisation.Strings

/**
 * The pick of the app that navigations start in (utils.startMapNavigation); a tap keeps the pick and closes.
 */
class NavigationAppActivity : BaseActivity<AppBarRecyclerBinding>() {

    /**
     * The list's order is the rows' order: position i binds APPS[i], and each key must also have a
     * translation for its label.
     */
    companion object {
        /** The translation keys of the navigation apps, also the values kept in LoginManager. */
        val APPS = listOf("google_maps", "waze")
    }

    override fun getViewBinding(): AppBarRecyclerBinding = AppBarRecyclerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = AppsAdapter()
    }

    /**
     * Inner, so that it can reach the activity's layoutInflater and call finish().
     */
    private inner class AppsAdapter : RecyclerView.Adapter<AppHolder>() {

        override fun getItemCount() = APPS.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AppHolder(NavigationAppItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: AppHolder, position: Int) {
            val app = APPS[position]
            holder.binding.radio.text = Strings[app]
            // A stored value that matches no key, or no stored value at all, leaves every row
            // unchecked.
            holder.binding.radio.isChecked = app == App.instance.loginManager.navigationApp
            holder.binding.radio.setOnClickListener {
                // Saving happens right here, before finish(); the screen sets no activity result.
                App.instance.loginManager.navigationApp = app
                finish()
            }
        }
    }

    private class AppHolder(val binding: NavigationAppItemBinding) : RecyclerView.ViewHolder(binding.root)
}
