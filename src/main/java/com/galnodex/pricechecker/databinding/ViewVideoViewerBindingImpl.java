/*
 * Binds a layout whose root FrameLayout holds a VideoView and which accepts a ScanViewModel
 * variable, though no view property is driven from it. The constructor collects the views into a
 * two-slot array, then invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings later just clears the dirty bits.
 */
package com.galnodex.pricechecker.databinding;

import android.view.View;

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.viewmodels.ScanViewModel;

public class ViewVideoViewerBindingImpl extends ViewVideoViewerBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the VideoView id to slot 1 of the bindings array; slot 0 holds the root, so mapBindings
     * is given a size of 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoView, 1);
    }

    public ViewVideoViewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewVideoViewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.VideoView) bindings[1]
            );
        this.flVideoView.setTag(null);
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
        // Variable id 3 is the only one accepted; any other id leaves the state untouched and
        // returns false.
        if (3 == variableId) {
            setViewModel((ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ScanViewModel ViewModel) {
        // Only stores the reference; nothing is marked dirty, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
