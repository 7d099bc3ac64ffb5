/*
 * Declares the public fields for the three id-bearing views of fragment_news, plus static helpers
 * that inflate the layout or bind an existing view using DataBindingUtil's default component. The
 * layout has no variable, so there is no model field or setter.
 */
package com.torreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torreza.R;

/**
 * Holds the views of the fragment_news layout.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton newsOkFab;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final Toolbar newsToolbar;

  /**
   * The subclass constructor pulls these views from its mapped view array; this class only stores
   * them.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton newsOkFab, TextView newsText, Toolbar newsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsOkFab = newsOkFab;
    this.newsText = newsText;
    this.newsToolbar = newsToolbar;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates fragment_news, attaches it to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a fragment_news layout.
    return (FragmentNewsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_news);
  }
}
