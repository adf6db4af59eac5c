/*
 * Fills a warehouse row with a Warehouse's name and rest strings. setWarehouse and invalidateAll
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings copies and clears the
 * bits, then writes both texts whenever either bit was set. The Warehouse object itself is not
 * observed, so a later change inside it shows only after setWarehouse is called again or the
 * binding is invalidated.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.galnodex.pricechecker.models.Warehouse;

public class ItemWarehouseRestsBindingImpl extends ItemWarehouseRestsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings fills all three slots itself.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means a new Warehouse was set and 0x2 means full invalidation. Starting at -1 sets
     * every bit until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ItemWarehouseRestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWarehouseRestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot 2 becomes tvRest, slot 1
        // tvWarehouseName and slot 0 the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRest.setTag(null);
        this.tvWarehouseName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the warehouse variable
        if (4 == variableId) {
            setWarehouse((Warehouse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarehouse(Warehouse Warehouse) {
        this.mWarehouse = Warehouse;
        synchronized(this) {
            // Bit 0x1 alone is enough, because executeBindings tests the mask 0x3, which covers
            // both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set during the pass for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String warehouseName = null;
        java.lang.String warehouseRest = null;
        Warehouse warehouse = mWarehouse;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null warehouse leaves both strings null, so both TextViews are set to null
                // text.
                if (warehouse != null) {
                    // read warehouse.name
                    warehouseName = warehouse.getName();
                    // read warehouse.rest
                    warehouseRest = warehouse.getRest();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvRest, warehouseRest);
            TextViewBindingAdapter.setText(this.tvWarehouseName, warehouseName);
        }
    }
}
