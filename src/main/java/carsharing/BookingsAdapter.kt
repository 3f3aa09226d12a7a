/*
 * Shows bookings one row each, with the car number and time span. setItems swaps in the whole list
 * and redraws it, and a row tap calls onClick with that row's booking.
 */
package carsharing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.BookingItemBinding
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import helpers.SnackbarHelper
import java.util.Calendar
import java.util.Locale
import util.inflateBinding

/**
 * The account's bookings: each one's car and time; a tap hands the booking on.
 */
class BookingsAdapter(private val onClick: (BookingItem) -> Unit) : RecyclerView.Adapter<BookingsAdapter.ViewHolder>() {

    private var items = listOf<BookingItem>()

    fun setItems(items: List<BookingItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflateBinding(R.layout.booking_item, parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A booking without a car shows empty text.
        holder.binding.carNumberText.text = item.car?.carNumber
        // Null ends are dropped: with both ends the text is "from - to", with one it is that time
        // alone, and with none it is an empty string. Each millis value is formatted with
        // NewBookingVM.DATE_FORMAT in the device locale.
        holder.binding.timeText.text = listOfNotNull(item.from, item.to).joinToString(" - ") {
            SnackbarHelper.formatDate(Calendar.getInstance().apply { timeInMillis = it }, NewBookingVM.DATE_FORMAT,
                Locale.getDefault())
        }
        // The listener is set on each bind, so a recycled row calls back with its current booking.
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    class ViewHolder(val binding: BookingItemBinding) : RecyclerView.ViewHolder(binding.root)
}
