/*
 * Builds products view models from an in-app product repository. create wraps a provider in a
 * factory whose constructor is private; get takes a repository from that provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.torreza.ui.products;

import com.torreza.data.remote.InAppProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<InAppProductRepository> inAppProductRepositoryProvider;

  private ProductsViewModel_Factory(
      Provider<InAppProductRepository> inAppProductRepositoryProvider) {
    this.inAppProductRepositoryProvider = inAppProductRepositoryProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Each call fetches the repository again and returns a new ProductsViewModel, so two calls can
    // yield view models with different repositories if the provider returns new objects.
    return newInstance(inAppProductRepositoryProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<InAppProductRepository> inAppProductRepositoryProvider) {
    return new ProductsViewModel_Factory(inAppProductRepositoryProvider);
  }

  public static ProductsViewModel newInstance(InAppProductRepository inAppProductRepository) {
    return new ProductsViewModel(inAppProductRepository);
  }
}
