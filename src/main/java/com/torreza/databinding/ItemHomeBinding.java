/*
 * Gives callers a typed handle on the item_home layout: inflate builds a new view tree and bind
 * wraps one already inflated, both through the default binding component. The label view is fixed
 * when the binding is built, while a subclass's setMode stores the mode variable here and getMode
 * reads it back unchanged.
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
import com.torreza.core.LightMode;

/**
 * Holds the label of one carousel item of item_home, and its variable mode.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemHomeText;

  @Bindable
  protected LightMode mMode;

  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemHomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeText = itemHomeText;
  }

  /**
   * Implementations store the value in mMode and schedule a rebind; until the first call, getMode
   * returns null.
   */
  public abstract void setMode(@Nullable LightMode mode);

  @Nullable
  public LightMode getMode() {
    return mMode;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View view) {
    return (ItemHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home);
  }
}
