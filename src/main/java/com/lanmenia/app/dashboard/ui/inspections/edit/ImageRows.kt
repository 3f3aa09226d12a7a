package com.lanmenia.app.dashboard.ui.inspections.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import binding.FormAttachmentsTitleBinding
import binding.InspectionImageBinding
import com.bumptech.glide.Glide
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.inspections.edit.models.AttachedFile
import localisation.Strings

/**
 * The rows the inspection lists share: a section title, and an attached image that opens on a tap and, when it may,
 * goes on its delete button.
 */
internal fun <T : ViewDataBinding> inflateRow(parent: ViewGroup, layout: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)

internal fun inflateTitle(parent: ViewGroup, key: String) =
    inflateRow<FormAttachmentsTitleBinding>(parent, R.layout.form_attachments_title).also { it.title.text = Strings[key] }

internal fun bindImage(binding: InspectionImageBinding, file: AttachedFile?, canBeDeleted: Boolean, onClick: () -> Unit, onDelete: () -> Unit) {
    binding.name.text = file?.name
    Glide.with(binding.image).load(file?.url).into(binding.image)
    binding.root.setOnClickListener { onClick() }
    binding.deleteButton.visibility = if (canBeDeleted) View.VISIBLE else View.GONE
    binding.deleteButton.setOnClickListener { onDelete() }
}
