package com.calsaria.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.synevia.sdk.fog.log.LogUtil

/**
 * Deye Pagination Scroll listener, use LinearLayoutManager to judge scroll state.
 */
abstract class PaginationScrollListener constructor(private val mLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Check current scrolled view is the last page
     *
     * @return is last page
     */
    abstract fun isLastPage(): Boolean

    /**
     * Check whether a page is currently loading
     *
     * @return is loading page
     */
    abstract fun isLoading(): Boolean

    /**
     * Load the next page of items
     */
    protected abstract fun loadMoreItems()

    /**
     * Total page count
     *
     * @return total page count
     */
    abstract fun getTotalPageCount(): Int

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // childCount counts only laid-out children, not the adapter's full item count.
        val visibleItemCount = mLayoutManager.childCount
        val totalItemCount = mLayoutManager.itemCount
        val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
        LogUtil.d(TAG, "onScrolled: visibleItemCount = $visibleItemCount, totalItemCount = $totalItemCount, firstVisibleItemPosition = $firstVisibleItemPosition")
        LogUtil.d(TAG, "onScrolled: isLoading = ${isLoading()}, isLastPage = ${isLastPage()}")
        // Skipping while a load runs keeps repeated scroll events from asking for the same page
        // twice.
        if (!isLoading() && !isLastPage()) {
            // Loads once the last item is on screen. For example, 5 visible from position 15 of 20
            // gives 20 >= 20. With no visible item the position is -1, which blocks loading.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadMoreItems()
            }
        }
    }

    companion object {
        const val TAG = "PaginationScrollListener"
    }

}
