/*
 * Lists attachment rows, using each item's type ordinal as the view type. IMAGE rows are drawn by
 * bindImage, and any other type becomes the attachments title. The adapter owns its item list:
 * setItems replaces it, addNewAttachment appends to it and deleteAttachment removes from it. Taps
 * and delete requests go to the listener, and a delete request also hands over that image's
 * holder.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.InspectionImageBinding
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.inspections.edit.models.ImageAttachment

/**
 * A damage's attachments: the title row and the images.
 */
class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onAttachmentClick(item: ImageAttachment)
        fun onAttachmentDelete(item: ImageAttachment, holder: ImageViewHolder?)
    }

    class ImageViewHolder(val binding: InspectionImageBinding) : RecyclerView.ViewHolder(binding.root)

    private class TitleHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    private val items = mutableListOf<ImageAttachment>()
    private val holders = HashSet<ImageViewHolder>()
    private var listener: OnItemClickListener? = null

    fun getItems(): List<ImageAttachment> = items

    fun setItems(list: List<ImageAttachment>, listener: OnItemClickListener) {
        items.clear()
        items.addAll(list)
        this.listener = listener
        notifyDataSetChanged()
    }

    fun addNewAttachment(item: ImageAttachment) {
        items.add(item)
        // Appending makes the new row the last position, so only that insert is announced.
        notifyItemInserted(items.size - 1)
    }

    fun deleteAttachment(item: ImageAttachment) {
        items.remove(item)
        // Removing a row shifts the positions after it, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    fun deleteHashedHolder(holder: ImageViewHolder?) {
        holders.remove(holder)
    }

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ImageAttachment.Companion.TYPE.IMAGE.ordinal) {
            ImageViewHolder(inflateRow(parent, R.layout.inspection_image))
        } else {
            TitleHolder(inflateTitle(parent, "attachments").root)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Title rows have nothing to bind.
        if (holder !is ImageViewHolder) return
        val item = items[position]
        // Holders bound for images are kept in a set, and deleteHashedHolder drops one.
        holders.add(holder)
        bindImage(holder.binding, item.file, item.canBeDeleted,
            { listener?.onAttachmentClick(item) }, { listener?.onAttachmentDelete(item, holder) })
    }

    override fun getItemCount() = items.size
}
