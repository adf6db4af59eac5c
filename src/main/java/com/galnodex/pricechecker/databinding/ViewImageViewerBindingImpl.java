/*
 * Binds a ScanViewModel to the view_image_viewer layout so ivArtImage shows the Uri held in the
 * model's advImageUri LiveData. setViewModel, a change of that LiveData and invalidateAll each set
 * a dirty bit and request a rebind. executeBindings then clears the bits, re-registers the
 * LiveData observer and passes the current Uri to BitmapBinding.loadImage. The LiveData is
 * observed only once a lifecycle owner is set on the binding.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ViewImageViewerBindingImpl extends ViewImageViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ViewImageViewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the root LinearLayout and 1 is the art image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewImageViewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags used to locate the views once they are mapped; setRootTag then lets bind
        // find this binding from the root.
        this.ivArtImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.galnodex.pricechecker.viewmodels.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnodex.pricechecker.viewmodels.ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as replaced so the next pass moves the observer to the new model's
            // advImageUri.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the advImageUri LiveData. A whole-value change, field id 0, marks
                // bit 0x1 and returns true so a rebind is scheduled.
                return onChangeViewModelAdvImageUri((android.arch.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdvImageUri(android.arch.lifecycle.MutableLiveData<android.net.Uri> ViewModelAdvImageUri, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change made during binding sets fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<android.net.Uri> viewModelAdvImageUri = null;
        com.galnodex.pricechecker.viewmodels.ScanViewModel viewModel = mViewModel;
        android.net.Uri viewModelAdvImageUriGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.advImageUri
                    viewModelAdvImageUri = viewModel.getAdvImageUri();
                }
                // Registering with a null value removes any observer left on a previous model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelAdvImageUri);


                if (viewModelAdvImageUri != null) {
                    // read viewModel.advImageUri.getValue()
                    viewModelAdvImageUriGetValue = viewModelAdvImageUri.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called whenever any bit is set, even if the Uri did not change; the Uri is null when
            // the model, the LiveData or its value is absent.
            com.galnodex.pricechecker.adapters.BitmapBinding.loadImage(this.ivArtImage, viewModelAdvImageUriGetValue);
        }
    }
}
