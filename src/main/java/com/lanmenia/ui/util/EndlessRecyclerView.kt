package com.lanmenia.ui.util

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import paging.OnLoadMoreListener

/**
 * Recycler view of lists that load more items as they are scrolled to the end. It asks its listener once for the
 * next page and asks again only after the adapter's items change or setLoading(false).
 */
open class EndlessRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var loadMoreListener: OnLoadMoreListener? = null
    private var loading = false

    private val itemsChanged = object : AdapterDataObserver() {
        override fun onChanged() {
            loading = false
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            loading = false
        }
    }

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val listener = loadMoreListener ?: return
                val count = adapter?.itemCount ?: return
                if (!loading && count > 0 && !canScrollVertically(1)) {
                    loading = true
                    listener.onLoadMore()
                }
            }
        })
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(itemsChanged)
        adapter?.registerAdapterDataObserver(itemsChanged)
        super.setAdapter(adapter)
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    /**
     * The list's listener: the same as setOnLoadMoreListener.
     */
    fun setListener(listener: OnLoadMoreListener) = setOnLoadMoreListener(listener)

    /**
     * Stops asking for pages, while a search shows only some items.
     */
    fun removeListener() {
        loadMoreListener = null
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Stops asking for pages once the screen's lifecycle ends.
     */
    fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                loadMoreListener = null
            }
        })
    }
}
