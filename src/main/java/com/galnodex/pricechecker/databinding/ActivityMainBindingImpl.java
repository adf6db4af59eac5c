/*
 * Connects three buttons to MainViewModel actions and observes no data. The constructor creates
 * three click listeners carrying source ids 1, 2 and 3, which call back into
 * _internalCallbackOnClick; executeBindings attaches them when the full-invalidate bit 0x2 is set.
 * Each click reads mViewModel at that moment and calls startScan, startSettings or startInfo,
 * doing nothing while no view model is set.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.galnodex.pricechecker.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses 4 slots: 0 is the root RelativeLayout, 1 is btnStartScan, 2 is btnOpenSettings and
        // 3 is btnShowInfo, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.btnOpenSettings.setTag(null);
        this.btnShowInfo.setTag(null);
        this.btnStartScan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galnodex.pricechecker.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galnodex.pricechecker.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galnodex.pricechecker.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is the step that attaches the
                // listeners.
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
        if (com.galnodex.pricechecker.BR.viewModel == variableId) {
            setViewModel((com.galnodex.pricechecker.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.galnodex.pricechecker.viewmodels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings ignores. No rebinding is needed because the
            // listeners read mViewModel at click time, so the new model takes effect on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnodex.pricechecker.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnodex.pricechecker.viewmodels.MainViewModel viewModel = mViewModel;
        // Listeners are attached only on full invalidation; a view-model change alone (0x1 & 0x2 =
        // 0) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOpenSettings.setOnClickListener(mCallback2);
            this.btnShowInfo.setOnClickListener(mCallback3);
            this.btnStartScan.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1, 2 or 3 do nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // viewModel.startScan()
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galnodex.pricechecker.viewmodels.MainViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel, or after the view model is set to null, is ignored.
        if (viewModelJavaLangObjectNull) {



            viewModel.startScan();
        }
        break;
        }
        case 2: {
        // viewModel.startSettings()
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galnodex.pricechecker.viewmodels.MainViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.startSettings();
        }
        break;
        }
        case 3: {
        // viewModel.startInfo()
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galnodex.pricechecker.viewmodels.MainViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.startInfo();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
