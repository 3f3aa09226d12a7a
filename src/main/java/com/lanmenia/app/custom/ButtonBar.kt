package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.DashboardDriverBindingImpl
import com.lanmenia.app.R

/**
 * A screen's bottom bar with its action button (the button bar layout).
 */
class ButtonBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: DashboardDriverBindingImpl =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dashboard_driver, this, true)
}
