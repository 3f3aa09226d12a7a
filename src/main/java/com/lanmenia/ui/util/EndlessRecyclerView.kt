package com.lanmenia.ui.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Recycler view of lists that load more items as they are scrolled to the end.
 */
open class EndlessRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
