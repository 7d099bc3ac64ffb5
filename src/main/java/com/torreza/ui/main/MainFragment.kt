/*
 * Shows flash modes in a looping pager that snaps to one item at a time, and keeps the view
 * model's selection in step with the item that settles. When scrolling stops, the snapped item is
 * marked selected and its mapped mode id goes to selectNewMode; starting a drag clears every
 * selection. When a new mode list arrives while scrollRequired is set, the list jumps to the
 * selected mode after 200 ms and is then nudged onto the snap point. Companion state
 * (lastSelectedPos, scrollRequired, the handler) is shared by every instance and outlives any one
 * fragment view.
 */
package com.torreza.ui.main

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.sodalabs.pager.LoopingPagerLayoutManager
import co.sodalabs.pager.PagerSnapHelper
import com.torreza.database.entity.FlashMode
import com.torreza.databinding.ListItemBinding

class MainFragment : BaseMainFragment() {

    private val adapter by lazy { MainAdapter() }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?) {
        super.initViews(inflater, container)

        dataBinding.fragment = this

        dataBinding.recyclerView.run {
            itemViewCacheSize = 0
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LoopingPagerLayoutManager()
            adapter = this@MainFragment.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LoopingPagerLayoutManager
                        // refreshViews returns null and skips the callback when no snap view is
                        // found, so selectNewMode runs only once an item sits under the snap
                        // point.
                        layoutManager.refreshViews(snapHelper) {
                            logging("snapPosition $it")
                            viewModel.selectNewMode(positionToModeId(it))
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        viewModel.unselectAllModes()
                    }
                }
            })

            snapHelper.attachToRecyclerView(this)
        }

        dataBinding.switchCompat.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Records the raw touch action on the view model; returning false lets the switch
                // still handle the event itself.
                viewModel.motionEventAction.set(event.action)
                return false
            }
        })
    }

    override fun onButtonClick(v: View) {
        // Setting the flag before delegating makes the next onListOfModesChanged scroll to the
        // selected mode again.
        scrollRequired = true
        super.onButtonClick(v)
    }

    override fun onDestroyView() {
        scrollRequired = true
        super.onDestroyView()
    }

    override fun onListOfModesChanged(modes: List<FlashMode>) {
        adapter.submitList(modes)
        if (scrollRequired) {
            // Only the first selected mode is used; with none selected, no scroll happens and
            // scrollRequired stays true.
            modes.firstOrNull { it.selected }?.also {
                dataBinding.recyclerView.onScrollRequired(modeIdToPosition(it.id), snapHelper)
            }
        }
    }

    /**
     * Each read builds a new PagerSnapHelper from the current display density and snapVelocity, so
     * the helper attached to the RecyclerView and the ones passed to refreshViews and
     * onScrollRequired are separate objects.
     */
    private val snapHelper: PagerSnapHelper
        get() {
            val density = resources.displayMetrics.density
            return PagerSnapHelper(density, snapVelocity)
        }

    companion object {

        private const val snapVelocity = 500
        /**
         * Last adapter position marked selected, kept so its binding can be unselected when
         * another item snaps.
         */
        private var lastSelectedPos: Int? = null
        private val scrollHandler = Handler(Looper.getMainLooper())
        private var scrollRequired = true

        private fun RecyclerView.onScrollRequired(savedPos: Int, snapHelper: PagerSnapHelper) {
            // Cleared first so later list updates queue no further scroll until onButtonClick or
            // onDestroyView sets it again.
            scrollRequired = false

            if (lastSelectedPos == null) {
                lastSelectedPos = savedPos
            }

            // Drops any pending scroll, so of several quick calls only the last one runs, 200 ms
            // after it was posted.
            scrollHandler.removeCallbacksAndMessages(null)

            scrollHandler.postDelayed(
                {
                    scrollToPosition(savedPos)
                    // Posting waits for layout after the jump so findViewByPosition can find the
                    // target; scrollBy then covers the remaining snap distance and is skipped when
                    // both offsets are zero.
                    post {
                        val layoutManager = layoutManager ?: return@post

                        val view = layoutManager.findViewByPosition(savedPos)

                        if (view != null) {
                            snapHelper.calculateDistanceToFinalSnap(layoutManager, view)
                                ?.takeIf { it[0] != 0 || it[1] != 0 }
                                ?.apply {
                                    scrollBy(this[0], this[1])
                                }
                        }
                    }
                },
                200
            )
        }

        fun LoopingPagerLayoutManager.refreshViews(
            snapHelper: PagerSnapHelper?,
            onComplete: (Int) -> Unit
        ) = snapHelper?.findSnapView(this)?.let {
            // Unselects the previously selected item only if it is still laid out; otherwise its
            // binding is left alone.
            lastSelectedPos?.also { lastSelectedPos ->
                findViewByPosition(lastSelectedPos)?.let {
                    DataBindingUtil.findBinding<ListItemBinding>(it)?.selected = false
                }
            }

            lastSelectedPos = getPosition(it)

            DataBindingUtil.findBinding<ListItemBinding>(it)?.selected = true

            onComplete(lastSelectedPos!!)
        }

        // Mode id 911 is shown at list position 10
        fun positionToModeId(position: Int) = when (position) {
            10 -> 911
            else -> position
        }

        /**
         * Inverse of positionToModeId: id 911 gives position 10, any other id maps to itself, e.g.
         * id 3 gives position 3.
         */
        private fun modeIdToPosition(modeId: Int) = when (modeId) {
            911 -> 10
            else -> modeId
        }
    }
}
