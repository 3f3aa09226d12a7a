package com.lanmenia.app.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view comes from the binding the subclass makes; the binding lives as long as the view.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding!!

    abstract fun getViewBinding(): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getViewBinding().also { viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
