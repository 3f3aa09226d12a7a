/*
 * Lays out an add button above a list of rows, both inside a scroll view, and fills the rows from
 * the activities view model. The view model reloads on each resume, so entries added on another
 * screen show when this page is returned to. The add button passes a blank ActivityEntity and the
 * current entries to the add screen.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import activities.ActivitiesViewModel
import activities.ActivitiesViewModelFactory
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lanmenia.app.R
import com.lanmenia.app.database.worktime.ActivityEntity
import com.lanmenia.ui.Button
import localisation.Strings
import worktime.WorktimeAddArgs
import worktime.showRows
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The worktime page: the account's entries (work status, times, client, project) and a button that adds one.
 */
class WorktimeFragment : Fragment() {

    private val viewModel: ActivitiesViewModel by viewModels { ActivitiesViewModelFactory() }
    /**
     * Times are shown in the device's time zone as day, month, hours and minutes, without the
     * year.
     */
    private val format = DateTimeFormatter.ofPattern("d.M. HH:mm").withZone(ZoneId.systemDefault())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val add = Button(requireContext())
        add.id = R.id.addButton
        add.setText(Strings["add_worktime"])
        add.setPrimaryStyle()
        add.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // Before the first load finishes, the entries passed on are an empty list.
                val args = WorktimeAddArgs(ActivityEntity(), viewModel.activities.value.orEmpty())
                findNavController().navigate(R.id.actionToWorktimeAdd, args.toBundle())
            }
        })
        val list = LinearLayout(requireContext()).apply {
            id = R.id.worktimeEntries
            orientation = LinearLayout.VERTICAL
        }
        page.addView(add)
        page.addView(list)
        // Each row joins the entry's non-null parts with line breaks. The time line is always
        // present, so an active entry with no end shows its start followed by " - ".
        viewModel.activities.observe(viewLifecycleOwner) { activities ->
            list.showRows(activities.map { entry ->
                listOfNotNull(entry.statusName, time(entry.startTime) + " - " + time(entry.endTime), entry.clientName,
                    entry.projectName).joinToString("\n")
            })
        }
        return ScrollView(requireContext()).apply { addView(page) }
    }

    /**
     * Expects an ISO-8601 instant, which Instant.parse rejects with an exception otherwise; a null
     * time gives an empty string.
     */
    private fun time(instant: String?) = instant?.let { format.format(Instant.parse(it)) } ?: ""

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the add screen.
        viewModel.load()
    }
}
