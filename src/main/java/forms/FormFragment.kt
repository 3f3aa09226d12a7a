package forms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.attachments.FormFieldsAdapter
import app.attachments.AttachmentsViewModel
import app.attachments.model.Attachment
import app.attachments.model.AttachmentItem
import app.tracking.FileDownloadHelper
import binding.FragmentFormBinding
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.chat.attachment.AddAttachmentDialog
import com.lanmenia.app.chat.attachment.AddAttachmentViewModel
import com.lanmenia.app.dashboard.ui.addclient.AddClientActivity
import com.lanmenia.app.dashboard.ui.customforms.newform.NewFormViewModel
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImageTakeHelper
import com.lanmenia.ui.Button
import helpers.SnackbarHelper
import kotlinx.coroutines.launch
import localisation.Strings
import model.FormData
import tracking.toAttachedFile
import tracking.upload
import utils.showDialog
import java.io.File

/**
 * The form page of the new-form screen: the form's rows (arguments "form_id" and "form_filled") to fill in, and the
 * files attached to it. The host activity hears the form's values through FormListener once they pass validate.
 */
class FormFragment : BaseFragment<FragmentFormBinding>(), FormFieldsAdapter.AttachmentClickListener,
    AddAttachmentDialog.DialogListener, ImageTakeHelper.Listener, FileDownloadHelper.Listener {

    private val adapter = FormFieldsAdapter()
    private var items = arrayListOf<AttachmentItem>()
    private val imageTakeHelper = ImageTakeHelper(this)
    private lateinit var attachments: AttachmentsViewModel
    private lateinit var downloadHelper: FileDownloadHelper
    /** The address of the image tapped last, which openImageAndroidQ shows. */
    private var imageUrl = ""
    private var lastDownloadFileId: Long? = null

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
                // The view model's own list: the attachments that addItem puts in stay when the page is shown again.
                items = it as ArrayList<AttachmentItem>
                adapter.setItems(items, this)
            }
        }
        imageTakeHelper.setListener(this)
        downloadHelper = FileDownloadHelper(requireActivity() as AppCompatActivity, this)
        // The host's attachments model counts them against the cap an inspection item has.
        attachments = ViewModelProvider(requireActivity())[AttachmentsViewModel::class.java]
        attachments.setMaxAttachments(30)
        attachments.maxReachedEvent.observe(viewLifecycleOwner) { isReached ->
            if (isReached) {
                Toast.makeText(requireContext(), Strings["error_max_attachments"].format(attachments.getMaxAttachments()), Toast.LENGTH_LONG).show()
            }
        }
        binding.addAttachmentButton.visibility = View.VISIBLE
        binding.addAttachmentButton.setText(Strings["add_attachment"])
        binding.addAttachmentButton.setPrimaryStyle()
        binding.addAttachmentButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                if (!attachments.isMaxAttachmentsReached()) showDialog(this@FormFragment, AddAttachmentDialog().apply {
                    setIsInspectionAttachment()
                    setTitle(Strings["add_attachment"])
                    setOnDialogItemClickListener(this@FormFragment)
                }, null)
            }
        })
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
                is FormFieldsAdapter.TextViewHolder -> holder.getValue()
                is FormFieldsAdapter.SpinnerViewHolder -> holder.getValue()
                is FormFieldsAdapter.CheckboxViewHolder -> holder.getValue()
                is FormFieldsAdapter.ClientViewHolder -> holder.getValue()
                is FormFieldsAdapter.FileViewHolder -> holder.getValue()
                is FormFieldsAdapter.ImageViewHolder -> holder.getValue()
                else -> null
            }
            if (value != null) items[position].value = value
        }
        (requireActivity() as FormListener).onFormDataChanged(FormData().apply { items.addAll(this@FormFragment.items) })
    }

    override fun onSelectClicked() = clientPicker.launch(Intent(requireContext(), AddClientActivity::class.java))

    override fun onFileClicked(attachmentItem: AttachmentItem, holder: FormFieldsAdapter.FileViewHolder?) = open(attachmentItem)

    override fun onImageClicked(attachmentItem: AttachmentItem, holder: FormFieldsAdapter.ImageViewHolder?) = open(attachmentItem)

    /** Opens an attachment as an inspection's open: an image in the app's preview, a file downloaded into an app. */
    private fun open(attachmentItem: AttachmentItem) {
        val attachment = attachmentItem.message!!
        imageUrl = attachment.imageUrl!!
        downloadHelper.download(attachment.imageUrl, attachment.fileName, attachment.type)
    }

    override fun onRemoveClicked(attachmentItem: AttachmentItem) {
        adapter.removeItem(attachmentItem)
        // The rows past the list's end (the one removed, and the title with the last) leave the values validate reads.
        adapter.getHolderHashMap().keys.removeAll { it >= adapter.itemCount }
        attachments.onAttachmentDeleted()
    }

    override fun onItemClick(type: AddAttachmentViewModel.CLICKED) {
        when (type) {
            AddAttachmentViewModel.CLICKED.CAMERA -> imageTakeHelper.openCamera()
            AddAttachmentViewModel.CLICKED.GALLERY -> imageTakeHelper.openGallery()
            AddAttachmentViewModel.CLICKED.FILE -> imageTakeHelper.openFile()
            AddAttachmentViewModel.CLICKED.SCANNER -> imageTakeHelper.openScanner()
        }
    }

    @Deprecated("The pickers of ImageTakeHelper answer here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageTakeHelper.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Uploads the file as an inspection's files are, then lists it under the attachments title: an image shows from
     * the device, a file opens from the server.
     */
    private fun attach(file: File?, type: AttachmentItem.AttachmentItemType) {
        val attached = (file ?: return).toAttachedFile()
        viewLifecycleOwner.lifecycleScope.launch {
            val error = attached.upload()
            if (error != null) {
                SnackbarHelper.show(binding.root, error, true)
            } else {
                val url = if (type == AttachmentItem.AttachmentItemType.IMAGE) Uri.fromFile(file).toString() else attached.url
                adapter.addItem(AttachmentItem(type).apply {
                    message = Attachment(attached.id!!, attached.mimeType ?: "application/octet-stream", attached.name, url)
                })
                attachments.refreshAttachments()
            }
        }
    }

    override fun onImageTakenFromCamera(uri: Uri?, imageFile: File?) = attach(imageFile, AttachmentItem.AttachmentItemType.IMAGE)

    override fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?) = attach(imageFile, AttachmentItem.AttachmentItemType.IMAGE)

    override fun onFileSelected(pickedFile: ImageTakeHelper.PickedFile) = attach(pickedFile.file, AttachmentItem.AttachmentItemType.FILE)

    override fun onNoActivityToResolveIntent() = failedToFindApp()

    override fun showStoragePermissionRationale() {}

    override fun onPermissionError(error: String) {}

    override fun onError(error: String) = SnackbarHelper.show(binding.root, error, true)

    override fun onContactSelected(contact: String) {}

    override fun onFileDownloadCompleted(fileName: String) {}

    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        lastDownloadFileId = fileId
    }

    override fun getLastDownloadFileId() = lastDownloadFileId

    override fun openImageAndroidQ() {
        startActivity(Intent(requireContext(), CameraPreview::class.java)
            .putExtra(CameraPreview.extraUrlKey, imageUrl).putExtra(CameraPreview.extraByUriKey, false))
    }

    override fun failedToFindApp() {
        Toast.makeText(requireContext(), Strings["error_file_no_app_to_open"], Toast.LENGTH_SHORT).show()
    }

    interface FormListener {
        fun onFormDataChanged(formData: FormData)
    }
}
