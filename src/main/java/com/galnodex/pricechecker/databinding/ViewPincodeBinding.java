/*
 * Gives typed access to the PIN layout's views: the error and title text views, the PIN entry
 * field and the RelativeLayout that is the layout's root, plus the bound PincodeViewModel. The
 * inflate and bind overloads create or attach an instance for R.layout.view_pincode, and the
 * shorter ones supply DataBindingUtil's default component. ViewPincodeBindingImpl implements
 * setViewModel and writes mViewModel, which getViewModel returns.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.viewmodels.PincodeViewModel;

public abstract class ViewPincodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorPin;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final RelativeLayout pinContentLayout;

  @NonNull
  public final TextView tPin;

  /**
   * Null until setViewModel is called; afterwards it holds whatever value was last passed,
   * including null.
   */
  @Bindable
  protected PincodeViewModel mViewModel;

  protected ViewPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorPin, EditText etPin, RelativeLayout pinContentLayout, TextView tPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorPin = errorPin;
    this.etPin = etPin;
    this.pinContentLayout = pinContentLayout;
    this.tPin = tPin;
  }

  @NonNull
  public static ViewPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, and the binding returned still refers
    // to the inflated layout, not to root.
    return ViewDataBinding.<ViewPincodeBinding>inflateInternal(inflater, R.layout.view_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and the caller must
    // attach it.
    return ViewDataBinding.<ViewPincodeBinding>inflateInternal(inflater, R.layout.view_pincode, null, false, component);
  }

  public static ViewPincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPincodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from view_pincode.
    return (ViewPincodeBinding)bind(component, view, R.layout.view_pincode);
  }

  public abstract void setViewModel(@Nullable PincodeViewModel viewModel);

  @Nullable
  public PincodeViewModel getViewModel() {
    return mViewModel;
  }
}
