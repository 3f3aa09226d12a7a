package com.lanmenia.app.fuel.create

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lanmenia.app.R
import com.lanmenia.app.fuel.create.form.FormItem
import localisation.Strings

/**
 * The refill's details: a row for each form item, tagged with its title. A choice opens the selector of its key, a
 * number is typed, and the images row adds a photo (a tap on a photo opens it).
 */
class FuelFormFragment : Fragment() {

    private val viewModel: FuelCreateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        viewModel.formItems.observe(viewLifecycleOwner) { items ->
            rows.removeAllViews()
            items?.forEach { rows.addView(row(it)) }
        }
        return ScrollView(requireContext()).apply { addView(rows) }
    }

    private fun row(item: FormItem): View = when (item) {
        is FormItem.TextItem -> EditText(requireContext()).apply {
            hint = Strings[item.title]
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // What the view model holds, as typed before going on and back; the item keeps the value it was built with.
            setText(viewModel.value(item.key))
            doAfterTextChanged { viewModel.setValue(item.key, it.toString()) }
        }
        is FormItem.SelectItem -> text("${Strings[item.title]}: ${item.value ?: ""}") {
            findNavController().navigate(R.id.action_fuel_refill_create_to_fuel_selector, bundleOf("viewtype" to item.key))
        }
        is FormItem.ImagesItem -> LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(text("+ ${Strings["add_photo"]} (${item.images.orEmpty().size}/4)") {
                (requireActivity() as FuelCreateActivity).openAttachmentPicker()
            })
            item.images?.forEach { image ->
                addView(text(image.fileName ?: "") { (requireActivity() as FuelCreateActivity).downloadImage(image) })
            }
        }
    }.apply { tag = item.title }

    private fun text(text: String, onClick: () -> Unit) = TextView(requireContext()).apply {
        this.text = text
        setPadding(32, 32, 32, 32)
        setOnClickListener { onClick() }
    }
}
