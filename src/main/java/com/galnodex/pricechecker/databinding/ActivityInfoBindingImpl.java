package com.galnodex.pricechecker.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvSite only gets binding slot 3 so it can be handed to the base constructor; no
        // expression writes to it.
        sViewsWithIds.put(com.galnodex.pricechecker.R.id.tvSite, 3);
    }
    // views
    private final android.widget.TextView mboundView2;

    public ActivityInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.activityInfo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvInfoVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is in both masks tested in
                // executeBindings: 0x8 & 0xd and 0x8 & 0xe are both nonzero.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.galnodex.pricechecker.viewmodels.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.galnodex.pricechecker.viewmodels.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads both LiveData objects and
            // moves both observer registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galnodex.pricechecker.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCopyright((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCopyright(android.arch.lifecycle.MutableLiveData<String> ViewModelCopyright, int fieldId) {
        if (fieldId == com.galnodex.pricechecker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(android.arch.lifecycle.MutableLiveData<String> ViewModelVersion, int fieldId) {
        if (fieldId == com.galnodex.pricechecker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that arrives during
            // binding set fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelCopyrightGet = null;
        com.galnodex.pricechecker.viewmodels.InfoViewModel viewModel = mViewModel;
        java.lang.String ViewModelVersionGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    android.arch.lifecycle.MutableLiveData<String> ViewModelCopyright = null;
                    if (viewModel != null) {
                        // read viewModel.copyright
                        ViewModelCopyright = viewModel.getCopyright();
                    }

                    // Called even with null, so a replaced or removed view model stops feeding
                    // slot 0.
                    updateLiveDataRegistration(0, ViewModelCopyright);


                    if (ViewModelCopyright != null) {
                        // read viewModel.copyright.getValue()
                        ViewModelCopyrightGet = ViewModelCopyright.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    android.arch.lifecycle.MutableLiveData<String> ViewModelVersion = null;
                    if (viewModel != null) {
                        // read viewModel.version
                        ViewModelVersion = viewModel.getVersion();
                    }

                    updateLiveDataRegistration(1, ViewModelVersion);


                    if (ViewModelVersion != null) {
                        // read viewModel.version.getValue()
                        ViewModelVersionGet = ViewModelVersion.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model, its LiveData or the LiveData value is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelCopyrightGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoVersion, ViewModelVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.copyright
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
