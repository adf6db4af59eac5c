/*
 * Gives typed access to the FrameLayout and VideoView of the view_video_viewer layout, together
 * with the ScanViewModel bound to it. Callers obtain an instance from inflate or bind. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which name R.layout.view_video_viewer. setViewModel is abstract and left to a subclass that
 * stores the model in mViewModel for getViewModel.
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
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.viewmodels.ScanViewModel;

public abstract class ViewVideoViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoView;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected ScanViewModel mViewModel;

  protected ViewVideoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoView = flVideoView;
    this.videoView = videoView;
  }

  @NonNull
  public static ViewVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, and the returned binding still refers
    // to the inflated layout.
    return ViewDataBinding.<ViewVideoViewerBinding>inflateInternal(inflater, R.layout.view_video_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and the caller must
    // attach the view.
    return ViewDataBinding.<ViewVideoViewerBinding>inflateInternal(inflater, R.layout.view_video_viewer, null, false, component);
  }

  public static ViewVideoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_video_viewer layout, because the result is cast to this
    // type.
    return (ViewVideoViewerBinding)bind(component, view, R.layout.view_video_viewer);
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }
}
