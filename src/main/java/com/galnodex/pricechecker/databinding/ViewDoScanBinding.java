/*
 * Holds typed references to the barcode image and barcode text views of the view_do_scan layout,
 * plus the ScanViewModel bound to it. The static inflate and bind overloads create or attach an
 * instance. The overloads without a component argument pass DataBindingUtil's default component
 * down to the deprecated overloads, which do the work. setViewModel is abstract;
 * ViewDoScanBindingImpl implements it and writes the field that getViewModel reads.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.viewmodels.ScanViewModel;

public abstract class ViewDoScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoScanBarcode;

  @NonNull
  public final TextView tvDoScanBarcode;

  @Bindable
  protected ScanViewModel mViewModel;

  protected ViewDoScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoScanBarcode, TextView tvDoScanBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoScanBarcode = ivDoScanBarcode;
    this.tvDoScanBarcode = tvDoScanBarcode;
  }

  @NonNull
  public static ViewDoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root, and the returned binding still refers
    // to the inflated layout rather than to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDoScanBinding>inflateInternal(inflater, R.layout.view_do_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a container and is not
    // attached anywhere, so the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDoScanBinding>inflateInternal(inflater, R.layout.view_do_scan, null, false, component);
  }

  public static ViewDoScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoScanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_do_scan layout, because the binding found for it
    // is cast to this type.
    return (ViewDoScanBinding)bind(component, view, R.layout.view_do_scan);
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }
}
