/*
 * Lists projects page by page for a picker and creates new ones. load(0) replaces items and sets
 * empty; later pages go to newItems so the view can append them. page and hasMore advance only on
 * success. addProject sends the title and, on success, sets projectAdded and selectedProject to
 * the project the server returned. Errors from either request go to error.
 */
package worktime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.ProjectRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The projects for the picker, a page at a time, those whose names hold the search; and a new project, chosen once the
 * server made it.
 */
class AddProjectViewModel : ViewModel() {

    val items = MutableLiveData<List<Item>>()
    /**
     * Holds only the last page fetched after the first, not the whole list.
     */
    val newItems = MutableLiveData<List<Item>>()
    val progress = MutableLiveData<Boolean>()
    /** True while there are no projects to show. */
    val empty = MutableLiveData<Boolean>()
    /** True once the new project is made. */
    val projectAdded = MutableLiveData<Boolean>()
    val error = MutableLiveData<String?>()
    val selectedProject = MutableLiveData<Item>()

    /**
     * The search text used by every page request, so loadMore keeps the current filter.
     */
    private var query = ""
    private var page = 0
    private var hasMore = false
    private var job: Job? = null

    fun loadItems() = load(0)

    fun loadMore() {
        // Calling this again while a page loads cancels that request and asks for the same page
        // again, because page moves only on success.
        if (hasMore) load(page + 1)
    }

    fun search(query: String) {
        this.query = query
        loadItems()
    }

    fun addProject(title: String) {
        progress.value = true
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.addProject(ProjectRequest(title)) }
            progress.value = false
            when (result) {
                is ApiResult.Success -> {
                    projectAdded.value = true
                    selectedProject.value = result.data
                }
                is ApiResult.Error -> error.value = result.message
            }
        }
    }

    /**
     * A later search replaces a page still loading.
     */
    private fun load(page: Int) {
        job?.cancel()
        progress.value = true
        job = viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.projects(query, page) }
            progress.value = false
            when (result) {
                is ApiResult.Success -> {
                    this@AddProjectViewModel.page = page
                    hasMore = result.data.hasMore
                    if (page == 0) {
                        // The projects are copied into a new ArrayList, so observers get their own
                        // list object.
                        items.value = ArrayList(result.data.projects)
                        empty.value = result.data.projects.isEmpty()
                    } else {
                        newItems.value = result.data.projects
                    }
                }
                is ApiResult.Error -> error.value = result.message
            }
        }
    }
}

class AddProjectViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AddProjectViewModel() as T
}
