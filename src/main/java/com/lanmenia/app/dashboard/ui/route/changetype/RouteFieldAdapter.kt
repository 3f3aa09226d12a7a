/*
 * Shows route fields as rows with a label, a text and a clear button, and holds the list that
 * ChangeTypeActivity reads back on save. submitItems replaces the list and listener and redraws
 * every row, and updateItemText edits one item's text in place and redraws that row. Rows forward
 * taps on the text and the clear button to the listener, which submitItems must set before any row
 * is bound.
 */
package com.lanmenia.app.dashboard.ui.route.changetype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import binding.ItemRouteFieldBinding
import model.RouteField
import localisation.Strings
import animation.EditTextAnimator

class RouteFieldAdapter : RecyclerView.Adapter<RouteFieldAdapter.RouteFieldViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(item: RouteField)
        fun onItemClear(item: RouteField)
    }

    private var items: ArrayList<RouteField> = arrayListOf()
    /**
     * lateinit, so binding a row before submitItems has run throws.
     */
    private lateinit var itemClickListener: ItemClickListener

    fun submitItems(items: List<RouteField>, itemClickListener: ItemClickListener) {
        // The cast throws if the list is not an ArrayList; the list is kept by reference, so text
        // edits also change the caller's list.
        this.items = items as ArrayList<RouteField>
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    fun getItems(): List<RouteField> = items

    /**
     * Only the first match is changed: with items named a, b, b, updateItemText("b", "x") edits
     * index 1 and leaves index 2 as it was.
     */
    fun updateItemText(name: String, text: String) {
        var position = -1

        for (index in items.indices) {
            if (items[index].name == name) {
                items[index].text = text
                position = index
                break
            }
        }

        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RouteFieldViewHolder {
        val binding: ItemRouteFieldBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_route_field,
            parent,
            false
        )

        return RouteFieldViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RouteFieldViewHolder,
        position: Int
    ) {
        val item: RouteField = items[position]

        holder.bind(item, itemClickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class RouteFieldViewHolder(private val binding: ItemRouteFieldBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RouteField, clickListener: ItemClickListener) {
            binding.label.text = Strings.get(item.name)
            // A null or empty text shows the localized field name in hint style, hides the label
            // but keeps its space (INVISIBLE), and removes the clear button from the layout
            // (GONE).
            binding.text.text = if (item.text.isNullOrEmpty())
                Strings.get(item.name) else item.text
            EditTextAnimator.applyStyle(binding.text, if (item.text.isNullOrEmpty()) R.style.primary_hint_style else R.style.primary_text_style)
            binding.label.visibility = if (item.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.clearButton.visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE


            // The listeners capture this item; rebinding the holder replaces them with listeners
            // for the new item.
            binding.text.setOnClickListener {
                clickListener.onItemClick(item)
            }
            binding.clearButton.setOnClickListener {
                clickListener.onItemClear(item)
            }
        }
    }
}
