/*
 * Declares the view fields and the model and fragment variables for the fragment_main_constraint
 * layout, and supplies static factories that inflate or bind that layout. The one-argument and
 * three-argument factories fill in DataBindingUtil's default component and delegate to the
 * overloads that take an explicit component, which call the library's inflateInternal or bind with
 * this layout's resource id. Setting the variables is left to subclasses, while the getters simply
 * return the stored fields.
 */
package com.torreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torreza.R;
import com.torreza.ui.main.MainFragment;
import com.torreza.ui.main.MainViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMainConstraintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundTexture;

  @NonNull
  public final FloatingActionButton buttonScreen;

  @NonNull
  public final FloatingActionButton buttonSettings;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout internalConstaraint;

  @NonNull
  public final FrameLayout ledLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout switchBackRoundedRectangle;

  @NonNull
  public final TextView timerText;

  /**
   * Holds the view model set through setModel; getModel returns it directly and it may be null.
   */
  @Bindable
  protected MainViewModel mModel;

  @Bindable
  protected MainFragment mFragment;

  /**
   * Stores each view reference once; the local field count is handed to the base class, which
   * sizes its observable registrations with it.
   */
  protected FragmentMainConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundTexture, FloatingActionButton buttonScreen,
      FloatingActionButton buttonSettings, FrameLayout frameLayout, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineMiddle, Guideline guidelineRight,
      Guideline guidelineTop, ImageView imageView, ConstraintLayout internalConstaraint,
      FrameLayout ledLayout, RecyclerView recyclerView, FrameLayout switchBackRoundedRectangle,
      TextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundTexture = backgroundTexture;
    this.buttonScreen = buttonScreen;
    this.buttonSettings = buttonSettings;
    this.frameLayout = frameLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.imageView = imageView;
    this.internalConstaraint = internalConstaraint;
    this.ledLayout = ledLayout;
    this.recyclerView = recyclerView;
    this.switchBackRoundedRectangle = switchBackRoundedRectangle;
    this.timerText = timerText;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  public abstract void setFragment(@Nullable MainFragment fragment);

  @Nullable
  public MainFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static FragmentMainConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static FragmentMainConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that was inflated from this layout, with the default component.
   */
  @NonNull
  public static FragmentMainConstraintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id through the library and returns the binding typed as
    // this class.
    return ViewDataBinding.<FragmentMainConstraintBinding>inflateInternal(inflater, R.layout.fragment_main_constraint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root view's layout parameters are not taken from a
    // container.
    return ViewDataBinding.<FragmentMainConstraintBinding>inflateInternal(inflater, R.layout.fragment_main_constraint, null, false, component);
  }

  @Deprecated
  public static FragmentMainConstraintBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this class, so the view must come from fragment_main_constraint
    // for the cast to hold.
    return (FragmentMainConstraintBinding)bind(component, view, R.layout.fragment_main_constraint);
  }
}
