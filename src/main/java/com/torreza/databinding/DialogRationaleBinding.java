/*
 * Gives typed access to the cancel button, message text and OK button of the dialog_rationale
 * layout. A concrete binding finds these views and passes them into the constructor, which keeps
 * them in final fields. inflate and bind are the entry points that create such a binding through
 * the default binding component.
 */
package com.torreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torreza.R;

/**
 * Holds the views of the dialog_rationale layout.
 */
public abstract class DialogRationaleBinding extends ViewDataBinding {
  @NonNull
  public final Button rationaleCancelButton;

  @NonNull
  public final TextView rationaleMessageText;

  @NonNull
  public final Button rationaleOkButton;

  protected DialogRationaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button rationaleCancelButton, TextView rationaleMessageText, Button rationaleOkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rationaleCancelButton = rationaleCancelButton;
    this.rationaleMessageText = rationaleMessageText;
    this.rationaleOkButton = rationaleOkButton;
  }

  @NonNull
  public static DialogRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogRationaleBinding>inflateInternal(inflater, R.layout.dialog_rationale, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRationaleBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from dialog_rationale, the layout id passed
    // alongside it.
    return (DialogRationaleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rationale);
  }
}
