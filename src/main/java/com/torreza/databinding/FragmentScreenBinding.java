/*
 * Declares the public fields for the id-bearing views of fragment_screen and the bindable model
 * slot, plus static helpers that inflate the layout or bind an existing view with
 * DataBindingUtil's default component. The constructor only stores the views it is handed. The
 * subclass supplies them from its mapped view array, sets mModel and runs the bindings.
 */
package com.torreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cleversolutions.ads.android.CASBannerView;
import com.torreza.R;
import com.torreza.ui.screen.ScreenViewModel;
import com.torreza.utils.view.ColorSeekBar;
import com.torreza.utils.view.VerticalSeekBar;

/**
 * Holds the views of the fragment_screen layout that have ids, and its variable model.
 */
public abstract class FragmentScreenBinding extends ViewDataBinding {
  @NonNull
  public final CASBannerView screenBannerView;

  @NonNull
  public final Button screenBackButton;

  @NonNull
  public final Button screenBlinkButton;

  @NonNull
  public final VerticalSeekBar screenBrightnessSeekbar;

  @NonNull
  public final ColorSeekBar screenColorSeekbar;

  @NonNull
  public final Button screenPartyButton;

  @NonNull
  public final Button screenSettingsButton;

  @Bindable
  protected ScreenViewModel mModel;

  protected FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CASBannerView screenBannerView, Button screenBackButton, Button screenBlinkButton,
      VerticalSeekBar screenBrightnessSeekbar, ColorSeekBar screenColorSeekbar,
      Button screenPartyButton, Button screenSettingsButton) {
    // _localFieldCount is the number of observable slots the subclass can register; the screen
    // implementation passes 1, for the model's state field.
    super(_bindingComponent, _root, _localFieldCount);
    this.screenBannerView = screenBannerView;
    this.screenBackButton = screenBackButton;
    this.screenBlinkButton = screenBlinkButton;
    this.screenBrightnessSeekbar = screenBrightnessSeekbar;
    this.screenColorSeekbar = screenColorSeekbar;
    this.screenPartyButton = screenPartyButton;
    this.screenSettingsButton = screenSettingsButton;
  }

  public abstract void setModel(@Nullable ScreenViewModel model);

  @Nullable
  public ScreenViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates fragment_screen, attaches it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentScreenBinding>inflateInternal(inflater, R.layout.fragment_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScreenBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a fragment_screen layout.
    return (FragmentScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_screen);
  }
}
