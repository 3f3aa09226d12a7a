/*
 * Builds the dashboard's menu page and wires its entries to their screens in three different ways.
 * Settings hands only the tapped view's id to ClickDispatcher, the driving log goes through
 * DrivingLogActivity.start, and fuel receipts start FuelReceiptListActivity with an explicit
 * intent.
 */
package com.lanmenia.app.dashboard.ui.menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import binding.FragmentMenuBinding
import click.ClickDispatcher
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.route.settings.DrivingLogActivity
import com.lanmenia.app.fuel.receptlist.FuelReceiptListActivity

/**
 * The dashboard's menu page: an entry for each screen the menu opens, dispatched by the entry's view id.
 */
class MenuFragment : BaseFragment<FragmentMenuBinding>() {

    override fun getViewBinding(): FragmentMenuBinding = FragmentMenuBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the view id is passed on, so the screen this opens is whatever ClickDispatcher maps
        // that id to.
        binding.settings.setOnClickListener { ClickDispatcher.dispatch(it.id) }
        // requireContext runs at tap time and throws if the fragment is detached by then.
        binding.drivingLog.setOnClickListener { DrivingLogActivity.start(requireContext()) }
        binding.fuelReceipts.setOnClickListener { startActivity(Intent(requireContext(), FuelReceiptListActivity::class.java)) }
    }
}
