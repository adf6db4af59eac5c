/*
 * Wraps the view_art_rests layout in a typed handle that gives final fields for its barrier, rests
 * list, name text and error text, plus a RestsViewModel slot. The concrete subclass fills that
 * slot through setViewModel. The static inflate and bind methods create instances, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.viewmodels.RestsViewModel;

public abstract class ViewArtRestsBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ListView lvRests;
    @NonNull
    public final TextView tvArtName;
    @NonNull
    public final TextView tvErrorMessage;
    /**
     * Stays null until setViewModel stores a model.
     */
    @Bindable
    protected RestsViewModel mViewModel;
    protected ViewArtRestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, ListView lvRests, TextView tvArtName, TextView tvErrorMessage) {
        // _localFieldCount reserves observer slots that the subclass registers later.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.lvRests = lvRests;
        this.tvArtName = tvArtName;
        this.tvErrorMessage = tvErrorMessage;
    }

    /**
     * The implementation stores the model and schedules a rebind of the name text and its size.
     */
    public abstract void setViewModel(@Nullable RestsViewModel viewModel);

    @Nullable
    public RestsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewArtRestsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArtRestsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root.
        return ViewDataBinding.<ViewArtRestsBinding>inflateInternal(inflater, R.layout.view_art_rests, root, attachToRoot, component);
    }

    @NonNull
    public static ViewArtRestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArtRestsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ViewArtRestsBinding>inflateInternal(inflater, R.layout.view_art_rests, null, false, component);
    }

    @NonNull
    public static ViewArtRestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArtRestsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to R.layout.view_art_rests.
        return (ViewArtRestsBinding) bind(component, view, R.layout.view_art_rests);
    }
}
