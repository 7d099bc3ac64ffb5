/*
 * Gives typed access to the cancel button, rating bar and OK button of the dialog_rating layout. A
 * concrete binding finds these views and passes them into the constructor, which keeps them in
 * final fields for the dialog's code. inflate and bind are the entry points that create such a
 * binding.
 */
package com.torreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torreza.R;

/**
 * Holds the views of the dialog_rating layout.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final Button ratingCancelButton;

  @NonNull
  public final AppCompatRatingBar ratingCompatRatingBar;

  @NonNull
  public final Button ratingOkButton;

  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ratingCancelButton, AppCompatRatingBar ratingCompatRatingBar, Button ratingOkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingCancelButton = ratingCancelButton;
    this.ratingCompatRatingBar = ratingCompatRatingBar;
    this.ratingOkButton = ratingOkButton;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation goes through the default binding component. attachToRoot follows the
    // LayoutInflater rule of adding the layout to root only when root is non-null.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View view) {
    return (DialogRatingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rating);
  }
}
