/*
 * Shows a title and a product list in a bottom sheet with a cancel button. onViewCreated sets the
 * title, wires the cancel listener, and attaches a lazily built adapter to a RecyclerView with a
 * linear layout. It then submits the list held in the constructor field. Title, list and callback
 * exist only as constructor fields, not in the arguments Bundle.
 */
package com.torreza.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.real.flashlight.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Bottom sheet listing products; choosing one closes the sheet and passes that product to
 * onProductClicked. Every parameter has a default, so the sheet can be recreated after a rotation
 * or a process restore.
 */
class ProductDialog(
    private val title: String = "",
    private val products: List<Product> = emptyList(),
    private val onProductClicked: (Product) -> Unit = {}
) : BottomSheetDialogFragment() {

    // The adapter is built on first access in onViewCreated. A click dismisses the sheet before
    // forwarding the product, so the callback runs after the dismiss request.
    private val productsAdapter : ProductAdapter by lazy {
        ProductAdapter { product ->
            dismiss()
            onProductClicked(product)
        }
    }

    companion object {
        const val TAG = "PRODUCT_DIALOG"

        fun newInstance(
            title: String,
            products: List<Product>,
            onProductClicked: (Product) -> Unit
        ): ProductDialog = ProductDialog(title, products, onProductClicked).apply {
            // The Bundle is left empty; title, products and callback travel only through the
            // constructor.
            arguments = Bundle()
        }
    }

    // The inflated layout supplies the title, cancel button and recycler view that onViewCreated
    // looks up.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View ?= inflater.inflate(com.torreza.R.layout.dialog_products, container, false)

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            // Clicks on any view other than the cancel button are ignored.
            R.id.buttonCancel -> dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(com.torreza.R.id.title).text = title
        view.findViewById<MaterialButton>(com.torreza.R.id.buttonCancel).setOnClickListener(clickListener)

        view.findViewById<RecyclerView>(com.torreza.R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productsAdapter
        }
        productsAdapter.submitList(products)
    }
}
