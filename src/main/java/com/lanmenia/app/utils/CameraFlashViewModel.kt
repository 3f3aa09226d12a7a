package com.lanmenia.app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import viewmodel.SimpleFactory

/**
 * The camera's flash: off at first, DISABLED for good when the device has no flash unit.
 */
class CameraFlashViewModel(hasFlash: Boolean) : ViewModel() {

    class FlashViewModelFactory(hasFlash: Boolean) : SimpleFactory({ CameraFlashViewModel(hasFlash) })

    enum class FlashMode { ON, OFF, DISABLED }

    private val mode = MutableLiveData<FlashMode?>(if (hasFlash) FlashMode.OFF else FlashMode.DISABLED)

    val flashMode: LiveData<FlashMode?> = mode

    fun setFlashMode(flashMode: FlashMode) {
        mode.value = flashMode
    }
}
