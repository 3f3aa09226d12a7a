package forms

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.attachments.AttachmentsAdapter
import app.attachments.model.AttachmentItem
import binding.FragmentFormBinding
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.addclient.AddClientActivity
import com.lanmenia.app.dashboard.ui.customforms.newform.NewFormViewModel
import model.FormData

/**
 * The form page of the new-form screen: the form's rows (arguments "form_id" and "form_filled") to fill in. The host
 * activity hears the form's values through FormListener once they pass validate.
 */
class FormFragment : BaseFragment<FragmentFormBinding>(), AttachmentsAdapter.AttachmentClickListener {

    private val adapter = AttachmentsAdapter()
    private var items = arrayListOf<AttachmentItem>()

    /** The client row's picker: AddClientActivity answers 885 with the chosen client's name and id. */
    private val clientPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == 885 && data != null) {
            adapter.setClient(data.getStringExtra("chosen_client_name")!!, data.getIntExtra("chosen_client_id", -1))
        }
    }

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

    override fun onSelectClicked() = clientPicker.launch(Intent(requireContext(), AddClientActivity::class.java))

    override fun onFileClicked(attachmentItem: AttachmentItem, holder: AttachmentsAdapter.FileViewHolder?) {}

    override fun onImageClicked(attachmentItem: AttachmentItem, holder: AttachmentsAdapter.ImageViewHolder?) {}

    override fun onRemoveClicked(attachmentItem: AttachmentItem) {
        adapter.removeItem(attachmentItem)
    }

    interface FormListener {
        fun onFormDataChanged(formData: FormData)
    }
}
