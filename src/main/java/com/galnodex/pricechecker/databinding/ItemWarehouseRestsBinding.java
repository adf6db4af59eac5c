/*
 * Holds the two TextViews of a warehouse row layout and a bindable Warehouse variable. A concrete
 * subclass implements setWarehouse, and the static inflate and bind methods create instances for
 * R.layout.item_warehouse_rests.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.models.Warehouse;

/**
 * Abstract so that a subclass supplies the logic that copies the Warehouse values into the views.
 */
public abstract class ItemWarehouseRestsBinding extends ViewDataBinding {
    public final TextView tvRest;
    public final TextView tvWarehouseName;
    /**
     * Stays null until setWarehouse runs, and getWarehouse returns it as stored.
     */
    @Bindable
    protected Warehouse mWarehouse;

    protected ItemWarehouseRestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRest, TextView tvWarehouseName) {
        // _localFieldCount is the number of observable fields that the subclass registers with the
        // base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRest = tvRest;
        this.tvWarehouseName = tvWarehouseName;
    }

    public abstract void setWarehouse(Warehouse warehouse);
    public Warehouse getWarehouse() {
        return mWarehouse;
    }

    public static ItemWarehouseRestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as do the inflate(inflater) and bind(view)
        // overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWarehouseRestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemWarehouseRestsBinding>inflateInternal(inflater, R.layout.item_warehouse_rests, root, attachToRoot, component);
    }
    public static ItemWarehouseRestsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWarehouseRestsBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the row is inflated standalone, for example
        // for a list adapter to attach later.
        return ViewDataBinding.<ItemWarehouseRestsBinding>inflateInternal(inflater, R.layout.item_warehouse_rests, null, false, component);
    }
    public static ItemWarehouseRestsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWarehouseRestsBinding bind(View view, Object component) {
        // The cast holds only if the view came from R.layout.item_warehouse_rests.
        return (ItemWarehouseRestsBinding)bind(component, view, R.layout.item_warehouse_rests);
    }
}
