package com.lanmenia.app.dashboard.ui.customforms.newform

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.SubmitFormRequest
import app.attachments.model.AttachmentItem
import app.fields.FieldValue
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FormData

/**
 * Loads the form (a template to fill in, or a filled form) as rows with their values, counts the signature pages it
 * asks for, and submits the filled form with its signatures.
 */
class NewFormViewModel(private val formId: Int, private val formFilled: Boolean) : ViewModel() {

    val selectedFormId = MutableLiveData(-1)
    val progress = MutableLiveData<Boolean>()
    val error = MutableLiveData<String?>()
    val totalScreensChange: LiveData<Int> = MutableLiveData()
    val formItems: LiveData<List<AttachmentItem>?> = MutableLiveData()
    val submitted: LiveData<Boolean> = MutableLiveData()

    var driverName: String? = null
        private set

    private var screen = 0
    val currentScreen get() = screen

    private var formSelected = false
    private var formComplete = formFilled

    /**
     * A form opened to be viewed, or one whose values passed the form page's checks.
     */
    val isFormComplete get() = formSelected || formComplete

    private var formData = FormData()

    init {
        load()
    }

    fun setCurrentScreen(screen: Int) {
        this.screen = screen
    }

    fun setFormSelected(selected: Boolean) {
        formSelected = selected
    }

    fun setFormData(formData: FormData) {
        this.formData = formData
    }

    /**
     * The form page's values are complete: the form is selected under its id, which moves the screen on.
     */
    fun updateFormData(formData: FormData) {
        this.formData = formData
        formComplete = true
        selectedFormId.value = formId
    }

    private fun load() {
        progress.value = true
        viewModelScope.launch {
            val result = ApiClient.request {
                if (formFilled) ApiClient.api.filledForm(formId) else ApiClient.api.form(formId)
            }
            progress.value = false
            when (result) {
                is ApiResult.Success -> {
                    val form = result.data
                    driverName = form.driverName
                    val signatures = (if (driverName != null) 1 else 0) + (if (form.clientSignature) 1 else 0)
                    if (signatures > 0) (totalScreensChange as MutableLiveData).value = signatures
                    // FILE and IMAGE rows are the files the form page attaches; a template field of such a type is a
                    // text row, as a type without a row of its own is.
                    (formItems as MutableLiveData).value = form.fields.map { field ->
                        AttachmentItem(AttachmentItem.AttachmentItemType.entries.find { it.name == field.type }
                            ?.takeIf { it != AttachmentItem.AttachmentItemType.FILE && it != AttachmentItem.AttachmentItemType.IMAGE }
                            ?: AttachmentItem.AttachmentItemType.TEXT).apply {
                            this.field = field
                            value = form.values.find { it.fieldId == field.id } ?: FieldValue().apply { fieldId = field.id }
                        }
                    }
                }
                is ApiResult.Error -> error.value = result.message
            }
        }
    }

    /**
     * Sends the form's values with the signatures (PNG in Base64) and the names. The location is read once the
     * signatures are encoded, so a fix that arrived meanwhile goes with it.
     */
    fun submit(driverBitmap: Bitmap?, clientBitmap: Bitmap?, clientName: String, driverName: String) {
        progress.value = true
        viewModelScope.launch {
            val (driverSignature, clientSignature) = withContext(Dispatchers.Default) {
                encode(driverBitmap) to encode(clientBitmap)
            }
            val request = SubmitFormRequest(
                formData.formId, formData.status, formData.items.mapNotNull { it.value }, clientName, driverName,
                clientSignature, driverSignature, formData.location
            )
            val result = ApiClient.request { ApiClient.api.submitForm(request) }
            progress.value = false
            when (result) {
                is ApiResult.Success -> (submitted as MutableLiveData).value = true
                is ApiResult.Error -> error.value = result.message
            }
        }
    }

    private fun encode(bitmap: Bitmap?): String? = bitmap?.let {
        val bytes = ByteArrayOutputStream()
        it.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }
}
