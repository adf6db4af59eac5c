/*
 * Binds a ScanViewModel to the view_do_scan layout so the text view's text and size follow the
 * commandText and commandTextSize of the model's LiveData<Settings>. A long of dirty bits records
 * why a refresh is due. setViewModel, LiveData change callbacks and invalidateAll each set bits
 * and request a rebind. executeBindings then takes and clears the bits, re-registers the LiveData
 * observer and pushes the values to the view. The LiveData is observed only once a lifecycle owner
 * is set on the binding.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galnodex.pricechecker.R;

public class ViewDoScanBindingImpl extends ViewDoScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivDoScanBarcode, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ViewDoScanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of three slots: 0 is the root
        // LinearLayout, 1 the tagged text view and 2 the image from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDoScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used for the settings LiveData observed at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the views; setRootTag then stores this binding
        // on the root so bind can find it later.
        this.mboundView0.setTag(null);
        this.tvDoScanBarcode.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view.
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
            // Marks the model as replaced, so the next executeBindings drops the observer on the
            // old settings LiveData and observes the new one.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that its viewModel property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the settings LiveData registered in executeBindings; returning true makes
            // the base class schedule a rebind.
            case 0 :
                return onChangeViewModelSettings((android.arch.lifecycle.LiveData<com.galnodex.pricechecker.models.Settings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettings(android.arch.lifecycle.LiveData<com.galnodex.pricechecker.models.Settings> ViewModelSettings, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0, meaning the whole value changed.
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
            // Flags are read and cleared together under the lock, so a change arriving while views
            // are written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelSettingsCommandTextSize = 0.0f;
        java.lang.String viewModelSettingsCommandText = null;
        com.galnodex.pricechecker.viewmodels.ScanViewModel viewModel = mViewModel;
        android.arch.lifecycle.LiveData<com.galnodex.pricechecker.models.Settings> viewModelSettings = null;
        com.galnodex.pricechecker.models.Settings viewModelSettingsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.settings
                    viewModelSettings = viewModel.getSettings();
                }
                // Called on every pass, even with null, so switching or clearing the model moves
                // or removes the observer.
                updateLiveDataRegistration(0, viewModelSettings);


                if (viewModelSettings != null) {
                    // read viewModel.settings.getValue()
                    viewModelSettingsGetValue = viewModelSettings.getValue();
                }


                // With no model, no LiveData or no value yet, the text becomes null and the size
                // 0.
                if (viewModelSettingsGetValue != null) {
                    // read viewModel.settings.getValue().commandText
                    viewModelSettingsCommandText = viewModelSettingsGetValue.getCommandText();
                    // read viewModel.settings.getValue().commandTextSize
                    viewModelSettingsCommandTextSize = viewModelSettingsGetValue.getCommandTextSize();
                }

            // The size is scaled by the pixel value of R.dimen.dp_1 and applied as pixels. For
            // example, if that dimension resolves to 2.0 px, a commandTextSize of 14 gives 28 px.
            viewModelSettingsCommandTextSize = viewModelSettingsCommandTextSize * tvDoScanBarcode.getResources().getDimension(R.dimen.dp_1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoScanBarcode, viewModelSettingsCommandText);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDoScanBarcode, viewModelSettingsCommandTextSize);
        }
    }
}
