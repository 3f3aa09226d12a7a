/*
 * Keeps the refill's typed and picked values in one map keyed by field, and rebuilds the form
 * items from that map whenever a choice or image changes; typed numbers are stored without a
 * rebuild. Images are kept twice, as models for the form and as Base64 text for the request, and
 * both are appended together so their order matches. validateForm, confirmSignature and submit
 * each answer through the buffered event channel, which the screen reads as a flow. The options
 * are loaded once, when the view model is created.
 */
package com.lanmenia.app.fuel.create

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.ReceiptRequest
import com.lanmenia.app.app.App
import com.lanmenia.app.fuel.create.form.FormItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localisation.Strings
import model.ImageModel
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * A new fuel refill: the form's values and images, the server's choices for each picked value, the driver's
 * signature when the account asks for one, and the refill sent. Steps and outcomes go to the screen as events.
 */
class FuelCreateViewModel : ViewModel() {

    sealed class Event {
        object Finished : Event()
        class Error(val message: String) : Event()
        object NextStep : Event()
        class ValidationErrors(val errors: List<ValidationError>) : Event()
    }

    class ValidationError(val field: String, val message: String)

    /**
     * Read once, when the view model is created; submit sends the signature only when this is
     * true, so null counts as not required.
     */
    val signatureRequired: Boolean? = App.instance.loginManager.isFuelSignatureRequired()
    val formItems = MutableLiveData<List<FormItem>?>()
    val searchQuery = MutableLiveData<String?>()
    /**
     * Starts as an empty map so the selectors can read it before the fetch ends; a failed fetch
     * leaves it empty.
     */
    val options = MutableLiveData<Map<String, List<String>>>(emptyMap())

    /**
     * Buffered, so events sent before the screen collects are kept; receiveAsFlow hands each event
     * to a single collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val values = mutableMapOf<String, String>()
    private val images = mutableListOf<ImageModel>()
    private val imageData = mutableListOf<String>()
    var signature: String? = null

    init {
        updateForm()
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.fuelOptions() }
            if (result is ApiResult.Success) options.value = result.data
        }
    }

    /** A typed number; the form is left as it is while the user types. */
    fun setValue(key: String, value: String) {
        values[key] = value
    }

    /** A choice picked in the selector of its view type; the "total" selector picks the currency. */
    fun select(viewtype: String, value: String) {
        // The form has two items keyed "total": a text item for the sum and a select item for the
        // currency. The selector returns with viewtype "total", so select("total", "EUR") stores
        // "EUR" under "currency", where the select item reads it back.
        setValue(if (viewtype == "total") "currency" else viewtype, value)
        updateForm()
    }

    fun value(key: String): String? = values[key]

    fun addImage(uri: Uri?, file: File?) {
        // A file is read directly; otherwise the uri is read through the content resolver. When
        // neither gives bytes, nothing is added and the form stays as it was.
        val bytes = file?.readBytes() ?: uri?.let { App.instance.contentResolver.openInputStream(it)?.use { s -> s.readBytes() } }
        if (bytes != null) {
            // Every image is recorded as image/jpeg, named after the file or, without one, the
            // uri's last path segment.
            images.add(ImageModel((uri ?: Uri.fromFile(file)).toString(), file?.name ?: uri?.lastPathSegment, "image/jpeg"))
            imageData.add(Base64.encodeToString(bytes, Base64.NO_WRAP))
            updateForm()
        }
    }

    fun setSignature(bitmap: Bitmap) {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        signature = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    /** The form's required values and at least one image; the next step once none is missing. */
    fun validateForm() {
        // A blank value counts as missing. With only the amount filled and no image, the check
        // gives six errors: five required fields and the image, while fuelCard is never required.
        val errors = REQUIRED.filter { values[it.first].isNullOrBlank() }
            .map { ValidationError(it.first, "${Strings[it.second]}: ${Strings["error_required_field"]}") } +
            listOfNotNull(ValidationError("imagesFileIds", Strings["error_add_images"]).takeIf { images.isEmpty() })
        viewModelScope.launch { eventChannel.send(if (errors.isEmpty()) Event.NextStep else Event.ValidationErrors(errors)) }
    }

    fun confirmSignature() {
        // Without a signature, the error's message is the localised "signature" text.
        viewModelScope.launch { eventChannel.send(if (signature != null) Event.NextStep else Event.Error(Strings["signature"])) }
    }

    fun submit() {
        viewModelScope.launch {
            val result = ApiClient.request {
                ApiClient.api.submitReceipt(ReceiptRequest(values, imageData, signature.takeIf { signatureRequired == true }))
            }
            // The server's message is used as a key for the localised strings.
            eventChannel.send(if (result is ApiResult.Error) Event.Error(Strings[result.message]) else Event.Finished)
        }
    }

    private fun updateForm() {
        // Rebuilt in full on each call; images.toList() copies the list, so images added later do
        // not change items already published.
        formItems.value = listOf(
            FormItem.SelectItem("fuelType", "fuel_type", values["fuelType"]),
            FormItem.SelectItem("carId", "unit", values["carId"]),
            FormItem.TextItem("amount", "amount", values["amount"]),
            FormItem.TextItem("total", "total", values["total"]),
            FormItem.SelectItem("total", "select_currency", values["currency"]),
            FormItem.SelectItem("paymentType", "payment_type", values["paymentType"]),
            FormItem.SelectItem("fuelCard", "fuel_card", values["fuelCard"]),
            FormItem.ImagesItem("imagesFileIds", "add_photo", images.toList()),
        )
    }

    private companion object {
        val REQUIRED = listOf("fuelType" to "fuel_type", "carId" to "unit", "amount" to "amount", "total" to "total",
            "currency" to "select_currency", "paymentType" to "payment_type")
    }
}
