/*
 * Gives typed access to the ivArtImage view of the view_image_viewer layout and to the
 * ScanViewModel bound to it. inflate and bind build or attach an instance; the overloads without a
 * component argument fall through to those taking one, passing DataBindingUtil's default
 * component. setViewModel is left to ViewImageViewerBindingImpl, which stores the value in
 * mViewModel for getViewModel to return.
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

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.viewmodels.ScanViewModel;

public abstract class ViewImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArtImage;

  @Bindable
  protected ScanViewModel mViewModel;

  protected ViewImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArtImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArtImage = ivArtImage;
  }

  @NonNull
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, and the returned binding still refers
    // to the inflated layout rather than to root.
    return ViewDataBinding.<ViewImageViewerBinding>inflateInternal(inflater, R.layout.view_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and the caller must
    // attach it.
    return ViewDataBinding.<ViewImageViewerBinding>inflateInternal(inflater, R.layout.view_image_viewer, null, false, component);
  }

  public static ViewImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_image_viewer layout, because the result is cast to this
    // type.
    return (ViewImageViewerBinding)bind(component, view, R.layout.view_image_viewer);
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }
}
