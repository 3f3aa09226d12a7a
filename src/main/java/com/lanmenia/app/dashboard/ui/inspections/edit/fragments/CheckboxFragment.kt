/*
 * Shows one pass/fail inspection item and lets the user attach images, record damages and write a
 * comment. The Item from the arguments becomes a JobItem, which getResultObj later fills from the
 * screen. One RecyclerView adapter holds both attachment rows and damage rows. recyclerData is a
 * copy of those rows, refreshed after each change, and it is used to rebuild the list on resume
 * and to build the result. The passed/failed flags change through the switcher callbacks and
 * through results from NewDamageActivity; setOnEditListener must run before the view is created,
 * because onCreateView reports the title to the listener.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.fragments

import app.attachments.AttachmentsViewModel
import app.attachments.AttachmentsViewModelFactory
import app.tracking.AnalyticsTracker
import app.tracking.DateFormatter
import app.tracking.FileDownloadHelper
import utils.showDialog
import tracking.toAttachedFile
import binding.FragmentInspectionCheckboxBinding as CheckboxFragmentBinding
import localisation.Strings
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.AddAttachmentDialog
import com.lanmenia.app.chat.attachment.AddAttachmentViewModel
import com.lanmenia.app.dashboard.ui.inspections.damages.IsFixedDamageDialog
import com.lanmenia.app.dashboard.ui.inspections.damages.NewDamageActivity
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage
import com.lanmenia.app.dashboard.ui.inspections.edit.InspectionFormAdapter
import com.lanmenia.app.dashboard.ui.inspections.edit.InstructionActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.models.InspectionFormData
import com.lanmenia.app.dashboard.ui.inspections.edit.models.Item
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImageTakeHelper
import com.lanmenia.ui.Button
import com.lanmenia.ui.Switcher
import helpers.SnackbarHelper
import java.io.File
import java.util.Calendar

/**
 * Receives callbacks from the attachment picker dialog, the image helper, the download helper, the
 * list adapter and the pass/fail switcher, and routes each one into the shared adapter and the
 * result object.
 */
