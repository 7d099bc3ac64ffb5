/*
 * Hosts the home screen: a banner and a horizontal, snapping carousel of light modes bound to
 * HomeViewModel. The carousel is built once in onViewCreated from the view model's current state.
 * A scroll listener reports the centred item's position to the view model and moves the selected
 * text style from the last snapped item to the new one. On each resume the view model is told
 * first. The carousel then jumps to the selected mode's position and, after a short delay,
 * re-centres and marks that item. homeSnapView remembers the styled item so that the next change
 * can clear it.
 */
package com.torreza.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.torreza.databinding.FragmentHomeBinding
import com.torreza.ui.base.BaseActivity
import com.torreza.ui.base.observeBaseEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private companion object {
        // delay before restoring the selected position after resume
        @Deprecated("Use only if really required, use PagerSnapHelper API instead")
        const val DELAY_MILLIS = 200L
    }

    private val viewModel: HomeViewModel by viewModels()

    private lateinit var binding: FragmentHomeBinding

    /**
     * A single snap helper is used by both the scroll listener and the resume callback, so both
     * measure centring the same way.
     */
    private val homeSnapHelper = PagerSnapHelper()

    /**
     * The item that currently has the selected text style. It is null until the first snap or
     * resume restore, and it is replaced each time a new item is centred.
     */
    private var homeSnapView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentHomeBinding.inflate(inflater, container, false)
        .apply { binding = this }
        .root

    override fun onDestroyView() {
        binding.apply {
            // The banner is destroyed and the bindings are released before the superclass tears
            // down the view.
            homeBannerView.destroy()
            unbind()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup layout for reacting to view model state changes
        binding.apply {
            this.model = viewModel
            // Bound now, so the switch's listener is in place before a state change can check it.
            executePendingBindings()
            homeBannerView.setManager((requireActivity() as BaseActivity).mediationManager)
            // The state must already hold a HomeViewState here, or this unwrap throws.
            val state = viewModel.state.get()!!
            val lightModes = state.lightModes
            val homeLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            homeRecyclerView.apply {
                setHasFixedSize(true)
                itemAnimator = null
                homeSnapHelper.attachToRecyclerView(this)
                layoutManager = homeLayoutManager
                adapter = HomeCarouselAdapter(lightModes)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only a settled carousel counts, so no centre item is reported while a
                        // drag or fling is still running.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            homeSnapView?.bindItemSelection(false)
                            // If no snap view is found, the old item stays deselected and the view
                            // model is not told.
                            homeSnapHelper.findSnapView(homeLayoutManager)?.let { centralView ->
                                viewModel.onCentralPositionChanged(homeLayoutManager.getPosition(centralView))
                                centralView.bindItemSelection(true)
                                homeSnapView = centralView
                            }
                        }
                    }
                })
            }
        }
        viewModel.observeBaseEvents(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        binding.homeRecyclerView.apply {
            val initialPosition = viewModel.state.get()!!.selectedMode.toInitialPosition()
            // scrollToPosition only brings the item on screen and does not necessarily centre it,
            // so the delayed step finds the item and corrects its offset.
            scrollToPosition(initialPosition)
            Handler(Looper.getMainLooper()).postDelayed({
                // If the item is still not laid out when the delay ends, nothing is centred or
                // marked.
                val snapView: View = layoutManager!!.findViewByPosition(initialPosition)
                    ?: return@postDelayed
                // center the restored item and mark it as selected
                val distances = homeSnapHelper.calculateDistanceToFinalSnap(layoutManager!!, snapView)
                // distances[0] is the horizontal offset to the centre. Only a non-zero offset
                // leads to the correcting scroll; the item is marked either way.
                if (distances != null && distances[0] != 0) {
                    scrollBy(distances[0], 0)
                }
                snapView.bindItemSelection(true)
                homeSnapView = snapView
            }, DELAY_MILLIS)
        }
    }

    override fun onPause() {
        // The view model is told before the superclass pause, which mirrors onResume, where it is
        // told after super.
        viewModel.onPause()
        super.onPause()
    }
}
