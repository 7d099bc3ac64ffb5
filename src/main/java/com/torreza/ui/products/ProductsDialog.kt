/*
 * Bottom sheet that lists in-app products and starts a purchase when one is tapped. onViewCreated
 * wires a ProductsAdapter, with this dialog as its click listener, to the view model's products
 * LiveData. A tap asks the view model to launch the purchase, then either closes the sheet or
 * shows a toast.
 */
package com.torreza.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torreza.R
import com.torreza.data.remote.model.InAppProduct
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the in-app products; a tap on one starts its purchase in the store.
 */
@AndroidEntryPoint
class ProductsDialog : Hilt_ProductsDialog(), ProductsAdapter.ProductsAdapterListener {

    /**
     * Scoped to this fragment and created through the Hilt factory that the base class supplies.
     */
    private val viewModel: ProductsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productsAdapter = ProductsAdapter(this)
        view.findViewById<RecyclerView>(R.id.productsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productsAdapter
        }
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // not only when the fragment is.
        viewModel.products.observe(viewLifecycleOwner) { products -> productsAdapter.submitList(products) }
    }

    override fun onProductItemClicked(product: InAppProduct) {
        // The store shows its own purchase screen; when it can't, the user is told so.
        if (viewModel.onProductItemClicked(requireActivity(), product)) {
            dismiss()
        } else {
            Toast.makeText(requireContext(), R.string.billing_unavailable, Toast.LENGTH_SHORT).show()
        }
    }
}
