/*
 * Shows a toolbar title and a text body, both taken from NewsViewModel's state, and passes clicks
 * on the floating button to the view model. The binding is created in onCreateView, filled in
 * onViewCreated and unbound in onDestroyView.
 */
package com.torreza.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.torreza.databinding.FragmentNewsBinding
import com.torreza.ui.base.observeBaseEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment() {

    private lateinit var binding: FragmentNewsBinding

    val viewModel: NewsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        binding.newsOkFab.setOnClickListener { viewModel.onFabClicked() }
        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeBaseEvents(this)
        // The observer is tied to the view lifecycle, so updates stop with the view and never
        // reach a binding that belongs to a destroyed view.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.newsToolbar.title = state.title
            binding.newsText.text = state.text
        }
    }
}
