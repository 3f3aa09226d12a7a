/*
 * Shows a form as a RecyclerView list in which each AttachmentItem is drawn by a holder chosen
 * from its type, and collects what the user enters. setItems must come first, since it supplies
 * both the list and the click listener that client, file and image holders need. Each bind records
 * the holder in holderMap under its adapter position, and holders copy edits back into the item's
 * FieldValue, so the caller can later walk getHolderHashMap and call each holder's getValue.
 * addItem appends file and image rows and puts one attachments title row before the first of them;
 * removeItem and removeAttachments take the title out again once no file or image rows remain.
 */
package app.attachments

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.attachments.model.AttachmentItem
import app.attachments.model.ClientSelection
import app.fields.FieldValue
import localisation.Strings
import app.tracking.BindingInflater
import app.tracking.IconMapper
import animation.EditTextAnimator
import app.ui.binding.CheckboxBinding
import app.ui.binding.ClientBinding
import app.ui.binding.FileBinding
import app.ui.binding.ImageBinding
import app.ui.binding.MultipleSelectBinding
import app.ui.binding.SignatureBinding
import app.ui.binding.FormSpinnerBinding
import app.ui.binding.TextBinding
import app.ui.binding.TitleBinding
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import util.inflateBinding

/**
 * Adapter for the form's fields. Each bound holder is stored in holderMap by adapter position,
 * so the caller can read the entered values through each holder's getValue.
 */
class FormFieldsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; setItems replaces it with the caller's own list object, so later addItem and
     * removeItem calls change that same list.
     */
    private var items = arrayListOf<AttachmentItem>()
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val typeSpinner = 1
    private val typeText = 2
    private val typeMultipleSelect = 3
    private val typeReserved = 4
    private val typeCheckbox = 5
    private val typeFile = 6
    private val typeClient = 7
    private val typeImage = 8
    private val typeSignature = 9
    private val typeTitle = 10

    /**
     * Keyed by the holder's adapter position at its last bind. File and image entries are dropped
     * through removeFileHolder, removeImageHolder and removeAttachments.
     */
    private val holderMap = HashMap<Int, RecyclerView.ViewHolder>()
    /**
     * Assigned only in setItems; binding a client, file or image row before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: AttachmentClickListener

    /**
     * True when at least one FILE or IMAGE row is present; the add and remove methods use it to
     * decide whether the attachments title row must be added or removed.
     */
    private fun isAttachmentsAdded(): Boolean {
        return items.any { item ->
            item.type == AttachmentItem.AttachmentItemType.FILE ||
                    item.type == AttachmentItem.AttachmentItemType.IMAGE
        }
    }

    private fun createAttachmentsTitle(): AttachmentItem {
        return AttachmentItem(AttachmentItem.AttachmentItemType.ATTACHMENTS_TITLE)
    }

    /**
     * Appends at the end of the list. For the first attachment the title row goes in ahead of it:
     * with 5 field rows the title lands at 5, the item at 6 and the range (5, 2) is announced; the
     * next calls announce (7, 1), (8, 1) and so on.
     */
    fun addItem(item: AttachmentItem) {
        val position = items.size
        if (this.isAttachmentsAdded()) {
            items.add(item)
            notifyItemRangeInserted(position, 1)
        } else {
            items.add(createAttachmentsTitle())
            items.add(item)
            notifyItemRangeInserted(position, 2)
        }
    }

    /**
     * Drops every file and image row, then the title row once none of them remain.
     */
    fun removeAttachments() {
        val list = items.filter { item ->
            item.type == AttachmentItem.AttachmentItemType.IMAGE ||
                    item.type == AttachmentItem.AttachmentItemType.FILE
        }
        // Index of the first attachment row, or -1 when there are none, in which case nothing is
        // notified and holderMap is left untouched.
        val position = list.firstOrNull()?.let { items.indexOf(it) } ?: -1
        items.removeAll(list)
        if (position != -1) {
            // Announces the removed rows as one block starting at the first attachment's old
            // index.
            notifyItemRangeRemoved(position, list.size)
            if (!isAttachmentsAdded()) {
                val positionOfTitle = items.indexOfFirst { it.type == AttachmentItem.AttachmentItemType.ATTACHMENTS_TITLE }
                items.removeAt(positionOfTitle)
            }
            // Only file and image holders leave holderMap, so later getValue walks skip rows that
            // are gone; all other holders keep their keys.
            holderMap.values.removeAll { it is FileViewHolder || it is ImageViewHolder }
            // Full refresh also covers the title removal, which gets no change notice of its own.
            notifyDataSetChanged()
        }
    }

    /**
     * Removes one row, for example the item passed to onRemoveClicked, and then the title row if
     * no FILE or IMAGE rows are left.
     */
    fun removeItem(item: AttachmentItem) {
        // The item must be in the list; indexOf gives -1 otherwise and removeAt(-1) throws.
        val position = items.indexOf(item)
        items.removeAt(position)
        notifyItemChanged(position)
        if (!isAttachmentsAdded()) {
            val titlePosition = items.indexOfFirst { it.type == AttachmentItem.AttachmentItemType.ATTACHMENTS_TITLE }
            items.removeAt(titlePosition)
        }
        // Full refresh redraws every row after the removed one and after the title, whose
        // positions all shift.
        notifyDataSetChanged()
    }

    /**
     * Returns the live map rather than a copy, so callers see later binds and removals.
     */
    fun getHolderHashMap(): HashMap<Int, RecyclerView.ViewHolder> {
        return holderMap
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * ATTACHMENTS_TITLE maps to typeTitle; any type without its own branch, plain text included,
     * maps to typeText.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            AttachmentItem.AttachmentItemType.SPINNER -> typeSpinner
            AttachmentItem.AttachmentItemType.MULTIPLE_SELECT -> typeMultipleSelect
            AttachmentItem.AttachmentItemType.CHECKBOX -> typeCheckbox
            AttachmentItem.AttachmentItemType.CLIENT -> typeClient
            AttachmentItem.AttachmentItemType.FILE -> typeFile
            AttachmentItem.AttachmentItemType.IMAGE -> typeImage
            AttachmentItem.AttachmentItemType.SIGNATURE -> typeSignature
            AttachmentItem.AttachmentItemType.ATTACHMENTS_TITLE -> typeTitle
            else -> typeText
        }
    }

    /**
     * Finds the last entry whose value equals the holder; a null holder matches nothing, as only
     * non-null holders are stored. Entries under key -1, which getAdapterPosition gives when the
     * holder had no position at bind time, are left in place.
     */
    fun removeFileHolder(holder: FileViewHolder?) {
        holderMap.entries.findLast { it.value == holder }?.let { entry ->
            if (entry.key != -1) holderMap.remove(entry.key)
        }
    }

    /**
     * Same lookup as removeFileHolder, applied to image holders.
     */
    fun removeImageHolder(holder: ImageViewHolder?) {
        holderMap.entries.findLast { it.value == holder }?.let { entry ->
            if (entry.key != -1) holderMap.remove(entry.key)
        }
    }

    // populate items
    fun setItems(items: List<AttachmentItem>, itemClickListener: AttachmentClickListener) {
        // The caller must pass an ArrayList, or this cast throws ClassCastException.
        this.items = items as ArrayList<AttachmentItem>
        this.itemClickListener = itemClickListener
        this.notifyDataSetChanged()
    }

    /**
     * Stores the client picked after onSelectClicked. A CLIENT row must exist; with none,
     * indexOfFirst gives -1 and items[-1] throws.
     */
    fun setClient(name: String, id: Int) {
        val position = items.indexOfFirst { it.type == AttachmentItem.AttachmentItemType.CLIENT }
        val item = items[position]
        item.client = ClientSelection(name, id)
        if (item.value == null) item.value = FieldValue()
        // The value keeps the id as text, so id 42 becomes "42"; ClientViewHolder shows the name
        // whenever this is not blank.
        item.value?.value = id.toString()
        item.value?.name = name
        // The payload still leads to the two-argument onBindViewHolder, because the payload
        // overload is not overridden, so the client row is fully rebound.
        notifyItemChanged(position, items[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each input branch binds from items[position], turns recycling off so RecyclerView does
        // not hand that holder to another row, and records it for later getValue calls.
        when (getItemViewType(position)) {
            typeSpinner -> {
                (holder as SpinnerViewHolder).setItem(items[position])
                holder.setIsRecyclable(false)
                // getAdapterPosition can differ from position, or be -1, while updates are
                // pending; the map key follows it, not the bound position.
                holderMap[holder.getAdapterPosition()] = holder
            }
            typeText -> {
                (holder as TextViewHolder).setItem(items[position])
                holder.setIsRecyclable(false)
                holderMap[holder.getAdapterPosition()] = holder
            }
            typeMultipleSelect -> {
                (holder as MultipleSelectViewHolder).setItem(items[position])
                holder.setIsRecyclable(false)
                holderMap[holder.getAdapterPosition()] = holder
            }
            typeCheckbox -> {
                (holder as CheckboxViewHolder).setItem(items[position])
                holder.setIsRecyclable(false)
                holderMap[holder.getAdapterPosition()] = holder
            }
            typeClient -> {
                (holder as ClientViewHolder).setItem(items[position], itemClickListener)
                holder.setIsRecyclable(false)
                holderMap[holder.getAdapterPosition()] = holder
            }
            typeFile -> {
                (holder as FileViewHolder).setItem(items[position], itemClickListener)
                holder.setIsRecyclable(false)
                holderMap[holder.getAdapterPosition()] = holder
            }
            typeImage -> {
                (holder as ImageViewHolder).setItem(items[position], itemClickListener)
                holder.setIsRecyclable(false)
                holderMap[holder.getAdapterPosition()] = holder
            }
            // The signature row is given no data and stays recyclable; only its holder is
            // recorded.
            typeSignature -> {
                (holder as SignatureViewHolder)
                holderMap[holder.getAdapterPosition()] = holder
            }
            typeTitle -> {
                (holder as TitleViewHolder).bind(Strings["attachments"])
                holderMap[holder.getAdapterPosition()] = holder
            }
        }
    }

    /**
     * All nine layouts are inflated on every call and only the one matching viewType becomes a
     * holder; an unknown viewType gets a text holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val spinnerBinding: FormSpinnerBinding = inflateBinding(R.layout.form_spinner, parent)
        val textBinding: TextBinding = inflateBinding(R.layout.form_edit, parent)
        val multipleSelectBinding: MultipleSelectBinding = inflateBinding(R.layout.form_select, parent)
        val checkboxBinding: CheckboxBinding = inflateBinding(R.layout.form_checkbox, parent)
        val clientBinding: ClientBinding = inflateBinding(R.layout.form_client, parent)
        val fileBinding: FileBinding = inflateBinding(R.layout.form_file, parent)
        val imageBinding: ImageBinding = inflateBinding(R.layout.form_image, parent)
        val signatureBinding: SignatureBinding = inflateBinding(R.layout.form_item_sign, parent)
        val titleBinding: TitleBinding = inflateBinding(R.layout.form_attachments_title, parent)

        return when (viewType) {
            typeSpinner -> SpinnerViewHolder(spinnerBinding)

            typeText -> TextViewHolder(textBinding)

            typeMultipleSelect -> MultipleSelectViewHolder(multipleSelectBinding)

            typeCheckbox -> CheckboxViewHolder(checkboxBinding)

            typeClient -> ClientViewHolder(clientBinding)

            typeFile -> FileViewHolder(fileBinding)

            typeImage -> ImageViewHolder(imageBinding)

            typeSignature -> SignatureViewHolder(signatureBinding)

            typeTitle -> TitleViewHolder(titleBinding)

            else -> TextViewHolder(textBinding)
        }
    }

    /**
     * Shows a single heading; it holds no item and has no getValue.
     */
    class TitleViewHolder(private val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.title.text = title
        }
    }

    /**
     * Builds one check box per field option and keeps the picks twice: as ",name;" entries in
     * item.value.value and as names in selectedValues.
     */
    class MultipleSelectViewHolder(private val binding: MultipleSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        private var item = AttachmentItem()
        private var selectedValues = arrayListOf<String>()

        /**
         * Updates the stored string, then selectedValues. Checking "Red" on an empty value gives
         * ",Red;", then checking "Blue" gives ",Red;,Blue;"; unchecking "Red" leaves ",Blue;".
         * item.value must be non-null.
         */
        private fun onCheckChanged(item: AttachmentItem,
                                   checkBox: CheckBox,
                                   viewHolder: MultipleSelectViewHolder,
                                   buttonView: CompoundButton,
                                   isChecked: Boolean) {

            if (isChecked) {
                if (item.value!!.value.isNullOrBlank()) {
                    item.value!!.value = ",${checkBox.text};"
                } else {
                    item.value!!.value = "${item.value!!.value},${checkBox.text};"
                }
            } else {
                // replace takes out every copy of this option's entry at once.
                item.value!!.value = item.value!!.value.replace(",${checkBox.text};", "")
            }
            viewHolder.collectChecked()
        }

        /**
         * Rebuilds selectedValues from the boxes' current states in layout order, which is also
         * the order getValue reports them in.
         */
        private fun collectChecked() {
            val selected = arrayListOf<String>()
            for (i in 0 until binding.optionsLayout.childCount) {
                val view = binding.optionsLayout.getChildAt(i) as CheckBox
                if (view.isChecked) {
                    selected.add(view.text.toString())
                }
            }
            selectedValues = selected
        }

        /**
         * field and field.options must be non-null, or the !! throws.
         */
        fun bind(item: AttachmentItem) {
            item.field!!.let { field ->
                binding.title.text = field.title
                binding.description.text = field.description

                if (field.description.isNullOrEmpty()) binding.description.visibility = View.GONE
                else binding.description.visibility = View.VISIBLE

                // Add Checkboxes
                field.options!!.forEach { option ->
                    val checkBox = CheckBox(App.instance.applicationContext)
                    checkBox.text = option.name
                    // Each box's view id comes from the option id converted to Int.
                    checkBox.id = option.id.toInt()
                    checkBox.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Padding is given in dp and converted by BindingInflater.
                    BindingInflater.setPaddingDp(checkBox, 12)

                    // Select last if it was selected before
                    item.value?.let {
                        val value = item.value?.value
                        if (!value.isNullOrBlank()) {
                            // Stored values have the form ",name;", so match the whole entry
                            checkBox.isChecked = value.contains(",${option.name};", true)
                        }
                    }

                    // Set checkbox color
                    ColorStateList.valueOf(ContextCompat.getColor(
                            App.instance.applicationContext,
                            R.color.field_item_text_1
                    )).let { color ->
                        checkBox.buttonTintList = color
                        // Highlight uses the same color resource as the button tint.
                        checkBox.highlightColor = App.instance.applicationContext.resources.getColor(R.color.field_item_text_1, null)
                    }

                    // Add to Layout
                    EditTextAnimator.applyStyle(checkBox, R.style.FieldMultipleSelectItemText)
                    // The listener is attached after the restored isChecked is set, so restoring a
                    // saved pick does not append it to the stored string again.
                    checkBox.setOnCheckedChangeListener { buttonView, isChecked -> onCheckChanged(item, checkBox, this, buttonView, isChecked) }
                    binding.optionsLayout.addView(checkBox)
                }
                // Fills selectedValues from the restored states, so getValue reports them even if
                // the user never taps a box.
                collectChecked()
            }
        }

        /**
         * One FieldValue per checked option name, built against this holder's item; the list is
         * empty when nothing is checked.
         */
        fun getValue(): MutableList<FieldValue> {
            val list = arrayListOf<FieldValue>()
            for (option in selectedValues) {
                list.add(BindingInflater.createFieldValue(this, this.item, option))
            }
            return list
        }

        /**
         * getValue uses the item stored here, so rows must be bound through setItem rather than
         * bind alone.
         */
        fun setItem(item: AttachmentItem) {
            this.item = item
            bind(item)
        }
    }

    /**
     * Two toggles kept opposite each other; selectedIndex is 0 for the first, 1 for the second and
     * -1 before any choice, and is saved to item.value.value as "0" or "1".
     */
    class CheckboxViewHolder(private val binding: CheckboxBinding) : RecyclerView.ViewHolder(binding.root) {

        private var item = AttachmentItem()
        private var selectedIndex: Int = -1

        private fun onFirstToggleClick(item: AttachmentItem, view: View) {
            // Clicking the first toggle sets the second to the opposite state, so turning the
            // first off selects the second and gives index 1.
            binding.secondToggle.isChecked = !binding.firstToggle.isChecked
            selectedIndex = if (binding.firstToggle.isChecked) 0 else 1
            item.value!!.value = "$selectedIndex"
        }

        /**
         * Mirror of onFirstToggleClick: the second toggle on gives 1, off gives 0.
         */
        private fun onSecondToggleClick(item: AttachmentItem, view: View) {
            binding.firstToggle.isChecked = !binding.secondToggle.isChecked
            selectedIndex = if (binding.secondToggle.isChecked) 1 else 0
            item.value!!.value = "$selectedIndex"
        }

        fun bind(item: AttachmentItem) {
            item.field!!.let { field ->
                binding.title.text = field.title

                binding.firstToggle.setOnClickListener { view ->
                    onFirstToggleClick(item, view)
                }
                binding.secondToggle.setOnClickListener { view ->
                    onSecondToggleClick(item, view)
                }

                // Select last if it was selected before
                item.value?.let {
                    val value = item.value!!.value
                    if (!value.isNullOrBlank()) {
                        // A stored value that is not an integer makes toInt throw; only "0" and
                        // "1" also check a toggle.
                        selectedIndex = value.toInt()
                        when (value) {
                            "0" -> binding.firstToggle.isChecked = true
                            "1" -> binding.secondToggle.isChecked = true
                        }
                    }
                }
            }
        }

        fun getValue(): FieldValue {
            // selectedIndex stays -1 until a toggle is clicked or a saved value is restored.
            val value = if (selectedIndex == -1) null else selectedIndex.toString()
            return BindingInflater.createFieldValue(this, item, value!!)
        }

        fun setItem(item: AttachmentItem) {
            this.item = item
            bind(item)
        }
    }

    /**
     * Shows the field's option names in a Spinner and saves the chosen name into item.value.value.
     */
    class SpinnerViewHolder(private val binding: FormSpinnerBinding) : RecyclerView.ViewHolder(binding.root) {

        private var item = AttachmentItem()

        fun bind(item: AttachmentItem) {

            item.field!!.let { field ->

                binding.title.text = field.title
                binding.description.text = field.description

                if (field.description.isNullOrEmpty()) binding.description.visibility = View.GONE
                else binding.description.visibility = View.VISIBLE

                // With no options the spinner gets neither an adapter nor a selection listener.
                if (field.options!!.isNotEmpty()) {
                    val optionsTitles = field.options!!.map { it.name }.toTypedArray()
                    val adapter = ArrayAdapter(App.instance.applicationContext, R.layout.view_item_spinner_text, optionsTitles)

                    binding.spinner.adapter = adapter
                    binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // Writes the chosen name only when the item already has a FieldValue;
                            // a null value stays null.
                            item.value?.value = optionsTitles[position]
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }

                    // Select last if it was selected before
                    item.value?.let {
                        val value = item.value!!.value
                        if (!value.isNullOrBlank()) {
                            // The saved name is matched to an option by exact, case-sensitive
                            // name.
                            val index = field.options?.indexOfFirst { it.name == value }!!
                            binding.spinner.setSelection(index)
                        }
                    }
                }
            }

        }

        fun getValue(): FieldValue {
            // Reads the spinner's current selection rather than item.value, so it reports the
            // shown choice even when item.value is null.
            val selected = binding.spinner.selectedItem as String
            return BindingInflater.createFieldValue(this, this.item, selected)
        }

        fun setItem(item: AttachmentItem) {
            this.item = item
            bind(item)
        }
    }

    class TextViewHolder(private val binding: TextBinding) : RecyclerView.ViewHolder(binding.root) {

        private var item = AttachmentItem()

        /**
         * Each bind adds another TextWatcher to the same input.
         */
        fun bindText(item: AttachmentItem) {
            item.field!!.let { field ->
                binding.title.text = field.title
                binding.input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Copies the full text into item.value.value on every edit, when the item
                        // has a FieldValue, so the entry is kept in the item across rebinds.
                        item.value?.value = s.toString()
                    }
                })

                // Select last if it was selected before
                item.value?.let {
                    val value = item.value!!.value
                    if (!value.isNullOrBlank()) {
                        // Runs after the watcher is attached, so setText writes the same text
                        // straight back into item.value.
                        binding.input.setText(value)
                    }
                }
            }
        }

        // Creates field value to corresponding edittext
        fun getValue(): FieldValue {
            // Reads the input directly, so the result does not depend on item.value being set.
            val value = binding.input.text.toString()
            return BindingInflater.createFieldValue(this, item, value)
        }

        fun setItem(item: AttachmentItem) {
            this.item = item
            bindText(item)
        }
    }

    class SignatureViewHolder(private val binding: SignatureBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Shows one attached file, with its icon chosen from the message type, and forwards remove and
     * open clicks to the listener.
     */
    class FileViewHolder(private val binding: FileBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set to this holder in setItem and handed to onFileClicked, giving the listener an object
         * it can pass to removeFileHolder.
         */
        private var holder: FileViewHolder? = null
        private var item = AttachmentItem()

        private fun onDeleteClick(clickListener: AttachmentClickListener, item: AttachmentItem, view: View) {
            clickListener.onRemoveClicked(item)
        }

        private fun onItemClick(clickListener: AttachmentClickListener, item: AttachmentItem, viewHolder: FileViewHolder, view: View) {
            clickListener.onFileClicked(item, viewHolder.holder)
        }

        fun bind(item: AttachmentItem, clickListener: AttachmentClickListener) {
            binding.message = item.message
            // item.message and its type must be non-null, or the !! throws.
            binding.icon = IconMapper.getIcon(item.message!!.type!!)
            binding.removeButton.setOnClickListener { view -> onDeleteClick(clickListener, item, view) }
            binding.container.setOnClickListener { view -> onItemClick(clickListener, item, this, view) }
        }

        fun getValue(): FieldValue {
            val value = item.message?.fileName!!
            // Passes the file name as the value and the message id, as text, as an extra argument.
            return BindingInflater.createFieldValue(this, item, value, item.message!!.id.toString())
        }

        fun setItem(item: AttachmentItem, clickListener: AttachmentClickListener) {
            this.item = item
            this.holder = this
            bind(item, clickListener)
        }
    }

    /**
     * Same flow as FileViewHolder, except that it shows the message's image URL and reports clicks
     * through onImageClicked.
     */
    class ImageViewHolder(private val binding: ImageBinding) : RecyclerView.ViewHolder(binding.root) {

        private var holder: ImageViewHolder? = null
        private var item = AttachmentItem()

        private fun onDeleteClick(clickListener: AttachmentClickListener, item: AttachmentItem, view: View) {
            clickListener.onRemoveClicked(item)
        }

        private fun onItemClick(clickListener: AttachmentClickListener, item: AttachmentItem, viewHolder: ImageViewHolder, view: View) {
            clickListener.onImageClicked(item, viewHolder.holder)
        }

        fun bind(item: AttachmentItem, clickListener: AttachmentClickListener) {
            // item.message must be non-null, or the !! throws.
            binding.imageUrl = item.message!!.imageUrl
            binding.removeButton.setOnClickListener { view -> onDeleteClick(clickListener, item, view) }
            binding.container.setOnClickListener { view -> onItemClick(clickListener, item, this, view) }
        }

        fun getValue(): FieldValue {
            val value = item.message?.fileName!!
            return BindingInflater.createFieldValue(this, item, value, item.message!!.id.toString())
        }

        fun setItem(item: AttachmentItem, clickListener: AttachmentClickListener) {
            this.item = item
            this.holder = this
            bind(item, clickListener)
        }
    }

    /**
     * Shows the chosen client's name or a select prompt; tapping the text asks the listener to
     * start a client pick.
     */
    class ClientViewHolder(private val binding: ClientBinding) : RecyclerView.ViewHolder(binding.root) {

        private var item = AttachmentItem()

        private fun onSelectClick(clickListener: AttachmentClickListener, view: View) {
            clickListener.onSelectClicked()
        }

        private fun showSelectPrompt() {
            binding.text.text = Strings.translate("select")
            EditTextAnimator.applyStyle(binding.text, R.style.FieldClientSelectText)
        }

        fun bind(item: AttachmentItem, clickListener: AttachmentClickListener) {
            binding.title.text = item.field!!.title
            binding.text.setOnClickListener { view -> onSelectClick(clickListener, view) }

            // Show client name from value if value is selected or otherwise show select prompt
            val value = item.value
            // A missing or blank value shows the prompt; otherwise item.client must be set, which
            // setClient does together with the value.
            if (value?.value.isNullOrBlank()) showSelectPrompt()
            else {
                binding.text.text = item.client!!.name
                EditTextAnimator.applyStyle(binding.text, R.style.FieldClientSelectTextSelected)
            }
        }

        fun getValue(): FieldValue {
            // Reports the id held in item.client, not the id text stored in item.value.
            val value = item.client!!.id
            return BindingInflater.createFieldValue(this, item, value.toString())
        }

        fun setItem(item: AttachmentItem, clickListener: AttachmentClickListener) {
            this.item = item
            bind(item, clickListener)
        }
    }

    /**
     * Receives the user actions from client, file and image rows.
     */
    interface AttachmentClickListener {
        /**
         * Sent when the client row's text is tapped; setClient stores the result.
         */
        fun onSelectClicked()
        fun onFileClicked(attachmentItem: AttachmentItem, holder: FileViewHolder?)
        fun onImageClicked(attachmentItem: AttachmentItem, holder: ImageViewHolder?)
        /**
         * Sent by the remove button of a file or image row; removeItem takes that row out of the
         * list.
         */
        fun onRemoveClicked(attachmentItem: AttachmentItem)
    }
}
