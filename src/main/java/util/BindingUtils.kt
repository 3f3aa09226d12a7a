package util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates a list row's bound layout for the parent, not attached to it.
 */
fun <T : ViewDataBinding> inflateBinding(layoutId: Int, parent: ViewGroup): T =
    DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
