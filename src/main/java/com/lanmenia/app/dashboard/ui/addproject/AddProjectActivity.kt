/*
 * Lets the user pick a project from a paged, searchable list or create a new one, and hands the
 * chosen project's name and id back to the calling screen. onCreate wires the views to an
 * AddProjectViewModel. The first items emission builds the adapter and later emissions replace its
 * list, newItems appends pages requested through onLoadMore, and a row click or selectedProject
 * ends the activity through returnResult. The editing flag, set by enterEditMode and cleared by
 * editModeOff, decides whether title edits re-check the save button. Search text filters the
 * adapter locally and is also sent to the view model, with load-more detached while a query is
 * present.
 */
package com.lanmenia.app.dashboard.ui.addproject

import worktime.AddProjectViewModel
import worktime.AddProjectViewModelFactory
import app.ui.binding.ActivityAddProjectBinding
import worktime.Item
import localisation.Strings
import app.tracking.BindingInflater
import app.tracking.KeyboardUtils
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.Button
import paging.OnLoadMoreListener
import helpers.SnackbarHelper

/**
 * Acts as the adapter's row-click listener and as the list's load-more listener, so both callbacks
 * land here.
 */
class AddProjectActivity :
    BaseActivity<ActivityAddProjectBinding>(),
    AddProjectAdapter.ItemClickListener,
    OnLoadMoreListener {

    private lateinit var viewModel: AddProjectViewModel
    /**
     * True only between enterEditMode and editModeOff; the title watcher validates input and
     * updates the save button only while this is set.
     */
    private var editing = false

    override fun getViewBinding() = ActivityAddProjectBinding.inflate(layoutInflater)

    /**
     * A non-empty title shows the floating label and gives the save button its primary style; an
     * empty one hides the label and disables the button.
     */
    fun updateSaveButton(activate: Boolean) {
        binding.editLayout.titleLabel.visibility = if (activate) View.VISIBLE else View.GONE
        if (activate) {
            binding.saveBar.binding.button.setPrimaryStyle()
        } else {
            binding.saveBar.binding.button.disable()
        }
    }

    fun enterEditMode() {
        editing = true
        binding.addButton.visibility = View.GONE
        binding.editLayout.root.visibility = View.VISIBLE
        binding.saveBar.visibility = View.VISIBLE
    }

    /**
     * Runs on cancel and after projectAdded emits true. The flag is cleared before the title is
     * emptied, so the watcher fired by setText("") skips validation and only resets the counter to
     * "0/50".
     */
    fun editModeOff() {
        binding.editLayout.titleLabel.visibility = View.GONE
        editing = false
        binding.addButton.visibility = View.VISIBLE
        binding.editLayout.root.visibility = View.GONE
        binding.saveBar.visibility = View.GONE
        binding.editLayout.titleInput.setText("")
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.addButton.setPrimaryStyle()
        binding.addButton.setText(Strings.translate("add_project"))
        binding.addButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                enterEditMode()
            }
        })
        binding.editLayout.cancelButton.setOnClickListener { view -> cancelEdit(view) }
        binding.editLayout.titleInput.hint = Strings.translate("project_title")
        binding.editLayout.titleLabel.text = Strings.translate("project_title")
        binding.editLayout.titleLabel.visibility = View.GONE

        initAppbar()
        initSearch()

        // Created after the static views are set up and before any observer is attached, so the
        // observers below always have a view model.
        viewModel = ViewModelProvider(
            this,
            AddProjectViewModelFactory()
        )[AddProjectViewModel::class.java]

        binding.editLayout.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The watcher detaches itself while it may call setText on the same field, so that
                // change does not re-enter afterTextChanged; it is attached again afterwards.
                binding.editLayout.titleInput.removeTextChangedListener(this)
                if (editing) {
                    var txt = s.toString()
                    // Input made only of whitespace is stripped so a blank title can't be saved
                    if (txt.trim().isEmpty()) {
                        // Only spaces and newlines are removed, so an input such as "  \n "
                        // becomes "" and the save button is disabled.
                        txt = txt.replace(" ".toRegex(), "")
                        txt = txt.replace("\n".toRegex(), "")
                        binding.editLayout.titleInput.setText(txt)
                    }
                    updateSaveButton(txt.isNotEmpty())
                }
                binding.editLayout.titleInput.addTextChangedListener(this)
                // The counter is updated whatever the editing state; a 12-character title shows
                // "12/50".
                binding.editLayout.counter.text = s.length.toString() + "/50"
            }
        })

        binding.saveBar.binding.button.setText(Strings.translate("save"))
        binding.saveBar.binding.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // Sends the current title; the outcome comes back through projectAdded or error.
                viewModel.addProject(binding.editLayout.titleInput.text.toString())
            }
        })

        // The first emission creates and configures the adapter and list. Later emissions replace
        // the whole list through setItems, which also drops any local filter.
        viewModel.items.observe(this) { listItems ->
            if (binding.recyclerView.adapter == null) {
                with(binding.recyclerView) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@AddProjectActivity)
                    val adapter = AddProjectAdapter()
                    adapter.submitItems(listItems, this@AddProjectActivity)
                    this.adapter = adapter
                    setOnLoadMoreListener(this@AddProjectActivity)
                }
                binding.recyclerView.setLifecycle(lifecycle)
                binding.recyclerView.setListener(this)
                binding.recyclerView.setOnLoadMoreListener(this)
                binding.recyclerView.setLoading(false)
                return@observe
            }
            val adapter = binding.recyclerView.adapter as AddProjectAdapter
            adapter.setItems(listItems)
        }

        // Pages that arrive before the first items emission has created the adapter are ignored;
        // appended pages clear the list's loading state.
        viewModel.newItems.observe(this) { items ->
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as AddProjectAdapter
                adapter.addItems(items)
                binding.recyclerView.setLoading(false)
            }
        }

        viewModel.progress.observe(this) { show ->
            binding.progress.visibility = if (show) View.VISIBLE else View.GONE
        }

        // The empty state swaps the placeholder in for both the list and its heading.
        viewModel.empty.observe(this) { show ->
            binding.emptyClients.visibility = if (show) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
            binding.chooseProjectsText.visibility = if (show) View.GONE else View.VISIBLE
        }

        viewModel.projectAdded.observe(this) { added ->
            if (added) {
                editModeOff()
            }
        }

        viewModel.error.observe(this) { msg ->
            if (msg != null) {
                SnackbarHelper.show(binding.root, msg, true)
            }
        }

        // A project picked by the view model closes the screen the same way a row click does.
        viewModel.selectedProject.observe(this) { item ->
            returnResult(item.name, item.id.toInt())
        }

        // Loading starts only after every observer is attached, so the first emission is handled.
        viewModel.loadItems()
        binding.chooseProjectsText.setText(Strings.translate("choose_projects"))
        BindingInflater.prepareAnimation(binding.emptyClients)
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onResume() {
        super.onResume()
        // The empty-state text is set again on every resume, not only on creation.
        BindingInflater.setAnimationText(binding.emptyClients, "No clients", Strings.translate("no_projects"))
    }

    override fun onItemClick(item: Item) {
        returnResult(item.name, item.id.toInt())
    }

    private fun cancelEdit(view: View) {
        editModeOff()
    }

    private fun initSearch() {
        val searchHint = Strings.translate("search")
        binding.searchBar.searchInput.hint = searchHint
        binding.appbar.searchButton.visibility = View.VISIBLE

        binding.appbar.searchButton.setOnClickListener { view -> showSearch(view) }
        binding.searchBar.closeButton.setOnClickListener { view -> clearSearch(view) }

        binding.searchBar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A non-empty query detaches the load-more listener so paging does not append while
            // results are filtered. Clearing the query re-attaches it and resets loading, and the
            // query is then applied both to the adapter and to the view model.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.recyclerView.removeListener()
                } else {
                    binding.recyclerView.setListener(this@AddProjectActivity)
                    binding.recyclerView.setLoading(false)
                }

                if (binding.recyclerView.adapter != null) {
                    val adapter = binding.recyclerView.adapter as AddProjectAdapter
                    adapter.filter.filter(s)
                }

                viewModel.search(s.toString())
            }
        })
    }

    private fun initAppbar() {
        binding.appbar.setTitle(Strings.translate("select_project"))
        binding.appbar.backButton.visibility = View.VISIBLE
        binding.appbar.backButton.setOnClickListener { view -> onBackClick(view) }
    }

    private fun showSearch(view: View) {
        binding.appbar.root.visibility = View.GONE
        binding.searchBar.root.visibility = View.VISIBLE
    }

    private fun clearSearch(view: View) {
        binding.searchBar.searchInput.setText("")
        KeyboardUtils.hideKeyboard(this)
        binding.searchBar.root.visibility = View.GONE
        binding.appbar.root.visibility = View.VISIBLE
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Puts the name and id under the "chosen_project_name" and "chosen_project_id" extras, sets
     * result code 886 and closes the activity.
     */
    private fun returnResult(projectName: String, projectId: Int) {
        val data = Intent()
        data.putExtra("chosen_project_name", projectName)
        data.putExtra("chosen_project_id", projectId)
        setResult(886, data)
        finish()
    }
}
