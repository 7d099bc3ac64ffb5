package com.torreza.ui.products;

/**
 * Lets the fragment component inject a ProductsDialog that already exists.
 */
public interface ProductsDialog_GeneratedInjector {
  void injectProductsDialog(ProductsDialog productsDialog);
}
