/*
 * Shows a screen for writing a damage note with image or file attachments, or for viewing a stored
 * damage read-only, and returns the result to the calling fragment. A caller opens it through the
 * companion functions, which pass the title, the request code and, for a stored damage, the
 * parcelled Damage and its index. onCreate reads those extras and sets up the view model, the
 * attachment dialog, the image helper and the recycler. Picked images come back through
 * ImageTakeHelper callbacks into onNewAttachment. Adapter contents are copied into recyclerData so
 * that onResume can put them back. Save builds a Damage from the comment and the adapter rows and
 * finishes with RESULT_OK.
 */
package com.lanmenia.app.dashboard.ui.inspections.damages

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachments.AttachmentsViewModel
import app.attachments.AttachmentsViewModelFactory
import localisation.Strings
import app.tracking.AnalyticsTracker
import app.tracking.BindingInflater
import utils.showDialog
import tracking.toAttachedFile
import app.tracking.DateFormatter
import app.tracking.FileDownloadHelper
import binding.ActivityNewDamageBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.chat.attachment.AddAttachmentDialog
import com.lanmenia.app.chat.attachment.AddAttachmentViewModel
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.ImageAdapter
import com.lanmenia.app.dashboard.ui.inspections.edit.models.ImageAttachment
import com.lanmenia.app.dashboard.ui.inspections.edit.models.InspectionFormData
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImageTakeHelper
import com.lanmenia.ui.Button
import java.io.File
import java.util.Calendar
import java.util.Locale

class NewDamageActivity : BaseActivity<ActivityNewDamageBinding>(), AddAttachmentDialog.DialogListener, ImageTakeHelper.Listener, FileDownloadHelper.Listener, ImageAdapter.OnItemClickListener {

    /**
     * Shared attachment counter: it refuses new attachments past the limit set in onCreate and
     * emits maxReachedEvent.
     */
    private lateinit var viewModel: AttachmentsViewModel
    private lateinit var attachmentDialog: AddAttachmentDialog
    private lateinit var imageTakeHelper: ImageTakeHelper

    private var damageIntent: Damage? = null
    private var itemIndex: Long = 0
    private var intentCode: Int = INTENT_CODE
    private var recyclerData: ArrayList<ImageAttachment> = ArrayList()
    /**
     * Paths of files attached in this session only; rows loaded from an existing Damage are not
     * added here.
     */
    private val attachmentUris = mutableListOf<JobItem.AttachmentUri>()

    private lateinit var downloadHelper: FileDownloadHelper
    private var imageUrl: String = ""
    /**
     * Set by onFileDownloadStarted and handed back to FileDownloadHelper through
     * getLastDownloadFileId.
     */
    private var lastDownloadFileId: Long? = null

    override fun getViewBinding(): ActivityNewDamageBinding {
        return ActivityNewDamageBinding.inflate(layoutInflater)
    }

    /**
     * Read-only mode for an existing damage. It runs after initAppbar, so the app bar title set
     * there is replaced by the text of titleText.
     */
    private fun disableEdit() {
        binding.commentInput.isEnabled = false
        binding.commentInput.isClickable = false
        binding.saveBar.binding.button.visibility = View.GONE

        binding.addAttachmentButton.visibility = View.GONE
        binding.appbar.setTitle(binding.titleText.text.toString())
    }

    private fun enableSaveButton(enabled: Boolean) {
        if (enabled) {
            binding.saveBar.binding.button.setPrimaryStyle()
        } else {
            binding.saveBar.binding.button.disable()
        }
    }

    private fun getDamageObject(): Damage {
        val title: String = binding.commentInput.text.toString()
        // Takes the current time in the login language's locale, formats it with DateFormatter and
        // parses the string back into the date the Damage stores.
        val dateMillis: String = DateFormatter.formatTimestamp(
            Calendar.getInstance(Locale(App.instance.loginManager.language)).timeInMillis
        )!!
        val date = BindingInflater.toDateTime(dateMillis)
        val damage = Damage(attachmentsUris = attachmentUris, date = date, title = title)
        // Adapter rows without the header row, so for [title, img1, img2] only img1 and img2 are
        // attached alongside attachmentUris.
        val oldList: MutableList<ImageAttachment> = (binding.attachmentsRecycler.adapter as ImageAdapter).getItems().filter {
            it.type != ImageAttachment.Companion.TYPE.ATTACHMENTS_TITLE
        }.toMutableList()
        damage.addAttachments(oldList)
        return damage
    }

