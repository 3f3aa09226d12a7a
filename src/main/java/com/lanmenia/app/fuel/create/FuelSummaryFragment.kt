/*
 * Renders once, when its view is created, from the form items and values in the activity's shared
 * FuelCreateViewModel, so it shows what the earlier steps left there.
 */
package com.lanmenia.app.fuel.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lanmenia.app.fuel.create.form.FormItem
import localisation.Strings

/**
 * The refill as it will be sent: each item's title and value, and the number of photos.
 */
class FuelSummaryFragment : Fragment() {

    private val viewModel: FuelCreateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setPadding(32, 32, 32, 32)
            text = viewModel.formItems.value.orEmpty().joinToString("\n") {
                // Typed numbers are read from the view model's map, because a text item keeps the
                // value from the last rebuild; picked values come from the item, which is rebuilt
                // on each choice.
                val value = when (it) {
                    is FormItem.SelectItem -> it.value
                    is FormItem.TextItem -> viewModel.value(it.key)
                    is FormItem.ImagesItem -> it.images.orEmpty().size.toString()
                }
                "${Strings[it.title]}: ${value ?: ""}"
            }
        }
}
