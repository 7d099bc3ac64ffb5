/*
 * Declares the public fields for the id-bearing views of fragment_home and the bindable model
 * slot, plus static helpers that inflate the layout or bind an existing view and return the
 * concrete binding. The constructor only stores the views it is handed; the subclass fills them
 * from its mapped view array, sets mModel and runs the bindings. Two of the four static helpers
 * are deprecated overloads taking a component; the short forms pass DataBindingUtil's default
 * component to them.
 */
package com.torreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cleversolutions.ads.android.CASBannerView;
import com.torreza.R;
import com.torreza.ui.home.HomeViewModel;

/**
 * Holds the views of the fragment_home layout that have ids, and its variable model.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CASBannerView homeBannerView;

  @NonNull
  public final TextView homeBatteryText;

  @NonNull
  public final SwitchCompat homeMainSwitch;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final Button homeScreenLightButton;

  @NonNull
  public final Button homeSettingsButton;

  @NonNull
  public final TextView homeTimerText;

  @Bindable
  protected HomeViewModel mModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CASBannerView homeBannerView, TextView homeBatteryText, SwitchCompat homeMainSwitch,
      RecyclerView homeRecyclerView, Button homeScreenLightButton, Button homeSettingsButton,
      TextView homeTimerText) {
    // _localFieldCount is the number of observable slots the subclass can register; the home
    // implementation passes 1, for the model's state field.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBannerView = homeBannerView;
    this.homeBatteryText = homeBatteryText;
    this.homeMainSwitch = homeMainSwitch;
    this.homeRecyclerView = homeRecyclerView;
    this.homeScreenLightButton = homeScreenLightButton;
    this.homeSettingsButton = homeSettingsButton;
    this.homeTimerText = homeTimerText;
  }

  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with whatever default component DataBindingUtil holds,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home, attaches it to root only when attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
