package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController

/**
 * The result that the destination this page opened left for it, under the key.
 */
fun Fragment.getNavigationResult(key: String = "result"): LiveData<Bundle>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)

/**
 * Leaves a result for the page that opened this destination.
 */
fun Fragment.setNavigationResult(result: Bundle, key: String = "result") {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
