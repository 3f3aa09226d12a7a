package com.lanmenia.app.app

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity whose views come from the binding the subclass makes; the binding is made on first use, and the subclass
 * sets its root as the content view.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    val binding: B by lazy { getViewBinding() }

    abstract fun getViewBinding(): B
}
