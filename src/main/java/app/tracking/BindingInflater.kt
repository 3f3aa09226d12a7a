package app.tracking

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.attachments.model.AttachmentItem
import app.fields.FieldValue
import autologoff.AutoLogoffCanceled
import autologoff.AutoLogoffCompleted
import autologoff.AutoLogoffStarted
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.model.LatLng
import com.lanmenia.app.app.App
import extensions.setEmptyMessage
import extensions.setupEmptyView
import geo.GeoPoint
import localisation.Strings
import java.util.Locale

/**
 * The app's helpers for the bound screens: the values that the form-field list's bound rows give, wording the auto-logoff notices, distances in the account's unit and durations, message dialogs, the
 * empty-state animation of a list, and the map point of a server's point.
 */
object BindingInflater {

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

    /**
     * The moment of a timestamp that DateFormatter wrote, in milliseconds.
     */
    fun toDateTime(timestamp: String): Long = DateFormatter.parseDate(timestamp)!!.toLong()

    fun formatStarted(event: AutoLogoffStarted) = "${event.driver}, ${event.vehicle}: ${event.minutes} ${Strings["min"]}"

    fun formatCanceled(event: AutoLogoffCanceled) = "${event.driver}, ${event.vehicle}"

    fun formatCompleted(event: AutoLogoffCompleted) = "${event.driver}, ${event.vehicle}"

    fun toLatLng(point: GeoPoint) = LatLng(point.latitude, point.longitude)

    /** Metres in kilometres, or in miles when the account's distance unit is the mile, with one decimal. */
    fun formatDistance(meters: Int): String = if (App.instance.loginManager.distanceUnit == "mile") {
        String.format(Locale.ROOT, "%.1f mi", meters / 1609.344)
    } else {
        String.format(Locale.ROOT, "%.1f km", meters / 1000.0)
    }

    /** Seconds in hours and minutes, e.g. "1 h 5 min", or minutes alone under an hour. */
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) "$hours h $minutes ${Strings["min"]}" else "$minutes ${Strings["min"]}"
    }

    /**
     * Shows a message with its icon over the fragment's screen; its one button closes it, telling the listener first.
     */
    fun showMessageDialog(fragment: Fragment, text: String, icon: Int, button: String, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(fragment.requireContext()).setIcon(icon).setMessage(text).setPositiveButton(button, listener).show()
    }

    fun prepareAnimation(view: LottieAnimationView) = view.setupEmptyView()

    /**
     * The empty state's title (the animation's name for its state) and message.
     */
    fun setAnimationText(view: LottieAnimationView, animationName: String, text: String) = view.setEmptyMessage(animationName, text)

    /** The short word of the account's distance unit: "mi" for miles, else "km". */
    fun distanceUnit() = if (App.instance.loginManager.distanceUnit == "mile") "mi" else "km"
}
