/*
 * Drives one list with five row kinds taken from InspectionFormData.type: images, damages, an
 * empty-damage notice and two section titles. Each change keeps the sections in shape. Adding an
 * image puts an attachments title at the top if there is none. Adding a damage drops the empty
 * notice and, if needed, adds a damages title. Every change redraws the whole list. Taps on
 * images, damages and a known damage's fixed mark go to the listener.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.DamageListItemBinding
import binding.InspectionImageBinding
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage
import com.lanmenia.app.dashboard.ui.inspections.edit.models.InspectionFormData
import com.lanmenia.app.dashboard.ui.inspections.edit.models.InspectionFormData.Companion.TYPE

/**
 * An inspection item's list: its attachments (title and images) above its damages (title and damages, or the notice
 * that there are none). A known damage shows whether it is fixed, and a tap on its mark asks again.
 */
class InspectionFormAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onDamageClick(item: InspectionFormData, position: Int)
        fun onDamageFixedClick(damageId: Int, isFixed: Boolean)
        fun onAttachmentDelete(item: InspectionFormData, holder: ImageViewHolder)
        fun onAttachmentClick(item: InspectionFormData)
    }

    class ImageViewHolder(val binding: InspectionImageBinding) : RecyclerView.ViewHolder(binding.root)

    private class DamageHolder(val binding: DamageListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    var items: MutableList<InspectionFormData> = mutableListOf()
        /**
         * Callers can read the list but not reassign it. setItems copies the given list, so later
         * changes here leave the caller's list alone.
         */
        private set
    private val holders = HashSet<ImageViewHolder>()
    private var listener: OnItemClickListener? = null

    fun setItems(list: List<InspectionFormData>, listener: OnItemClickListener) {
        items = list.toMutableList()
        this.listener = listener
        notifyDataSetChanged()
    }

    fun addNewAttachment(item: InspectionFormData) {
        if (items.none { it.type == TYPE.ATTACHMENTS_TITLE }) items.add(0, InspectionFormData(TYPE.ATTACHMENTS_TITLE))
        // For example, with [ATTACHMENTS_TITLE, IMAGE, DAMAGE_TITLE, DAMAGE] the last image is at
        // index 1, so the new image goes to index 2, ahead of the damages title. With no images
        // yet, the title is at 0 and the image goes to 1.
        items.add(items.indexOfLast { it.type == TYPE.IMAGE || it.type == TYPE.ATTACHMENTS_TITLE } + 1, item)
        notifyDataSetChanged()
    }

    fun addNewDamages(list: List<InspectionFormData>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addNewDamage(item: InspectionFormData) {
        items.removeAll { it.type == TYPE.DAMAGE_EMPTY }
        // The title is appended at the end, so it falls after any attachments and just before the
        // damage added next.
        if (items.none { it.type == TYPE.DAMAGE_TITLE }) items.add(InspectionFormData(TYPE.DAMAGE_TITLE))
        items.add(item)
        notifyDataSetChanged()
    }

    /** The damage of the row with the given id is replaced. */
    fun updateDamage(damage: Damage?, index: Long) {
        // The row is found by its own id, not by the damage's id; if no row matches, nothing
        // changes.
        items.firstOrNull { it.id == index }?.damage = damage
        notifyDataSetChanged()
    }

    fun updateDamageStatus(damageId: Int, isFixed: Boolean) {
        items.firstOrNull { it.damage?.id == damageId }?.damage?.isFixed = isFixed
        notifyDataSetChanged()
    }

    fun deleteAttachment(item: InspectionFormData) {
        items.remove(item)
        // Once the last image is gone, the attachments title goes too.
        if (items.none { it.type == TYPE.IMAGE }) items.removeAll { it.type == TYPE.ATTACHMENTS_TITLE }
        notifyDataSetChanged()
    }

    fun deleteHashedHolder(holder: ImageViewHolder) {
        holders.remove(holder)
    }

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (TYPE.values()[viewType]) {
            TYPE.IMAGE -> ImageViewHolder(inflateRow(parent, R.layout.inspection_image))
            TYPE.DAMAGE -> DamageHolder(inflateRow(parent, R.layout.damage_list_item))
            TYPE.DAMAGE_EMPTY -> RowHolder(inflateRow<androidx.databinding.ViewDataBinding>(parent, R.layout.damage_list_item_empty).root)
            TYPE.ATTACHMENTS_TITLE -> RowHolder(inflateTitle(parent, "attachments").root)
            TYPE.DAMAGE_TITLE -> RowHolder(inflateTitle(parent, "damages").root)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ImageViewHolder) {
            holders.add(holder)
            // Images in this list always show a delete button.
            bindImage(holder.binding, item.file, true,
                { listener?.onAttachmentClick(item) }, { listener?.onAttachmentDelete(item, holder) })
        } else if (holder is DamageHolder) {
            val damage = item.damage
            holder.binding.title.text = damage?.title
            // Only damages with an id show the fixed mark, so its click handler below runs only
            // where the id is set.
            holder.binding.fixedCheck.visibility = if (damage?.id == null) View.GONE else View.VISIBLE
            holder.binding.fixedCheck.isChecked = damage?.isFixed == true
            holder.binding.fixedCheck.setOnClickListener { listener?.onDamageFixedClick(damage!!.id!!, damage.isFixed == true) }
            // The position is read at tap time, so it follows rows that moved after binding.
            holder.binding.root.setOnClickListener { listener?.onDamageClick(item, holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount() = items.size
}
