/*
 * Shows the article name from a RestsViewModel in view_art_rests and sizes it from the settings
 * LiveData. It uses the same dirty-bit scheme as the article info binding. 0x2 marks a new model,
 * 0x1 a settings change and 0x4 a full invalidation. executeBindings takes and clears the bits,
 * then updates the name text on 0x2 or 0x4 and the text size on any bit. The list and the error
 * text are only exposed as fields and are not filled here.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galnodex.pricechecker.BR;
import com.galnodex.pricechecker.R;

public class ViewArtRestsBindingImpl extends ViewArtRestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the root and tvArtName carry binding expressions and take slots 0 and 1. The
        // barrier, list and error text are located by id into slots 2 to 4.
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.lvRests, 3);
        sViewsWithIds.put(R.id.tvErrorMessage, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewArtRestsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewArtRestsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.constraint.Barrier) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which passes both the 0x6 and 0x7 checks, so the first pass
                // sets the name and its size.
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
        // Id 3 is the viewModel variable; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.galnodex.pricechecker.viewmodels.RestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnodex.pricechecker.viewmodels.RestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the settings LiveData registered during binding.
                return onChangeViewModelSettings((android.arch.lifecycle.LiveData<com.galnodex.pricechecker.models.Settings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettings(android.arch.lifecycle.LiveData<com.galnodex.pricechecker.models.Settings> ViewModelSettings, int fieldId) {
        switch (fieldId) {
            // Any whole-object change marks the settings bit and returns true to request a rebind.
            case BR._all: {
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
            // Snapshot and clear happen under the lock, so a change made during the pass sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnodex.pricechecker.models.ArtInfo viewModelArtInfo = null;
        android.arch.lifecycle.LiveData<com.galnodex.pricechecker.models.Settings> viewModelSettings = null;
        com.galnodex.pricechecker.viewmodels.RestsViewModel viewModel = mViewModel;
        com.galnodex.pricechecker.models.Settings viewModelSettingsArtNameTextSize = null;
        java.lang.String viewModelArtInfoName = null;
        float viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFS = 0;
        float viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFSViewModelSettingsArtNameTextSizeTvArtNameGetResourcesGetDimensionR = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // The name is re-read only for a new model or a full invalidation. A null model or
            // artInfo leaves it null, which clears the text.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.artInfo
                    viewModelArtInfo = (viewModel != null) ? viewModel.getArtInfo() : null;


                    if (viewModelArtInfo != null) {
                        // read viewModel.artInfo.name
                        viewModelArtInfoName = viewModelArtInfo.getName();
                    }
            }


                // read viewModel.settings
                viewModelSettings = (viewModel != null) ? viewModel.getSettings() : null;

                // Observes the current model's settings LiveData as field 0, or stops observing
                // when there is no model.
                updateLiveDataRegistration(0, viewModelSettings);


                // read viewModel.settings.value
                viewModelSettingsArtNameTextSize = (viewModelSettings != null) ? viewModelSettings.getValue() : null;


                // read viewModel.settings.value.artNameTextSize
                viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFS = (viewModelSettingsArtNameTextSize != null) ? viewModelSettingsArtNameTextSize.getArtNameTextSize() : 0;

            // Pixel size equals artNameTextSize times the pixel value of R.dimen.dp_1. A missing
            // settings value gives 0 × dp_1 = 0.
            viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFSViewModelSettingsArtNameTextSizeTvArtNameGetResourcesGetDimensionR = (viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFS * tvArtName.getResources().getDimension(R.dimen.dp_1));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the name only when the model changed, so a settings-only change leaves the
            // text alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtName, viewModelArtInfoName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, since a new model brings a new settings source whose size must be
            // applied.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvArtName, viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFSViewModelSettingsArtNameTextSizeTvArtNameGetResourcesGetDimensionR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
