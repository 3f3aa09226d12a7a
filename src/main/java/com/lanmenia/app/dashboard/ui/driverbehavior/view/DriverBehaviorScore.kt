package com.lanmenia.app.dashboard.ui.driverbehavior.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * View of a driver-behaviour score.
 */
open class DriverBehaviorScore(context: Context, attrs: AttributeSet?) : View(context, attrs)
