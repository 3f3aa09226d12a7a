package forms

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.attachments.AttachmentsAdapter
import app.attachments.model.AttachmentItem
import binding.FragmentFormBinding
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.customforms.newform.NewFormViewModel
import model.FormData

/**
 * The form page of the new-form screen: the form's rows (arguments "form_id" and "form_filled") to fill in. The host
 * activity hears the form's values through FormListener once they pass validate.
 */
class FormFragment : BaseFragment<FragmentFormBinding>(), AttachmentsAdapter.AttachmentClickListener {

    private val adapter = AttachmentsAdapter()
    private var items = arrayListOf<AttachmentItem>()

    override fun getViewBinding() = FragmentFormBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        ViewModelProvider(requireActivity())[NewFormViewModel::class.java].formItems.observe(viewLifecycleOwner) {
            if (it != null) {
                items = ArrayList(it)
                adapter.setItems(items, this)
            }
        }
    }

    fun bindForm(formId: Int, filled: Boolean) {
        requireArguments().putInt("form_id", formId)
        requireArguments().putBoolean("form_filled", filled)
    }

    /**
     * Reads each row's value into its item, then hands the form to the host. A row that has no value throws (a
     * two-toggle field left unset, no client picked); a multi-select row keeps its item's value as it is edited.
     */
    fun validate() {
        adapter.getHolderHashMap().forEach { (position, holder) ->
            val value = when (holder) {
                is AttachmentsAdapter.TextViewHolder -> holder.getValue()
                is AttachmentsAdapter.SpinnerViewHolder -> holder.getValue()
                is AttachmentsAdapter.CheckboxViewHolder -> holder.getValue()
                is AttachmentsAdapter.ClientViewHolder -> holder.getValue()
                is AttachmentsAdapter.FileViewHolder -> holder.getValue()
                is AttachmentsAdapter.ImageViewHolder -> holder.getValue()
                else -> null
            }
            if (value != null) items[position].value = value
        }
        (requireActivity() as FormListener).onFormDataChanged(FormData().apply { items.addAll(this@FormFragment.items) })
    }

    override fun onSelectClicked() {}

    override fun onFileClicked(attachmentItem: AttachmentItem, holder: AttachmentsAdapter.FileViewHolder?) {}

    override fun onImageClicked(attachmentItem: AttachmentItem, holder: AttachmentsAdapter.ImageViewHolder?) {}

    override fun onRemoveClicked(attachmentItem: AttachmentItem) {
        adapter.removeItem(attachmentItem)
    }

    interface FormListener {
        fun onFormDataChanged(formData: FormData)
    }
}
