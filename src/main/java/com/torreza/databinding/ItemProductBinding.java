/*
 * Gives callers a typed handle on the item_product layout: inflate builds the views and bind wraps
 * ones already inflated, both through the default binding component. The title view is fixed when
 * the binding is built. The product and the adapter's listener are two separate variables, each
 * written by an abstract setter that a subclass implements and read back by a plain getter that
 * returns null until set.
 */
package com.torreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreza.R;
import com.torreza.data.remote.model.InAppProduct;
import com.torreza.ui.products.ProductsAdapter;

/**
 * Holds the title view of item_product, and its variables item and listener.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected InAppProduct mItem;

  @Bindable
  protected ProductsAdapter.ProductsAdapterListener mListener;

  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
  }

  public abstract void setItem(@Nullable InAppProduct item);

  @Nullable
  public InAppProduct getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable ProductsAdapter.ProductsAdapterListener listener);

  @Nullable
  public ProductsAdapter.ProductsAdapterListener getListener() {
    return mListener;
  }

  /**
   * As with LayoutInflater, passing root with attachToRoot false lets root shape the new view's
   * layout parameters without adding the view to it.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View view) {
    return (ItemProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product);
  }
}
