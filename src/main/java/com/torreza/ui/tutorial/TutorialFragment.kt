/*
 * Shows the tutorial as a swipeable pager kept in step with TutorialViewModel. Swipes and button
 * taps go to the view model. Each emitted TutorialState then sets the page, the indicator text and
 * which buttons show. The binding is created in onCreateView, used in onViewCreated and unbound in
 * onDestroyView, so it is valid only between those calls.
 */
package com.torreza.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.torreza.databinding.FragmentTutorialBinding
import com.torreza.ui.base.observeBaseEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment() {

    val viewModel: TutorialViewModel by viewModels()

    private lateinit var binding: FragmentTutorialBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        // The adapter's default list gives one page per TutorialPage entry, in declaration order.
        binding.tutorViewPager.adapter = TutorialPagesAdapter()
        // Every selected page is reported to the view model, whether it came from a swipe or from
        // the setCurrentItem call in the state observer.
        binding.tutorViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }
        })
        binding.tutorBackButton.setOnClickListener { viewModel.onBackButtonClicked() }
        binding.tutorNextButton.setOnClickListener { viewModel.onNextButtonClicked() }
        binding.tutorOkButton.setOnClickListener { viewModel.onOkButtonClicked() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.model = viewModel
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, before the
        // binding is unbound.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.tutorViewPager.setCurrentItem(state.pageIndex, true)
            binding.tutorPageIndicatorText.text = state.pageIndicatorText
            // INVISIBLE rather than GONE keeps each hidden button's space, so the other buttons do
            // not shift between pages.
            binding.tutorBackButton.visibility =
                if (state.backButtonIsVisible) View.VISIBLE else View.INVISIBLE
            binding.tutorNextButton.visibility =
                if (state.nextButtonIsVisible) View.VISIBLE else View.INVISIBLE
            binding.tutorOkButton.visibility =
                if (state.okButtonIsVisible) View.VISIBLE else View.INVISIBLE
        }
        viewModel.observeBaseEvents(this)
    }

    override fun onDestroyView() {
        // Unbinding releases the layout's data bindings, but the field still refers to the old
        // views until the next onCreateView.
        binding.unbind()
        super.onDestroyView()
    }
}
