/*
 * Shows car types as selectable cards and keeps at most one of them selected. setItems copies the
 * list and stores the click listener; until it is called the item count is zero, so nothing is
 * bound while the lateinit listener is unset. A click flips the card's own selected flag in the
 * ViewHolder and hands the item to the listener. AdditionalInfoFragment then calls updateSelected,
 * which writes the flag into the matching entry by key, clears any other selected entry and
 * rebinds both rows.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.additional_information

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.carsharing.newbooking.models.CarType
import binding.ItemCarTypeBinding

class CarTypeAdapter() : RecyclerView.Adapter<CarTypeAdapter.ViewHolder>() {

    private var items: ArrayList<CarType> = ArrayList()
    private lateinit var itemClickListener: OnItemClickListener



    fun setItems(items: List<CarType>, itemClickListener: OnItemClickListener) {
        this.items = ArrayList(items)
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    /**
     * Example: B is selected and the user picks C. C's row is set true and rebound, then B is
     * found as the other selected entry, set false and rebound. Deselecting C finds no other
     * entry, so the index is -1 and nothing more changes.
     */
    fun updateSelected(item: CarType) {
        val isSelected = item.selected
        val itemToSet = items.find { it.key == item.key }
        items.indexOf(itemToSet).also {
            items[it].selected = isSelected
            notifyItemChanged(it)
        }

        // only one item stays selected: clear any other selected one
        val itemToClear = items.find { it.key != item.key && it.selected == true }
        items.indexOf(itemToClear).also {
            if (it != -1) {
                items[it].selected = false
                notifyItemChanged(it)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCarTypeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_car_type,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(items[position], itemClickListener)


    override fun getItemCount(): Int = items.size


    interface OnItemClickListener {
        fun onItemClick(item: CarType)
    }


    class ViewHolder(val binding: ItemCarTypeBinding) : RecyclerView.ViewHolder(binding.root) {



        fun bind(item: CarType, clickListener: OnItemClickListener) {


            binding.titleText.text = item.title
            binding.subtitleView.visibility = View.GONE

            if (item.selected!!) {
                binding.cardContainer.background =
                    ResourcesCompat.getDrawable(App.instance.resources, R.drawable.bg_white_round_selected_trans,
                        null)
            }else {
                binding.cardContainer.background =
                    ResourcesCompat.getDrawable(App.instance.resources, R.drawable.bg_white_round_trans,
                        null)
            }


            // The animation plays only on the selected card and is paused on the others, so a card
            // that has just been deselected stops when it is rebound.
            if (item.animUrl != null){
                binding.animationView.visibility = View.VISIBLE
                binding.animationView.setAnimationFromUrl(item.animUrl)
                if (item.selected!!){
                    binding.animationView.playAnimation()
                }else{
                    binding.animationView.pauseAnimation()
                }
            }else{
                binding.animationView.visibility = View.GONE
            }




            binding.root.setOnClickListener {
                // The flag toggles: false becomes true, while true or null becomes false.
                item.selected = item.selected == false
                clickListener.onItemClick(item)
            }
        }

    }
}
