package com.torreza.ui.products

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torreza.data.remote.InAppProductRepository
import com.torreza.data.remote.model.InAppProduct
import com.torreza.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductsViewModel @Inject constructor(
    private val inAppProductRepository: InAppProductRepository
) : BaseViewModel() {

    val products: LiveData<List<InAppProduct>> = inAppProductRepository.inAppProducts.asLiveData()

    /**
     * Starts the store's purchase flow for the product; false when the store can't sell it now.
     */
    fun onProductItemClicked(activity: Activity, product: InAppProduct): Boolean =
        inAppProductRepository.purchaseInAppProduct(activity, product.id)
}
