/*
 * Declares the typed binding for the activity_main layout: three buttons and a MainViewModel
 * variable. A concrete subclass supplies setViewModel. Callers get instances only through the
 * static inflate and bind factories. These pass the layout id and a binding component to
 * ViewDataBinding and cast the result. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.Bindable;
import android.view.View;

/**
 * Base type for activity_main bindings. The view fields are assigned once in the constructor and
 * stay final.
 */
public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btnOpenSettings;
    public final android.widget.Button btnShowInfo;
    public final android.widget.Button btnStartScan;
    /**
     * getViewModel returns this field as it is, so it reads null until something assigns it.
     */
    @Bindable
    protected com.galnodex.pricechecker.viewmodels.MainViewModel mViewModel;

    /**
     * The button arguments arrive already located in the inflated tree. _localFieldCount goes to
     * ViewDataBinding along with the component and root.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOpenSettings
        , android.widget.Button btnShowInfo
        , android.widget.Button btnStartScan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenSettings = btnOpenSettings;
        this.btnShowInfo = btnShowInfo;
        this.btnStartScan = btnStartScan;
    }
    public abstract void setViewModel(com.galnodex.pricechecker.viewmodels.MainViewModel viewModel);
    public com.galnodex.pricechecker.viewmodels.MainViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_main with the given parent and attach flag,
        // and the ViewDataBinding it returns is cast to this type.
        return (ActivityMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.galnodex.pricechecker.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view stays detached, and the
        // caller must add it to a parent.
        return (ActivityMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.galnodex.pricechecker.R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * The view must carry the tag "layout/activity_main_0". DataBinderMapperImpl throws
     * IllegalArgumentException for a different tag and RuntimeException for none.
     */
    public static ActivityMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(android.view.View view, Object bindingComponent) {
        // Goes through ViewDataBinding's static bind with this layout id, which performs the tag
        // check described above.
        return (ActivityMainBinding)bind(bindingComponent, view, com.galnodex.pricechecker.R.layout.activity_main);
    }
}
