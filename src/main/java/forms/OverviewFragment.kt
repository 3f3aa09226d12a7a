/*
 * Lists each form row that has a field, as its title and a readable value, from the new-form
 * screen's shared view model. Each change of the form items replaces the adapter with a new one
 * over the filtered list. shown turns a stored value into the text a row shows.
 */
package forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.attachments.model.AttachmentItem
import binding.FragmentFormBinding
import binding.OverviewItemBinding
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.customforms.newform.NewFormViewModel

/**
 * The overview page of the new-form screen: each field of the form with the value given.
 */
class OverviewFragment : BaseFragment<FragmentFormBinding>() {

    override fun getViewBinding() = FragmentFormBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(requireActivity())[NewFormViewModel::class.java].formItems.observe(viewLifecycleOwner) {
            // A null list shows no rows, and rows without a field are left out because
            // onBindViewHolder reads the field with !!.
            binding.recyclerView.adapter = ItemsAdapter(it.orEmpty().filter { item -> item.field != null })
        }
    }

    /**
     * The value as the user gave it: the toggle's word, the chosen options, the client's name.
     */
    private fun shown(item: AttachmentItem): String {
        val value = item.value?.value.orEmpty()
        return when {
            value.isEmpty() -> ""
            item.type == AttachmentItem.AttachmentItemType.CHECKBOX ->
                getString(if (value == "0") R.string.form_toggle_yes else R.string.form_toggle_no)
            item.type == AttachmentItem.AttachmentItemType.MULTIPLE_SELECT ->
                value.split(';').map { it.removePrefix(",") }.filter { it.isNotEmpty() }.joinToString(", ")
            // Falls back to the stored value when the client has no name.
            item.type == AttachmentItem.AttachmentItemType.CLIENT -> item.value?.name ?: value
            else -> value
        }
    }

    private class Row(val binding: OverviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ItemsAdapter(private val items: List<AttachmentItem>) : RecyclerView.Adapter<Row>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(OverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            holder.binding.title.text = items[position].field!!.title
            holder.binding.value.text = shown(items[position])
        }
    }
}