    private fun initAppbar() {
        binding.appbar.setTitle(Strings.get("new_damage_title"))
        binding.appbar.backButton.visibility = View.VISIBLE
        binding.appbar.backButton.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun initAttachmentDialog() {
        attachmentDialog = AddAttachmentDialog()
        attachmentDialog.setIsInspectionAttachment()
        attachmentDialog.setTitle(Strings.get("add_to_inspection"))
        attachmentDialog.setOnDialogItemClickListener(this)
    }

    private fun initButtons() {
        binding.addAttachmentButton.setText(Strings.get("add_attachment"))
        binding.addAttachmentButton.setPrimaryStyle()
        // The analytics event is logged on every tap, but the dialog opens only while the view
        // model reports the limit is not reached.
        binding.addAttachmentButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.INSPECTIONS_ADD_IMAGE)
                if (!viewModel.isMaxAttachmentsReached())
                    showDialog(this@NewDamageActivity, attachmentDialog, null)
            }
        })

        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // The watcher takes itself off before setText so its own edit does not call it again.
            // Text made only of spaces and newlines, e.g. "  \n", is emptied and disables Save. "a
            // b" is kept as typed and enables it.
            override fun afterTextChanged(editable: Editable?) {
                binding.commentInput.removeTextChangedListener(this)
                var s = editable.toString()
                if (s.trim().isEmpty()) {
                    s = s.replace(" ".toRegex(), "")
                    s = s.replace("\n".toRegex(), "")
                    binding.commentInput.setText(s)
                }
                enableSaveButton(s.isNotEmpty())
                binding.commentInput.addTextChangedListener(this)
            }
        })

        binding.saveBar.binding.button.setText(Strings.get("save"))
        binding.saveBar.binding.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                val damage: Damage = getDamageObject()
                // The request code picks the result shape. An update (632) also carries itemIndex
                // so the caller can find the entry to replace; a new damage (631) carries only the
                // Damage.
                val resultIntent = Intent(this@NewDamageActivity, EditInspectionActivity::class.java)
                resultIntent.putExtra(INTENT_RESULT, damage)
                setResult(RESULT_OK, resultIntent)
                if (intentCode == INTENT_UPDATE_CODE)
                    resultIntent.putExtra(INTENT_DAMAGE_ITEM_INDEX, itemIndex)
                finish()
            }
        })
    }

    /**
     * With no Damage extra, the screen is an empty editable form. A NEW damage is editable and
     * shows its attachments. An EXISTED damage stays read-only, with no button listeners and
     * undeletable rows. Other types only get the comment handling.
     */
    private fun initDamageFromIntent() {
        if (damageIntent != null) {
            val imgList: MutableList<ImageAttachment> = mutableListOf()
            // The header row is added only when there is at least one attachment, so an empty list
            // gives an empty recycler.
            if (damageIntent!!.attachmentsUris != null && damageIntent!!.attachmentsUris!!.isNotEmpty()) {
                imgList.add(ImageAttachment(ImageAttachment.Companion.TYPE.ATTACHMENTS_TITLE))
                val imgData = damageIntent!!.attachmentsUris!!.map {
                    ImageAttachment(ImageAttachment.Companion.TYPE.IMAGE, it.gFile)
                }
                imgList.addAll(imgData)
            }

            when (damageIntent!!.type) {
                Damage.Companion.TYPE.NEW -> {
                    initRecyclerWithAttachments(imgList)
                    initButtons()
                }
                Damage.Companion.TYPE.EXISTED -> {
                    disableEdit()
                    imgList.forEach {
                        it.canBeDeleted = false
                    }
                    initRecyclerWithAttachments(imgList)
                }
                else -> {}
            }

            // add title
            if (damageIntent!!.title!!.isNotEmpty()) {
                // A stored damage without a comment hides both the label and the input instead of
                // showing an empty field.
                binding.commentInput.setText(damageIntent!!.title)
            } else {
                binding.commentLabel.visibility = View.GONE
                binding.commentInput.visibility = View.GONE
            }
        } else {
            initButtons()
        }
    }

    /**
     * Also called again from onItemClick, so each pick uses a new helper with this activity as its
     * listener.
     */
    private fun initImageChooser() {
        imageTakeHelper = ImageTakeHelper(this)
        imageTakeHelper.setListener(this)
    }

    private fun initObservables() {
        // Fires when the view model reports the limit. The toast formats the limit into the
        // localized message, so with the value set in onCreate it shows 30.
        viewModel.maxReachedEvent.observe(this, {
            if (it) {
                Toast.makeText(
                    this,
                    String.format(Strings.get("error_max_attachments"), viewModel.maxAttachments),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    private fun initRecycler(aData: List<ImageAttachment>) {
        binding.attachmentsRecycler.layoutManager = LinearLayoutManager(this)
        val adapter = ImageAdapter()
        adapter.setItems(aData, this)
        binding.attachmentsRecycler.adapter = adapter
    }

    /**
     * Reuses the existing adapter when there is one, so its listener and layout manager stay in
     * place.
     */
    private fun initRecyclerWithAttachments(aData: List<ImageAttachment>) {
        if (binding.attachmentsRecycler.adapter != null) {
            val adapter = binding.attachmentsRecycler.adapter as ImageAdapter
            adapter.setItems(aData, this)
        } else {
            initRecycler(aData)
        }
        // Points the view model at the last row, index size - 1.
        viewModel.updateScrollPosition(aData.size - 1)
    }

    /**
     * Called from both the camera and gallery callbacks. The new file goes into attachmentUris and
     * into the adapter, and the adapter contents are copied into recyclerData.
     */
    private fun onNewAttachment(imageFile: File?) {
        //modify data change
        attachmentUris.add(JobItem.AttachmentUri(imageFile?.path))
        // onResume may have put in an empty adapter; the first attachment still gets the title row.
        if ((binding.attachmentsRecycler.adapter?.itemCount ?: 0) > 0) {
            //recycler exists
            //add attachment on the last position
            (binding.attachmentsRecycler.adapter as ImageAdapter).addNewAttachment(
                ImageAttachment(
                    ImageAttachment.Companion.TYPE.IMAGE,
                    imageFile?.toAttachedFile()
                )
            )
            // Copies the new adapter contents so a later onResume can put them back.
            updateAttachmentsList()
        } else {
            //add title
            val list: MutableList<ImageAttachment> = mutableListOf()
            list.add(ImageAttachment(ImageAttachment.Companion.TYPE.ATTACHMENTS_TITLE))

            //add attachment on position 1
            list.add(ImageAttachment(ImageAttachment.Companion.TYPE.IMAGE, imageFile?.toAttachedFile()))
            // Builds a fresh adapter with [title, image] even when an empty one already exists.
            initRecycler(list)
            updateAttachmentsList()
        }

        //scroll to bottom on the new attachment
        scrollToBottom()
        // Lets the view model recount attachments after the add.
        viewModel.refreshAttachments()
    }

    private fun scrollToBottom() {
        // The scroll waits for the next layout pass, so the new row's height is already measured.
        // The listener stays attached for 300 ms, and every layout in that time scrolls once more
        // and schedules another removal.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Scrolling by the full height of the scroll view's only child is enough to
                    // reach the end from any position.
                    binding.scrollView.smoothScrollBy(0, binding.scrollView.getChildAt(0).height)
                    val handler = Handler(Looper.getMainLooper())
                    val listener = this
                    handler.postDelayed(Runnable {
                        binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    }, 300)
                }
            })
    }

    /**
     * Runs on every onResume, including the first one after onCreate. With no adapter yet, it
     * installs one from recyclerData, which may be empty; onNewAttachment therefore checks
     * itemCount rather than whether an adapter exists.
     */
    private fun storeAttachmentsToRecycler() {
        if (binding.attachmentsRecycler.adapter != null) {
            // Refills only an adapter that has become empty, so rows that are already shown are
            // not overwritten.
            if ((binding.attachmentsRecycler.adapter as ImageAdapter).getItems().isNullOrEmpty() && recyclerData.size > 0) {
                (binding.attachmentsRecycler.adapter as ImageAdapter).setItems(recyclerData, this)
            }
        } else {
            initRecycler(recyclerData)
        }
        viewModel.updateScrollPosition(recyclerData.size - 1)
    }

    /**
     * Copies the adapter items into a new list, so later adapter changes do not alter the saved
     * copy until this runs again.
     */
    private fun updateAttachmentsList() {
        if (binding.attachmentsRecycler.adapter != null) {
            //save recycler
            val data = ArrayList<ImageAttachment>()
            data.addAll((binding.attachmentsRecycler.adapter as ImageAdapter).getItems())
            recyclerData = data
        }
    }

    override fun failedToFindApp() {
        Toast.makeText(this, Strings.get("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }

    /**
     * Only successful results for the three helper request codes are forwarded. The helper then
     * reports the file through the Listener callbacks, and cancelled picks are dropped here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ImageTakeHelper.CAMERA -> {
                    imageTakeHelper.handleActivityResult(requestCode, resultCode, data)
                }
                ImageTakeHelper.GALLERY -> {
                    imageTakeHelper.handleActivityResult(requestCode, resultCode, data)
                }
                ImageTakeHelper.FILE -> {
                    imageTakeHelper.handleActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onAttachmentClick(item: ImageAttachment) {
        // The URL is kept for openImageAndroidQ, which the download helper may call to show the
        // image in CameraPreview.
        imageUrl = item.file!!.url!!
        downloadHelper.download(item.file!!.url, item.file!!.name, item.file!!.mimeType)
    }

    /**
     * Removes the row and its cached holder, lets the view model lower its count and refreshes
     * recyclerData. attachmentUris is left as it is.
     */
    override fun onAttachmentDelete(item: ImageAttachment, holder: ImageAdapter.ImageViewHolder?) {
        if (binding.attachmentsRecycler.adapter != null) {
            //delete from recycler and binding
            (binding.attachmentsRecycler.adapter as ImageAdapter).deleteAttachment(item)
            (binding.attachmentsRecycler.adapter as ImageAdapter).deleteHashedHolder(holder)
            viewModel.onAttachmentDeleted()
            updateAttachmentsList()
        }
    }

    override fun onContactSelected(contact: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The view model must exist before initObservables, initButtons and
        // initRecyclerWithAttachments run, since all of them use it.
        viewModel =
            ViewModelProvider(this, AttachmentsViewModelFactory()).get(AttachmentsViewModel::class.java)
        downloadHelper = FileDownloadHelper(this, this)
        // Limit checked by isMaxAttachmentsReached and shown in the max-attachments toast.
        viewModel.setMaxAttachments(30)
        // Both companion launchers put a title, so this extra is expected to be present.
        binding.titleText.text = intent.getStringExtra(INTENT_TITLE)!!
        binding.commentInput.hint = Strings.get("add_comment")

        damageIntent = intent.extras!!.getParcelable(INTENT_DAMAGE_ITEM)
        // 631 from openNewDamage or 632 from openExistingDamage decides, on save, whether
        // itemIndex goes into the result.
        intentCode = intent.extras!!.getInt(INTENT_REQUEST_CODE)
        // Falls back to 0 for a new damage, where no index is passed.
        itemIndex = intent.extras!!.getLong(INTENT_DAMAGE_ITEM_INDEX, 0L)

        // initDamageFromIntent must run last, because it depends on the appbar, the dialog and the
        // view model being ready.
        initAppbar()
        initObservables()
        initAttachmentDialog()
        initImageChooser()
        initDamageFromIntent()
    }

    override fun onError(error: String) {
        // Passes helper errors to the view model's error LiveData; postValue lets this run off the
        // main thread.
        viewModel.error.postValue(error)
    }

    override fun onFileDownloadCompleted(fileName: String) {
    }

    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        lastDownloadFileId = fileId
    }

    override fun getLastDownloadFileId() = lastDownloadFileId

    override fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?) {
        onNewAttachment(imageFile)
    }

    override fun onImageTakenFromCamera(uri: Uri?, imageFile: File?) {
        onNewAttachment(imageFile)
    }

    /**
     * SCANNER is handled like the other sources; whichever source is chosen, the picked file comes
     * back through onActivityResult.
     */
    override fun onItemClick(type: AddAttachmentViewModel.CLICKED) {
        initImageChooser()
        when (type) {
            AddAttachmentViewModel.CLICKED.CAMERA -> {
                imageTakeHelper.openCamera()
            }
            AddAttachmentViewModel.CLICKED.GALLERY -> {
                imageTakeHelper.openGallery()
            }
            AddAttachmentViewModel.CLICKED.FILE -> {
                imageTakeHelper.openFile()
            }
            AddAttachmentViewModel.CLICKED.SCANNER -> {
                imageTakeHelper.openScanner()
            }
            else -> {}
        }
    }

    override fun onNoActivityToResolveIntent() {
        Toast.makeText(this, Strings.get("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }

    /**
     * Closes the attachment dialog when the screen is left, so it is not still open when the user
     * returns.
     */
    override fun onPause() {
        super.onPause()
        if (attachmentDialog.isVisible)
            attachmentDialog.dismiss()
    }

    override fun onPermissionError(error: String) {
    }

    /**
     * Puts the saved attachment rows back into the recycler; see storeAttachmentsToRecycler.
     */
    override fun onResume() {
        super.onResume()
        storeAttachmentsToRecycler()
    }

    override fun openImageAndroidQ() {
        // The remembered URL goes to CameraPreview with the by-URI flag false.
        val intent = Intent(this, CameraPreview::class.java)
        intent.putExtra(CameraPreview.extraUrlKey, imageUrl)
        intent.putExtra(CameraPreview.extraByUriKey, false)
        startActivity(intent)
    }

    override fun showStoragePermissionRationale() {
    }

    companion object {
        const val INTENT_DAMAGE_ITEM = "damage_item"
        const val INTENT_DAMAGE_ITEM_INDEX = "damage_item_index"
        const val INTENT_TITLE = "title"
        const val INTENT_RESULT = "result_obj"
        const val INTENT_REQUEST_CODE = "request_code"
        /**
         * Both codes serve as the startActivityForResult request code and as the
         * INTENT_REQUEST_CODE extra, so the caller and this activity agree on new vs update.
         */
        const val INTENT_CODE = 631
        const val INTENT_UPDATE_CODE = 632

        /**
         * Starts an empty, editable form. No Damage extra is passed, so initDamageFromIntent takes
         * its null branch.
         */
        fun openNewDamage(context: Context, fragmentFrom: Fragment, title: String) {
            val intent = Intent(context, NewDamageActivity::class.java)
            intent.putExtra(INTENT_TITLE, title)
            intent.putExtra(INTENT_REQUEST_CODE, INTENT_CODE)
            fragmentFrom.startActivityForResult(intent, INTENT_CODE)
        }

        fun openExistingDamage(
            context: Context,
            fragmentFrom: Fragment,
            title: String,
            item: InspectionFormData,
            itemIndex: Int
        ) {
            val intent = Intent(context, NewDamageActivity::class.java)
            // Passes the form entry's damage and its id. The id is returned unchanged under
            // INTENT_DAMAGE_ITEM_INDEX when an update is saved.
            intent.putExtra(INTENT_DAMAGE_ITEM, item.damage)
            intent.putExtra(INTENT_DAMAGE_ITEM_INDEX, item.id)
            intent.putExtra(INTENT_TITLE, title)
            intent.putExtra(INTENT_REQUEST_CODE, INTENT_UPDATE_CODE)
            fragmentFrom.startActivityForResult(intent, INTENT_UPDATE_CODE)
        }
    }
}
