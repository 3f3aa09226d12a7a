/*
 * Shows GradeMetrics as rows, each with the metric's label, value and grade, the grade tinted by
 * DriverBehaviorScore.colors. setItems swaps the whole list and redraws every row.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.DriverBehaviorMetricsItemBinding
import com.lanmenia.app.dashboard.ui.driverbehavior.view.DriverBehaviorScore
import model.GradeMetrics

/**
 * The metrics of a day: each one's label, value and grade in its colour. A blanked metric (value -1) shows "-".
 */
class DailyMetricsAdapter : RecyclerView.Adapter<DailyMetricsAdapter.Holder>() {

    private var items: List<GradeMetrics> = emptyList()

    class Holder(val binding: DriverBehaviorMetricsItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<GradeMetrics>) {
        this.items = items
        // Every row is redrawn, since no item-by-item difference is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DriverBehaviorMetricsItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A missing metric becomes -1, and any negative value shows as "-". For example, 3.5 shows
        // "3.5" and -1 shows "-".
        val value = item.metric?.value ?: -1f
        holder.binding.label.text = item.metric?.label ?: "-"
        holder.binding.value.text = if (value < 0) "-" else "$value"
        holder.binding.grade.text = item.grade ?: "-"
        // colorOf gets the grade even when it is null, and its result is read as a colour resource
        // id.
        holder.binding.grade.setTextColor(holder.itemView.resources.getColor(DriverBehaviorScore.colors.colorOf(item.grade), null))
    }
}
