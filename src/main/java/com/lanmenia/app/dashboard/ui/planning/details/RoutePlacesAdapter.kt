/*
 * Shows a route's stops as one RecyclerView list that mixes three row kinds: place cards,
 * estimation rows between stops, and route summary rows. getItemViewType maps each item's subtype
 * to a view-type constant, and onCreateViewHolder inflates the matching binding and holder.
 * onBindViewHolder then casts the item back to the subtype that holder expects. update swaps the
 * items and the click listener together and redraws every row. Place cards pass their button and
 * row taps to that listener. update must run before any place card is bound, because the listener
 * is only set there.
 */
package com.lanmenia.app.dashboard.ui.planning.details

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.ui.binding.ItemEstimationBinding
import app.ui.binding.PlaceCardBinding
import app.ui.binding.PlaceItemBinding
import app.tracking.BindingInflater
import app.tracking.DateFormatter
import animation.EditTextAnimator

class RoutePlacesAdapter(
    private var items: List<BaseRoutePlacesAdapterItem> = emptyList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by update; binding a place card before update has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener

    @SuppressLint("NotifyDataSetChanged")
    fun update(items: List<BaseRoutePlacesAdapterItem>, itemClickListener: ItemClickListener) {
        this.items = items
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Every item that is neither a PlaceItem nor a RouteDetailItem gets the estimation type. The
     * cast in onBindViewHolder therefore assumes that such items are EstimationItems.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is BaseRoutePlacesAdapterItem.PlaceItem) {
            VIEW_TYPE_PLACE
        } else if (item is BaseRoutePlacesAdapterItem.RouteDetailItem) {
            VIEW_TYPE_ROUTE_DETAIL
        } else {
            VIEW_TYPE_ESTIMATION
        }
    }

    /**
     * The holder was created for the view type this same position returned, so each cast matches
     * the holder's branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlaceViewHolder) {
            holder.bind(items[position] as BaseRoutePlacesAdapterItem.PlaceItem, itemClickListener)
        } else if (holder is EstimationViewHolder) {
            holder.bind(items[position] as BaseRoutePlacesAdapterItem.EstimationItem)
        } else if (holder is RouteDetailViewHolder) {
            holder.bind(items[position] as BaseRoutePlacesAdapterItem.RouteDetailItem)
        }
    }

    /**
     * Place rows inflate PlaceCardBinding and route detail rows inflate PlaceItemBinding. Any
     * unknown viewType falls through to the estimation layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLACE -> {
                val binding = PlaceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaceViewHolder(binding)
            }
            VIEW_TYPE_ROUTE_DETAIL -> {
                val binding = PlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RouteDetailViewHolder(binding)
            }
            else -> {
                val binding = ItemEstimationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EstimationViewHolder(binding)
            }
        }
    }

    class PlaceViewHolder(
        private val binding: PlaceCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BaseRoutePlacesAdapterItem.PlaceItem, itemClickListener: ItemClickListener) {
            // The stop type string picks the icon; any other type yields null, and the icon is
            // then hidden.
            val iconRes = when (item.placeObject.type) {
                "pickup" -> R.drawable.ic_path_pickup
                "delivery" -> R.drawable.ic_path_dropoff
                "visit" -> R.drawable.ic_path_visit
                else -> null
            }

            binding.icon.visibility = if (iconRes == null) View.GONE else View.VISIBLE
            if (iconRes != null) {
                binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, iconRes))
            }
            binding.positionImage.setup(item.position, item.isLast, item.isSelected)
            // Listeners are set again on every bind, so a recycled card never keeps the closure
            // and id of its previous stop.
            binding.tertiaryButton.setOnClickListener { itemClickListener.onDetailsClick(item.placeObject.id) }
            binding.primaryButton.setOnClickListener { itemClickListener.onChangeStatus(item.placeObject.id,item.placeObject.status) }
            val place = item.placeObject.place
            binding.secondaryButton.setOnClickListener {
                // Coordinates are passed as strings, and a missing place name becomes an empty
                // string.
                itemClickListener.onNavigate(
                    place.location.latitude.toString(),
                    place.location.longitude.toString(),
                    place.name ?: "",
                    item.placeObject.placeId
                )
            }


            // Both "started" and "loading" count as in progress. This drives the card's selected
            // state, its status button and the divider colour.
            val inProgress = item.placeObject.status == "started" || item.placeObject.status == "loading"
            // A completed first stop has been left: no navigation to it. Set on every bind, as holders are recycled.
            binding.secondaryButton.isEnabled = !(item.placeObject.status == "completed" && item.position == 0)
            // The first and the last stop only offer navigation
            if (item.position == 0 || item.isLast) {
                binding.statusImage.visibility = View.GONE
                binding.tertiaryButton.visibility = View.GONE
                binding.primaryButton.visibility = View.GONE
                binding.secondaryButton.visibility = View.VISIBLE
                binding.secondaryButton.setTextKey("start_navigation").setIconOnly(false)
                // The layout params are reset on each bind because the in-progress branch shrinks
                // this same button to an icon-only, wrap-content size.
                binding.secondaryButton.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            } else if (inProgress) {
                // An in-progress middle stop shows its status, the change-status button and an
                // icon-only navigation button.
                binding.statusImage.setup(item.placeObject.status)
                binding.statusImage.visibility = View.VISIBLE
                binding.tertiaryButton.visibility = View.GONE
                binding.primaryButton.visibility = View.VISIBLE
                binding.secondaryButton.visibility = View.VISIBLE
                binding.secondaryButton.setIcon(R.drawable.ic_nav).setIconOnly(true)
                binding.secondaryButton.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.primaryButton.setTextKey("change_status").setIconOnly(false)
            } else if (item.isNext) {
                // The next stop shows only the start button, which reports onDetailsClick through
                // the tertiary listener.
                binding.statusImage.visibility = View.GONE
                binding.tertiaryButton.visibility = View.VISIBLE
                binding.tertiaryButton.setTextKey("start").setIconOnly(false)
                binding.primaryButton.visibility = View.GONE
                binding.secondaryButton.visibility = View.GONE
            } else {
                // Any other middle stop shows only its status, with no buttons.
                binding.statusImage.setup(item.placeObject.status)
                binding.statusImage.visibility = View.VISIBLE
                binding.tertiaryButton.visibility = View.GONE
                binding.primaryButton.visibility = View.GONE
                binding.secondaryButton.visibility = View.GONE
            }

            binding.root.isSelected = inProgress

            binding.title.text = item.placeObject.place.name ?: ""
            // The subtitle is null, and so empty, when the arrival is missing or does not parse.
            binding.subtitle.text = DateFormatter.parseDate(item.placeObject.arrival?.time)?.let {
                DateFormatter.formatTime(it.toLong())
            }

            // The bottom divider turns green for a selected, next or in-progress stop. The top
            // divider below turns green only when the stop is selected.
            binding.bottomDivider.backgroundTintList = ContextCompat.getColorStateList(
                binding.bottomDivider.context,
                if (item.isSelected || item.isNext || inProgress) R.color.c882_green else R.color.half_gray
            )

            binding.topDivider.backgroundTintList = ContextCompat.getColorStateList(
                binding.bottomDivider.context,
                if (!item.isSelected) R.color.half_gray else R.color.c882_green
            )

            // This runs after the icon was set above, so endpoints always hide the icon whatever
            // their type. The first stop keeps only its top divider and the last stop only its
            // bottom one.
            if (item.position == 0) {
                binding.icon.visibility = View.GONE
                binding.topDivider.visibility = View.VISIBLE
                binding.bottomDivider.visibility = View.GONE
            } else if (item.isLast) {
                binding.icon.visibility = View.GONE
                binding.topDivider.visibility = View.GONE
                binding.bottomDivider.visibility = View.VISIBLE
            } else {
                binding.topDivider.visibility = View.VISIBLE
                binding.bottomDivider.visibility = View.VISIBLE
            }

            // A null isClickable throws here. When it is true, a tap anywhere on the card reports
            // onStartClick with the stop id.
            if(item.isClickable!!) {
                binding.root.isClickable = true
                binding.root.setOnClickListener {
                    itemClickListener.onStartClick(item.placeObject.id)
                }
            } else {
                binding.root.isClickable = false
            }
        }
    }

    class EstimationViewHolder(
        private val binding: ItemEstimationBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BaseRoutePlacesAdapterItem.EstimationItem) {
            // Duration and distance text both come from the BindingInflater formatters.
            binding.timeText.text = BindingInflater.formatDuration(item.duration)
            binding.distanceText.text = BindingInflater.formatDistance(item.distance)
            // isHidden removes the badge from layout. isPassed colours it green instead of gray.
            binding.badge.visibility = if (item.isHidden) View.GONE else View.VISIBLE
            binding.badge.backgroundTintList = ContextCompat.getColorStateList(
                binding.root.context,
                if (item.isPassed) R.color.c882_green else R.color.half_gray
            )
        }
    }

    class RouteDetailViewHolder(
        private val binding: PlaceItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BaseRoutePlacesAdapterItem.RouteDetailItem) {
            // The view names do not match the data they show. timeText shows the route name,
            // dateText the distance, detailText the duration, and plateText the progress, for
            // example "3/7" for three of seven stops completed.
            binding.placeStatus.setup(item.routeDetail.status)
            binding.timeText.text = item.routeDetail.name
            binding.dateText.text = BindingInflater.formatDistance(item.routeDetail.distance)
            binding.detailText.text = BindingInflater.formatDuration(item.routeDetail.duration)

            // Set on every bind, as holders are recycled: a route without a vehicle shows none.
            binding.nameText.text = item.routeDetail.vehicle?.number
            binding.plateText.text = "${item.routeDetail.completedPlaces}/${item.routeDetail.totalPlaces}"

            // Status code 4 selects the stationary plate style; any other status selects the
            // moving one.
            EditTextAnimator.applyStyle(
                binding.plateText,
                if (item.routeDetail.status == 4)
                    R.style.StationaryStatusPlates
                else
                    R.style.MovingStatusPlates
            )
        }
    }

    /**
     * Every callback except onNavigate receives placeObject.id. onNavigate receives
     * placeObject.placeId, a string.
     */
    interface ItemClickListener {
        fun onNavigate(lat: String, lng: String, name: String,placeId: String)
        fun onStartClick(placeId: Int)
        fun onChangeStatus(placeId: Int, status: String)
        fun onDetailsClick(placeId: Int)
    }

    /**
     * These values only need to be distinct, because getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    companion object {
        private const val VIEW_TYPE_PLACE = 1
        private const val VIEW_TYPE_ESTIMATION = 2
        private const val VIEW_TYPE_ROUTE_DETAIL = 3
    }
}
