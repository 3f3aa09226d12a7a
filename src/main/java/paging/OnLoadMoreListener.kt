package paging

/**
 * Asked for the next page when a list is scrolled to its end.
 */
interface OnLoadMoreListener {

    fun onLoadMore()
}
