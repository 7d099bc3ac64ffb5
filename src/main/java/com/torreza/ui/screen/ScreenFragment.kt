/*
 * Drives a screen with a brightness slider, a color slider and a banner. Each brightness change
 * goes to the view model and is also applied straight to the activity window, while color picks go
 * only to the view model. On view teardown the banner is destroyed, the binding unbound, and
 * window brightness reset to the view model's initial progress.
 */
package com.torreza.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.torreza.databinding.FragmentScreenBinding
import com.torreza.ui.base.BaseActivity
import com.torreza.ui.base.observeBaseEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScreenFragment : Hilt_ScreenFragment() {

    private lateinit var binding: FragmentScreenBinding

    private val viewModel: ScreenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScreenBinding.inflate(inflater, container, false)

        // The window is updated on every progress tick, so the user sees the brightness live
        // rather than after saving.
        binding.screenBrightnessSeekbar.setOnProgressChanged { progress ->
            viewModel.doOnBrightnessProgressChanged(progress)
            updateScreenBrightness(progress)
        }

        binding.screenColorSeekbar.setOnColorPicked { color, progress ->
            viewModel.doOnColorProgressChanged(progress, color)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is assigned here, after inflation, so that layout bindings can read the view
        // model's state.
        binding.model = viewModel
        binding.screenBannerView.setManager((requireActivity() as BaseActivity).mediationManager)
        viewModel.observeBaseEvents(this)
    }

    override fun onDestroyView() {
        binding.screenBannerView.destroy()
        binding.unbind()
        // Resetting to the initial progress keeps the previewed brightness from outliving this
        // screen; it touches only the window, so it still works after unbind.
        updateScreenBrightness(viewModel.initialBrightnessProgress)
        super.onDestroyView()
    }

    /**
     * This does nothing when the fragment is detached or hosted by an activity other than an
     * AppCompatActivity.
     */
    private fun updateScreenBrightness(progress: Int) {
        (activity as? AppCompatActivity)?.let {
            val layoutAttributes: WindowManager.LayoutParams = it.window.attributes
            // Zero progress is mapped to a minimal non-zero brightness
            layoutAttributes.screenBrightness = if (progress == 0) 0.01f else progress.toFloat() / 100
            // The attributes must be assigned back to the window for the new brightness to take
            // effect.
            it.window.attributes = layoutAttributes
        }
    }

}
