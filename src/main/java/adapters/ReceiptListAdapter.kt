/*
 * Lists fuel receipts in the platform's two-line list item, one row per Receipt. The list is given
 * at construction and read as it is, and no method here changes it.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import api.Receipt

/**
 * The fuel receipts: each one's date, fuel type and amount on the first line, its vehicle and total on the second.
 */
class ReceiptListAdapter(private val list: List<Receipt>) : RecyclerView.Adapter<ReceiptListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws when the view lacks the id, so a holder can only be built on a
         * layout with text1 and text2.
         */
        val title = ViewCompat.requireViewById<TextView>(view, android.R.id.text1)
        val detail = ViewCompat.requireViewById<TextView>(view, android.R.id.text2)
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val receipt = list[position]
        // The fields are joined by single spaces as given. For example, fuel type "Diesel" and
        // amount "40.5" give "<date> Diesel 40.5".
        holder.title.text = "${receipt.date} ${receipt.fuelType} ${receipt.amount}"
        // No unit or formatting is added. For example, total "65.00" and currency "EUR" give
        // "<car> 65.00 EUR".
        holder.detail.text = "${receipt.car} ${receipt.total} ${receipt.currency}"
    }
}
