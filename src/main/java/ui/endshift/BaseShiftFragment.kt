package ui.endshift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import api.ApiResult
import helpers.SnackbarHelper
import java.lang.reflect.ParameterizedType

/**
 * A shift screen whose view comes from its binding class B (its static inflate(LayoutInflater, ViewGroup, Boolean)),
 * under a cover that, while the screen is busy, takes the taps and, while it loads, shows a progress bar.
 */
abstract class BaseShiftFragment<B : ViewBinding> : Fragment() {

    private var viewBinding: B? = null
    private lateinit var cover: FrameLayout
    private lateinit var progress: ProgressBar

    val binding: B
        get() = viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        viewBinding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as B
        progress = ProgressBar(requireContext()).apply { visibility = View.GONE }
        cover = FrameLayout(requireContext()).apply {
            isClickable = true
            visibility = View.GONE
            addView(progress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
        return FrameLayout(requireContext()).apply {
            addView(binding.root)
            addView(cover, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    fun setBusy(busy: Boolean) {
        cover.visibility = if (busy) View.VISIBLE else View.GONE
    }

    fun showLoading(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
        if (show) cover.visibility = View.VISIBLE
    }

    /**
     * A refused or failed call shows the server's message.
     */
    fun handleResult(result: ApiResult<*>) {
        if (result is ApiResult.Error) SnackbarHelper.show(binding.root, result.message, true)
    }
}
