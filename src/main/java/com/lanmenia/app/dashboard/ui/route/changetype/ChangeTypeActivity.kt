/*
 * Hosts a screen where the user edits a list of route fields passed in by intent and picks a work
 * or private trip mode, then hands both to ChangeTypeViewModel on save. onCreate loads the list
 * into the view model, and bindRouteList builds a new RouteFieldAdapter each time routeFields
 * emits; from then on the adapter holds the edited items that the save button reads back. Tapping
 * a field opens AddAutocompleteActivity for a result, which onActivityResult writes into the
 * adapter by field name, while clearing a field writes empty text. The view model's finishEvent
 * closes the screen.
 */
package com.lanmenia.app.dashboard.ui.route.changetype

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.tracking.KeyboardVisibility
import binding.ActivityChangeTypeBinding
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.custom.DashboardTripMode
import com.lanmenia.app.dashboard.ui.route.addfield.AddAutocompleteActivity
import com.lanmenia.ui.Button
import viewmodel.ChangeTypeViewModel
import viewmodel.ChangeTypeViewModelFactory
import model.RouteField
import localisation.Strings

class ChangeTypeActivity : BaseActivity<ActivityChangeTypeBinding>(), DashboardTripMode.TripModeListener,
    RouteFieldAdapter.ItemClickListener {

    /**
     * Tags requests to AddAutocompleteActivity so onActivityResult can ignore results for any
     * other request code.
     */
    private val requestCode: Int = 876

    private lateinit var viewModel: ChangeTypeViewModel

    override fun getViewBinding(): ActivityChangeTypeBinding =
        ActivityChangeTypeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The caller must supply this extra, because the list!! below throws if it is absent.
        val list: ArrayList<RouteField>? = intent.getParcelableArrayListExtra("details_obj_list")

        viewModel = ViewModelProvider(
            this,
            ChangeTypeViewModelFactory()
        )[ChangeTypeViewModel::class.java]
        viewModel.loadRouteFields(list!!)
        binding.toolbar.backButton.visibility = View.VISIBLE

        binding.toolbar.backButton.setOnClickListener {

            finish()
        }
        binding.saveButtonView.binding.button.setText(Strings.get("save"))
        binding.saveButtonView.binding.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // Passes the mode currently shown by tripModeView and the adapter's items, which
                // carry any text written through updateItemText since the list was bound.
                viewModel.save(
                    binding.tripModeView.selected,
                    (binding.routeFieldList.adapter as RouteFieldAdapter).getItems()
                )
            }
        })
        bindViewModel()
        bindRouteList()

        // Scroll to the bottom once the keyboard is shown
        KeyboardVisibility.register(this, object :
            KeyboardVisibility.KeyboardVisibilityListener {
            override fun onVisibilityChanged(keyboardCoverage: Int) {
                if (keyboardCoverage > 0) {
                    // post defers until after the pending layout pass, and the extra 100 ms delay
                    // comes on top of that before scrolling to the bottom.
                    binding.scrollView.post {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }, 100)
                    }
                }
            }
        })
    }

    private fun bindViewModel() {
        binding.tripModeView.setTripModeListener(this)

        // Sets the icon for PRIVATE or WORK and mirrors the mode into tripModeView; any other
        // value leaves the icon unchanged, and a null value throws at the !! below.
        viewModel.tripMode.observe(this) { tripMode: DashboardTripMode.TripMode? ->
            when (tripMode) {
                DashboardTripMode.TripMode.PRIVATE -> binding.tripModeIcon.setImageResource(R.drawable.ic_button_icon_pineapple)
                DashboardTripMode.TripMode.WORK -> binding.tripModeIcon.setImageResource(R.drawable.ic_button_icon_bomb)
                else -> {}
            }

            binding.tripModeView.tripMode = tripMode!!
        }

        // A null value throws at the !!, so the view model must emit true or false only.
        viewModel.visibility.observe(this) { visible ->
            binding.tripModeView.visibility = if (visible!!) View.VISIBLE else View.GONE
        }
        // Both buttons set the shown mode directly and restyle the save button; the mode sent to
        // save is the one tripModeView reports.
        binding.tripModeView.workButton.setOnClickListener { v: View? ->
            binding.tripModeView.tripMode = (DashboardTripMode.TripMode.WORK)
            refreshSaveButton()
        }

        binding.tripModeView.privateButton.setOnClickListener { v: View? ->
            binding.tripModeView.tripMode = (DashboardTripMode.TripMode.PRIVATE)
            refreshSaveButton()
        }

        // A false value does nothing, while a null value throws.
        viewModel.finishEvent.observe(this) { finish: Boolean? -> if (finish!!) finish() }
    }

    /**
     * Runs after every mode change, clear or returned edit, switching the save button to its
     * primary style.
     */
    private fun refreshSaveButton() {
        binding.saveButtonView.binding.button.setPrimaryStyle()
    }

    private fun bindRouteList() {
        // Each emission installs a fresh layout manager and adapter, so text edited in the
        // previous adapter is not carried over.
        viewModel.routeFields.observe(this) { data ->
            binding.routeFieldList.layoutManager = LinearLayoutManager(this)
            val adapter: RouteFieldAdapter = RouteFieldAdapter()
            adapter.submitItems(data!!, this)
            binding.routeFieldList.adapter = adapter
        }
    }

    /**
     * The result comes back to onActivityResult under requestCode.
     */
    override fun onItemClick(item: RouteField) {
        val intent = Intent(this, AddAutocompleteActivity::class.java)
        intent.putExtra("route_field", item)

        startActivityForResult(intent, requestCode)
    }

    /**
     * updateItemText matches by name, so the empty text goes to the first item with this name.
     */
    override fun onItemClear(item: RouteField) {
        if (binding.routeFieldList.adapter == null) return

        (binding.routeFieldList.adapter as RouteFieldAdapter).updateItemText(item.name, "")
        refreshSaveButton()
    }

    override fun onTripModeSelected(tripMode: DashboardTripMode.TripMode) {
        viewModel.setTripMode(tripMode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored; for an OK result, data and both extras must be present or
        // the !! calls throw.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val fieldName = data!!.getStringExtra(getExtraFieldName())
            val fieldText = data.getStringExtra(getExtraFieldText())
            if (binding.routeFieldList.adapter == null) return
            (binding.routeFieldList.adapter as RouteFieldAdapter).updateItemText(fieldName!!, fieldText!!)
            refreshSaveButton()
        }
    }


    /**
     * Keys for the name and text extras read from the result intent; the public getters let other
     * code write results under the same keys.
     */
    companion object {
        private val extraFieldName = "choosed_field_name"
        private val extraFieldText = "choosed_field_text"


        fun getExtraFieldName():String{
            return extraFieldName
        }

        fun getExtraFieldText():String{
            return extraFieldText
        }
    }
}
