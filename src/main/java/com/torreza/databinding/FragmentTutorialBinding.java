/*
 * Declares the public fields for the five id-bearing views of fragment_tutorial and a bindable
 * model slot, plus static helpers that inflate the layout or bind an existing view using
 * DataBindingUtil's default component. The constructor only stores the views it is handed; the
 * subclass supplies them from its mapped view array and writes mModel.
 */
package com.torreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.torreza.R;
import com.torreza.ui.tutorial.TutorialViewModel;

/**
 * Holds the views of the fragment_tutorial layout, and its variable model.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button tutorBackButton;

  @NonNull
  public final Button tutorNextButton;

  @NonNull
  public final Button tutorOkButton;

  @NonNull
  public final TextView tutorPageIndicatorText;

  @NonNull
  public final ViewPager2 tutorViewPager;

  /**
   * Written by the subclass setModel; getModel returns null until a model is set.
   */
  @Bindable
  protected TutorialViewModel mModel;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tutorBackButton, Button tutorNextButton, Button tutorOkButton, TextView tutorPageIndicatorText, ViewPager2 tutorViewPager) {
    // The tutorial implementation passes 0, so no observable is ever registered for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorBackButton = tutorBackButton;
    this.tutorNextButton = tutorNextButton;
    this.tutorOkButton = tutorOkButton;
    this.tutorPageIndicatorText = tutorPageIndicatorText;
    this.tutorViewPager = tutorViewPager;
  }

  public abstract void setModel(@Nullable TutorialViewModel model);

  @Nullable
  public TutorialViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates fragment_tutorial, attaches it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a fragment_tutorial layout.
    return (FragmentTutorialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tutorial);
  }
}
