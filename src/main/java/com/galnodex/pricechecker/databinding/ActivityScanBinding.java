/*
 * Abstract binding for the activity_scan layout: it holds four views and a bindable ScanViewModel,
 * and leaves setViewModel to a concrete subclass. The static inflate and bind methods delegate to
 * ViewDataBinding and cast the result to this type. They pass either DataBindingUtil's default
 * component or, in the deprecated overloads, one given explicitly.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.Bindable;
import android.view.View;

public abstract class ActivityScanBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btTest;
    public final android.widget.RelativeLayout container;
    public final android.widget.FrameLayout scanRootContainer;
    public final android.widget.ImageButton startUpdate;
    /**
     * getViewModel returns this field; setViewModel is abstract, so the subclass assigns it.
     */
    @Bindable
    protected com.galnodex.pricechecker.viewmodels.ScanViewModel mViewModel;

    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btTest
        , android.widget.RelativeLayout container
        , android.widget.FrameLayout scanRootContainer
        , android.widget.ImageButton startUpdate
    ) {
        // _localFieldCount is passed through to the base class as the number of observed slots the
        // subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.btTest = btTest;
        this.container = container;
        this.scanRootContainer = scanRootContainer;
        this.startUpdate = startUpdate;
    }
    public abstract void setViewModel(com.galnodex.pricechecker.viewmodels.ScanViewModel viewModel);
    public com.galnodex.pricechecker.viewmodels.ScanViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityScanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the mapper returning this type for R.layout.activity_scan;
        // DataBinderMapperImpl returns ActivityScanBindingImpl for it when the root tag is
        // layout/activity_scan_0.
        return (ActivityScanBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.galnodex.pricechecker.R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }
    public static ActivityScanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, giving a detached root view.
        return (ActivityScanBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.galnodex.pricechecker.R.layout.activity_scan, null, false, bindingComponent);
    }
    public static ActivityScanBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an existing view. Through DataBinderMapperImpl, a root tag other than
        // layout/activity_scan_0 raises IllegalArgumentException, and a missing tag raises
        // RuntimeException.
        return (ActivityScanBinding)bind(bindingComponent, view, com.galnodex.pricechecker.R.layout.activity_scan);
    }
}
