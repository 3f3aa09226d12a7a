package app.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.attachments.model.AttachmentItem
import app.fields.FieldValue
import autologoff.AutoLogoffCanceled
import autologoff.AutoLogoffCompleted
import autologoff.AutoLogoffStarted
import com.google.android.gms.maps.model.LatLng
import geo.GeoPoint
import localisation.Strings

/**
 * The app's helpers for the bound screens: inflating the bound rows of the form-field list and making the values they
 * give, wording the auto-logoff notices, and the map point of a server's point.
 */
object BindingInflater {

    fun inflate(layoutRes: Int, parent: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)

    fun setPaddingDp(view: View, dp: Int) {
        val px = (dp * view.resources.displayMetrics.density).toInt()
        view.setPadding(px, px, px, px)
    }

    /**
     * The value a row gives for its item's field.
     */
    fun createFieldValue(holder: RecyclerView.ViewHolder, item: AttachmentItem, value: String): FieldValue =
        FieldValue().apply {
            fieldId = item.field?.id ?: 0
            this.value = value
            name = item.client?.name
        }

    /**
     * The value of an attached file or image: its name, and the attachment's id as the value's name.
     */
    fun createFieldValue(holder: RecyclerView.ViewHolder, item: AttachmentItem, value: String, id: String): FieldValue =
        createFieldValue(holder, item, value).apply { name = id }

    fun formatStarted(event: AutoLogoffStarted) = "${event.driver}, ${event.vehicle}: ${event.minutes} ${Strings["min"]}"

    fun formatCanceled(event: AutoLogoffCanceled) = "${event.driver}, ${event.vehicle}"

    fun formatCompleted(event: AutoLogoffCompleted) = "${event.driver}, ${event.vehicle}"

    fun toLatLng(point: GeoPoint) = LatLng(point.latitude, point.longitude)
}