class CheckboxFragment : Fragment(),
    AddAttachmentDialog.DialogListener,
    ImageTakeHelper.Listener,
    FileDownloadHelper.Listener,
    InspectionFormAdapter.OnItemClickListener,
    Switcher.SwitcherListener {

    private lateinit var binding: CheckboxFragmentBinding
    private lateinit var attachmentDialog: AddAttachmentDialog
    private lateinit var imageTakeHelper: ImageTakeHelper
    private lateinit var viewModel: AttachmentsViewModel
    private lateinit var downloadHelper: FileDownloadHelper
    /**
     * Set only through setOnEditListener; onCreateView and onResume call it unconditionally, so it
     * must be assigned before the view is created.
     */
    private lateinit var mListener: OnEditListener
    private var bundleObj: Item = Item()
    /**
     * Built from bundleObj; getResultObj overwrites its attachments, damages, note and passed, and
     * the picker callbacks replace it with copies that have extra attachmentUris.
     */
    private var resultObj: JobItem = JobItem()
    /**
     * passed and failed are either both null (undecided) or opposites: onPass sets true/false,
     * fail sets false/true, and cancelFailed puts both back to null.
     */
    private var passed: Boolean? = null
    private var failed: Boolean? = null
    private var mTitle = ""
    /**
     * A list of the adapter's rows, refreshed by updateAttachmentsList; it outlives the adapter
     * items, so onResume can refill an emptied adapter from it.
     */
    private var recyclerData: ArrayList<InspectionFormData> = arrayListOf()
    /**
     * The last edit flag sent to mListener; turnNextButtonOn() with no argument sends it again
     * unchanged.
     */
    private var formEdited = false
    /**
     * URL of the attachment clicked last, read later by openImageAndroidQ.
     */
    private var imageUrl: String = ""
    private var lastDownloadFileId: Long? = null
    /**
     * A fragment field, so it stays true when the view is rebuilt; the damages from the arguments
     * are then not added again, and onResume restores rows from recyclerData instead.
     */
    private var viewAlreadyInitialized = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspection_checkbox, container, false)
        binding.lifecycleOwner = activity
        // The view model is created before initObservables subscribes to it and before the add
        // button can query its limit.
        viewModel = ViewModelProvider(this, AttachmentsViewModelFactory())
            .get(AttachmentsViewModel::class.java)
        // Caps attachments at 30; the add button is ignored once isMaxAttachmentsReached is true, and the
        // toast reports this limit.
        viewModel.setMaxAttachments(30)

        downloadHelper = FileDownloadHelper(
            requireActivity() as AppCompatActivity,
            this
        )

        // Requires a non-null Item under BUNDLE_OBJECT with non-null title and instruction;
        // otherwise the !! operators here and below throw.
        bundleObj = requireArguments().getParcelable(BUNDLE_OBJECT)!!
        resultObj = bundleObj.toJobItem()
        mTitle = bundleObj.title!!
        binding.titleView.text = mTitle
        mListener.onTitleUpdated(mTitle)

        // An empty instruction hides the link to InstructionActivity.
        binding.instructionView.visibility =
            if (bundleObj.instruction!!.isEmpty()) View.GONE else View.VISIBLE
        binding.instructionView.setOnClickListener {
            startActivity(Intent(App.instance.applicationContext, InstructionActivity::class.java).apply {
                putExtra("title", bundleObj.title)
                putExtra("description", bundleObj.instruction)
            })
        }
        binding.addAttachmentButton.setText(Strings["add_attachment"])
        binding.addAttachmentButton.setPrimaryStyle()
        binding.addAttachmentButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.INSPECTIONS_ADD_IMAGE)
                if (!viewModel.isMaxAttachmentsReached()) {
                    // attachmentDialog is only assigned in initAttachmentDialog further down,
                    // which is fine because it is read only when the button is clicked.
                    showDialog(this@CheckboxFragment, attachmentDialog, null)
                }
            }
        })
        binding.damageSection.setTitle(Strings["add_new_damage"])
        binding.damageSection.addDamageButton.setOnClickListener {
            AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.INSPECTIONS_ADD_DAMAGE)
            NewDamageActivity.openNewDamage(
                requireContext(),
                this@CheckboxFragment, bundleObj.title!!
            )
        }

        binding.commentInput.hint = Strings["add_comment"]
        binding.commentInput.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // The listener removes itself before setText and adds itself back afterwards, so
                // the programmatic change does not call afterTextChanged again in a loop. For
                // example, " \n " becomes "", while " a " is kept as it is.
                binding.commentInput.removeTextChangedListener(this)
                val value = editable.toString()
                // A comment made only of blanks is cleared of spaces and line breaks
                if(value.trim().isEmpty()){
                    val newValue = value.replace(Regex(" "), "").replace(Regex("\n"), "")
                    binding.commentInput.setText(newValue)
                }
                binding.commentInput.addTextChangedListener(this)
            }
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // initDamages must run before viewAlreadyInitialized is set, because the flag blocks it.
        initAttachmentDialog()
        initImageChooser()
        initObservables()
        initSwitcher()
        initDamages(bundleObj.damages)
        viewAlreadyInitialized = true
        return binding.root
    }

    private fun initAttachmentDialog() {
        attachmentDialog = AddAttachmentDialog()
        attachmentDialog.setIsInspectionAttachment()
        attachmentDialog.setTitle(Strings["add_to_inspection"])
        attachmentDialog.setOnDialogItemClickListener(this)
    }

    private fun initImageChooser() {
        imageTakeHelper = ImageTakeHelper(this)
        imageTakeHelper.setListener(this)
    }

    private fun initObservables() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; the
        // limit is inserted into the message through format.
        viewModel.maxReachedEvent.observe(this.viewLifecycleOwner, { isReached: Boolean ->
            if (isReached) {
                Toast.makeText(requireContext(), Strings["error_max_attachments"].format(viewModel.getMaxAttachments()), Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun initSwitcher(){
        binding.switcher.setCaption(Strings["pass"])
        binding.switcher.setTitle(Strings["fail"])
        // On the first creation both flags are null, so the switcher starts undecided.
        binding.switcher.setState(this, failed, passed)
    }

    /**
     * Replaces recyclerData with a new list holding the adapter's current row objects; with no
     * adapter, the old list is left as it is.
     */
    private fun updateAttachmentsList() {
        if (binding.recyclerView.adapter != null) {
            recyclerData = arrayListOf()
            recyclerData.addAll((binding.recyclerView.adapter as InspectionFormAdapter).items)
        }
    }

    /**
     * Refills rows that may have been lost, reports the edit flag again and reapplies the failed
     * look after returning from another activity.
     */
    override fun onResume() {
        super.onResume()
        storeAttachmentsToRecycler()
        turnNextButtonOn()
        checkFailed()
    }

    private fun storeAttachmentsToRecycler() {
        if (binding.recyclerView.adapter != null) {
            // Refills only an adapter that is empty while the copy has rows; an adapter that has
            // rows is left alone, even if they differ from the copy.
            if ((binding.recyclerView.adapter as InspectionFormAdapter).items.isNullOrEmpty() && recyclerData.size > 0) {
                (binding.recyclerView.adapter as InspectionFormAdapter).setItems(recyclerData, this)
            }
        } else {
            initRecycler(recyclerData)
        }
        // With an empty recyclerData this passes -1.
        viewModel.updateScrollPosition(recyclerData.size - 1)
    }

    /**
     * Reads the copy, not the adapter, so it reflects the state as of the last
     * updateAttachmentsList call.
     */
    fun isDamagesAdded(): Boolean {
        return recyclerData.filter { it.type == InspectionFormData.Companion.TYPE.DAMAGE }.isNotEmpty()
    }

    private fun isPassed(): Boolean {
        // Throws a NullPointerException while the item is undecided, that is, before onPass or
        // fail has run.
        return passed!!
    }

    private fun turnNextButtonOn(edited: Boolean? = null) {
        edited?.let{
            formEdited = it
        }

        mListener.onEdited(formEdited)
    }

    /**
     * Choosing pass marks the form as edited right away.
     */
    override fun onPass() {
        passed = true
        failed = false
        turnNextButtonOn( true )
    }

    override fun onFail() {
        // Does not set failed; fail() runs only when NewDamageActivity returns RESULT_OK for
        // INTENT_CODE, and a cancel goes through cancelFailed.
        NewDamageActivity.openNewDamage(requireContext(), this@CheckboxFragment, bundleObj.title!!)
    }

    /**
     * Only failed == true reapplies the failed look; null and false do nothing.
     */
    private fun checkFailed() {
        if(failed != null){
            if(failed!!) {
                fail()
            }
        }
    }

    private fun fail(){
        failed = true
        passed = false
        binding.damageSection.root.visibility = View.VISIBLE
        binding.switcher.markFailed()
        // Each call also reports the form as edited.
        turnNextButtonOn( true )
    }

    private fun cancelFailed(){
        // Resets only if resultObj.damages is null or has no damage with a null id. For example,
        // after getResultObj has stored one new damage (id null), cancelling keeps the item
        // failed.
        if(resultObj.damages?.filter { it.id == null }.isNullOrEmpty()){
            failed = null
            passed = null
            binding.damageSection.root.visibility = View.GONE
            binding.switcher.reset()
            turnNextButtonOn( false )
        }
    }

    override fun onDamageClick(item: InspectionFormData, position: Int) {
        NewDamageActivity.openExistingDamage(requireContext(), this@CheckboxFragment, bundleObj.title!!, item, position)
    }

    /**
     * The dialog's onOk receives the chosen value, and only that value is written to the adapter.
     */
    override fun onDamageFixedClick(damageId: Int, isFixed: Boolean) {
        if(binding.recyclerView.adapter != null) {
            val fixDamageDialog = IsFixedDamageDialog()
            fixDamageDialog.setOnFixedDialogClickListener(object: IsFixedDamageDialog.FixedDialogListener{
                override fun onOk(isFixed: Boolean) {
                    (binding.recyclerView.adapter as InspectionFormAdapter).updateDamageStatus(damageId, isFixed)
                }
            }, isFixed)
            showDialog(this@CheckboxFragment, fixDamageDialog, null)
        }
    }

    /**
     * Appends an IMAGE row to an existing adapter. With no adapter, it creates one with an
     * ATTACHMENTS_TITLE header followed by the image, then refreshes the copy and the view model.
     */
    private fun onNewAttachment(imageFile: File?) {
        if (binding.recyclerView.adapter != null) {
            (binding.recyclerView.adapter as InspectionFormAdapter).addNewAttachment(
                InspectionFormData(
                    type = InspectionFormData.Companion.TYPE.IMAGE,
                    file = imageFile?.toAttachedFile(),
                )
            )
        } else {
            val array = arrayListOf<InspectionFormData>()
            array.add(
                InspectionFormData(
                type = InspectionFormData.Companion.TYPE.ATTACHMENTS_TITLE,
                ))
            array.add(
                InspectionFormData(
                    type = InspectionFormData.Companion.TYPE.IMAGE,
                    file = imageFile?.toAttachedFile(),
                )
            )
            initRecycler(array)
        }

        updateAttachmentsList()
        viewModel.refreshAttachments()
    }

    /**
     * Always installs a new adapter and layout manager, replacing any rows shown before.
     */
    fun initRecycler(data: List<InspectionFormData>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = InspectionFormAdapter()
        adapter.setItems(data, this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Builds a DAMAGE_TITLE header plus one DAMAGE row per damage, or a single DAMAGE_EMPTY row.
     * Two damages therefore give three rows.
     */
    private fun initDamages(damages: List<Damage>? = null) {
        if(!viewAlreadyInitialized) {
            val resultList: ArrayList<InspectionFormData> = arrayListOf()
            if (!damages.isNullOrEmpty()) {
                resultList.add(InspectionFormData(type = InspectionFormData.Companion.TYPE.DAMAGE_TITLE))
                resultList.addAll(damages.map {
                    InspectionFormData(
                        type = InspectionFormData.Companion.TYPE.DAMAGE,
                        damage = it
                    )
                })
            } else {
                resultList.add(InspectionFormData(type = InspectionFormData.Companion.TYPE.DAMAGE_EMPTY))
            }

            if(binding.recyclerView.adapter != null){
                (binding.recyclerView.adapter as InspectionFormAdapter).addNewDamages(resultList)
            } else {
                initRecycler(resultList)
            }

            updateAttachmentsList()
        }
    }
    
    fun updateEditTime(){
        // Stores the current time, formatted by DateFormatter, on the result object.
        resultObj.timestamp = DateFormatter.formatTimestamp(Calendar.getInstance().timeInMillis)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result codes other than RESULT_OK and RESULT_CANCELED are ignored.
        when(resultCode){
            Activity.RESULT_OK -> {
                when(requestCode){
                    // New damage added
                    NewDamageActivity.INTENT_CODE -> {
                        // The item is marked failed before the result is read; a null data throws
                        // on the next line.
                        fail()
                        val damageResult = data!!.getParcelableExtra<Damage>(NewDamageActivity.INTENT_RESULT)

                        if(binding.recyclerView.adapter != null) {
                            (binding.recyclerView.adapter as InspectionFormAdapter).addNewDamage(
                                InspectionFormData(
                                    type = InspectionFormData.Companion.TYPE.DAMAGE,
                                    damage = damageResult
                                )
                            )
                        } else {
                            // With no adapter yet, the new damage gets its own DAMAGE_TITLE header
                            // row.
                            val array = arrayListOf<InspectionFormData>()
                            array.add(
                                InspectionFormData(
                                    type = InspectionFormData.Companion.TYPE.DAMAGE_TITLE,
                                )
                            )
                            array.add(
                                InspectionFormData(
                                    type = InspectionFormData.Companion.TYPE.DAMAGE,
                                    damage = damageResult
                                )
                            )
                            initRecycler(array)
                        }

                        updateAttachmentsList()
                        scrollToBottom()
                        SnackbarHelper.show(binding.root, Strings["error_damage_added"])
                    }
                    // Existing damage edited
                    NewDamageActivity.INTENT_UPDATE_CODE -> {
                        val damageResult = data!!.getParcelableExtra<Damage>(NewDamageActivity.INTENT_RESULT)
                        // Falls back to index 0 when the extra is missing.
                        val itemIndex = data.getLongExtra(NewDamageActivity.INTENT_DAMAGE_ITEM_INDEX, 0)

                        if(binding.recyclerView.adapter != null) {
                            (binding.recyclerView.adapter as InspectionFormAdapter).updateDamage(damageResult, itemIndex)
                            updateAttachmentsList()
                        }
                    }
                    // Results of the image, file and scanner pickers
                    ImageTakeHelper.CAMERA,
                    ImageTakeHelper.GALLERY,
                    ImageTakeHelper.FILE -> {
                        // The helper then calls back into onImageTakenFromCamera,
                        // onImageSelectedFromGallery, onFileSelected or onScannerSelected.
                        imageTakeHelper.handleActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                if(requestCode == NewDamageActivity.INTENT_CODE) {
                    // Cancelling a new damage undoes the fail choice only while the item is not
                    // already failed. For example, pressing Fail and then backing out resets the
                    // switcher, but an item already failed by an earlier damage stays failed.
                    if (failed == null || !failed!!) {
                        cancelFailed()
                    }
                }
            }
        }
    }

    private fun scrollToBottom(){
        // Scrolls by the content height once layout includes the new row; the listener is removed
        // only after 300 ms, so any layout pass in that time scrolls again.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.scrollView.smoothScrollBy(0, binding.scrollView.getChildAt(0).height)
                val listener = this
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }, 300)
            }
        })
    }

    fun getResultObj(): JobItem {
        val uploads = recyclerData.filter { it.type == InspectionFormData.Companion.TYPE.IMAGE }
        // && binds tighter than ||, so this is (DAMAGE and id == null) or isFixed != null. A new
        // damage with a null id is kept, a saved damage with id 5 is kept only once isFixed is
        // set, and non-damage rows have a null isFixed and drop out.
        val damages = recyclerData.filter { it.type == InspectionFormData.Companion.TYPE.DAMAGE && it.damage?.id == null || it.damage?.isFixed != null }
        if(recyclerData.isNotEmpty() && uploads.isNotEmpty()) {
            // Every IMAGE row must have a file. map keeps the same file objects, so clearing
            // localFile also changes the objects held in recyclerData and the adapter rows.
            resultObj.attachments = uploads.map { it.file!! }.toList()
            resultObj.attachments!!.forEach {
                it.localFile = null
            }
        } else {
            resultObj.attachments = arrayListOf()
        }

        if(recyclerData.isNotEmpty() && damages.isNotEmpty()) {
            resultObj.damages = damages.map { it.damage!! }
            resultObj.damages!!.forEach { damage ->
                damage.attachmentsUris.forEach { uri ->
                    if(uri.gFile != null){
                        uri.gFile!!.localFile = null
                    }
                }
            }
        } else {
            resultObj.damages = arrayListOf()
        }

        // An empty comment box leaves any earlier note unchanged instead of clearing it.
        if(binding.commentInput.text.isNotEmpty()) {
            resultObj.note = binding.commentInput.text.toString()
        }

        // Throws if neither pass nor fail has been chosen yet (see isPassed).
        resultObj.passed = isPassed()
        return resultObj
    }

    override fun onImageTakenFromCamera(uri: Uri?, imageFile: File?) {
        onNewAttachment(imageFile)
        // copy creates a new JobItem with one more AttachmentUri, whose path is null when no file
        // was given.
        resultObj = resultObj.copy(
            attachmentUris = (resultObj.attachmentUris + JobItem.AttachmentUri(imageFile?.path))
        )
    }

    override fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?) {
        onNewAttachment(imageFile)
        resultObj = resultObj.copy(
            attachmentUris = (resultObj.attachmentUris + JobItem.AttachmentUri(imageFile?.path))
        )
    }

    override fun onNoActivityToResolveIntent() {
        Toast.makeText(
            requireContext(),
            Strings["error_file_no_app_to_open"],
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * After removing the row and its cached holder, tells the view model and refreshes the copy,
     * so getResultObj no longer includes the file.
     */
    override fun onAttachmentDelete(item: InspectionFormData, holder: InspectionFormAdapter.ImageViewHolder) {
        if (binding.recyclerView.adapter != null) {
            (binding.recyclerView.adapter as InspectionFormAdapter).deleteAttachment(item)
            (binding.recyclerView.adapter as InspectionFormAdapter).deleteHashedHolder(holder)
            viewModel.onAttachmentDeleted()
            updateAttachmentsList()
        }
    }

    override fun onAttachmentClick(item: InspectionFormData) {
        // Remembers the URL for openImageAndroidQ before starting the download; a missing file or
        // URL throws.
        imageUrl = item.file!!.url!!
        downloadHelper.download(item.file!!.url, item.file!!.name, item.file!!.mimeType)
    }

    override fun onItemClick(type: AddAttachmentViewModel.CLICKED) {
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
            else -> {
            }
        }
    }

    override fun showStoragePermissionRationale() {
    }

    override fun onFileSelected(pickedFile: ImageTakeHelper.PickedFile) {
        super.onFileSelected(pickedFile)
    }

    override fun onScannerSelected(pickedFile: ImageTakeHelper.PickedFile) {
        super.onScannerSelected(pickedFile)
    }

    override fun onPause() {
        super.onPause()


        // Closes the picker dialog when the fragment pauses, so it is not left open while the
        // fragment is in the background.
        if (attachmentDialog.isVisible) {
            attachmentDialog.dismiss()
        }
    }

    override fun onFileDownloadCompleted(fileName: String) { }

    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        // Returned by getLastDownloadFileId below.
        lastDownloadFileId = fileId
    }

    override fun getLastDownloadFileId() = lastDownloadFileId

    override fun onContactSelected(contact: String) { }

    override fun openImageAndroidQ() {
        // Opens the preview by URL (extraByUriKey false), using the attachment clicked last.
        val intent = Intent(requireContext(), CameraPreview::class.java)
        intent.putExtra(CameraPreview.extraUrlKey, imageUrl)
        intent.putExtra(CameraPreview.extraByUriKey, false)
        startActivity(intent)
    }

    override fun onPermissionError(error: String) { }

    override fun onError(error: String) {
        // postValue allows this callback to be called from a thread other than the main thread.
        viewModel.error.postValue(error)
    }

    override fun unableChange() {
        SnackbarHelper.show(binding.root, Strings["error_unable_to_change"], true)
    }

    override fun failedToFindApp() {
        Toast.makeText(
            requireContext(),
            Strings["error_file_no_app_to_open"],
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Call this before the fragment's view is created; see mListener.
     */
    fun setOnEditListener(listener: OnEditListener) {
        mListener = listener
    }

    companion object {
        /**
         * The arguments key under which onCreateView expects the Item.
         */
        const val BUNDLE_OBJECT = "object_bundler"
    }
}
