/*
 * Gives typed access to the single message text view of the view_error_scan layout. The layout
 * declares no variables, so there is no view model to set and callers write tvMessage directly.
 * Every inflate and bind overload ends in a call naming R.layout.view_error_scan, and those
 * without a component argument pass DataBindingUtil's default component.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnodex.pricechecker.R;

public abstract class ViewErrorScanBinding extends ViewDataBinding {
  /**
   * Filled in once by the constructor from the view found in the inflated layout; being final, it
   * keeps referring to that same view.
   */
  @NonNull
  public final TextView tvMessage;

  protected ViewErrorScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ViewErrorScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, and the binding returned still refers
    // to the inflated layout, not to root.
    return ViewDataBinding.<ViewErrorScanBinding>inflateInternal(inflater, R.layout.view_error_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and must be
    // added by the caller.
    return ViewDataBinding.<ViewErrorScanBinding>inflateInternal(inflater, R.layout.view_error_scan, null, false, component);
  }

  public static ViewErrorScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorScanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_error_scan layout, because the result is cast to this type.
    return (ViewErrorScanBinding)bind(component, view, R.layout.view_error_scan);
  }
}
