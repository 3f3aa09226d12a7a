/*
 * Each loadReceipts call fetches the receipts. getReceipts and getLoading expose them read-only.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.Receipt
import kotlinx.coroutines.launch

/**
 * The fuel receipts of the account, newest first, loaded from the server.
 */
class ReceiptListViewModel : ViewModel() {

    private val receipts = MutableLiveData<List<Receipt>?>()
    private val loading = MutableLiveData<Boolean?>()

    fun getReceipts(): LiveData<List<Receipt>?> = receipts

    fun getLoading(): LiveData<Boolean?> = loading

    /**
     * Every call starts its own request, so when calls overlap, the reply that arrives last wins.
     */
    fun loadReceipts() {
        loading.value = true
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.receipts() }
            loading.value = false
            // A failure sets receipts to null, which replaces any earlier list; loading is cleared
            // first.
            receipts.value = (result as? ApiResult.Success)?.data
        }
    }
}
