/*
 * Wraps the view_art_info layout in a typed handle that gives final fields for its named views and
 * a ScanViewModel slot. The concrete subclass fills that slot through setViewModel, and
 * getViewModel reads it back. The static inflate and bind methods create instances. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one. Those in turn call ViewDataBinding.inflateInternal or bind with R.layout.view_art_info.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.viewmodels.ScanViewModel;

public abstract class ViewArtInfoBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and refers to a view inside the inflated
     * layout. The two Barrier fields are ConstraintLayout helpers that position other views, not
     * content views.
     */
    @NonNull
    public final Barrier barrierBottomArtImage;
    @NonNull
    public final Barrier barrierBottomMainPrices;
    @NonNull
    public final Button btnAllRests;
    @NonNull
    public final ImageView ivArtImage;
    @NonNull
    public final TextView tvArtBasePrice;
    @NonNull
    public final TextView tvArtBasePriceLabel;
    @NonNull
    public final TextView tvArtName;
    @NonNull
    public final TextView tvArtNoRests;
    @NonNull
    public final TextView tvArtOtherPrice;
    @NonNull
    public final TextView tvArtPromoPrice;
    @NonNull
    public final TextView tvArtRest;
    @NonNull
    public final TextView tvArtRestLabel;
    @NonNull
    public final TextView tvArtWeight;
    @NonNull
    public final TextView tvArtWeightLabel;
    /**
     * Stays null until setViewModel stores a model, so getViewModel and any reader of this field
     * must handle null.
     */
    @Bindable
    protected ScanViewModel mViewModel;
    protected ViewArtInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierBottomArtImage, Barrier barrierBottomMainPrices, Button btnAllRests,
        ImageView ivArtImage, TextView tvArtBasePrice, TextView tvArtBasePriceLabel,
        TextView tvArtName, TextView tvArtNoRests, TextView tvArtOtherPrice,
        TextView tvArtPromoPrice, TextView tvArtRest, TextView tvArtRestLabel,
        TextView tvArtWeight, TextView tvArtWeightLabel) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottomArtImage = barrierBottomArtImage;
        this.barrierBottomMainPrices = barrierBottomMainPrices;
        this.btnAllRests = btnAllRests;
        this.ivArtImage = ivArtImage;
        this.tvArtBasePrice = tvArtBasePrice;
        this.tvArtBasePriceLabel = tvArtBasePriceLabel;
        this.tvArtName = tvArtName;
        this.tvArtNoRests = tvArtNoRests;
        this.tvArtOtherPrice = tvArtOtherPrice;
        this.tvArtPromoPrice = tvArtPromoPrice;
        this.tvArtRest = tvArtRest;
        this.tvArtRestLabel = tvArtRestLabel;
        this.tvArtWeight = tvArtWeight;
        this.tvArtWeightLabel = tvArtWeightLabel;
    }

    /**
     * The implementation stores the model, marks the binding dirty and schedules a rebind, so
     * callers do not refresh views themselves.
     */
    public abstract void setViewModel(@Nullable ScanViewModel viewModel);

    @Nullable
    public ScanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewArtInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as the default in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArtInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ViewArtInfoBinding>inflateInternal(inflater, R.layout.view_art_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewArtInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArtInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<ViewArtInfoBinding>inflateInternal(inflater, R.layout.view_art_info, null, false, component);
    }

    @NonNull
    public static ViewArtInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArtInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to R.layout.view_art_info.
        return (ViewArtInfoBinding) bind(component, view, R.layout.view_art_info);
    }
}
