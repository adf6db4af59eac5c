/*
 * Binds a ScanViewModel to the scan screen layout. Two LiveData booleans from the view model set
 * the visibility of the startUpdate button and of a loading container, and two click listeners
 * pass presses back to the view model. Setters and change callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings then copies the bits, clears them and updates
 * only the views whose inputs changed. The constructor's invalidateAll call attaches the click
 * listeners and computes the first visibility values.
 */
package com.galnodex.pricechecker.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.generated.callback.OnClickListener;
import com.galnodex.pricechecker.viewmodels.ScanViewModel;

/**
 * Implements OnClickListener.Listener so that both click listeners route through
 * _internalCallbackOnClick, which tells them apart by an integer source id.
 */
public class ActivityScanBindingImpl extends ActivityScanBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.container is registered by id, at slot 4 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }
    /**
     * Pending-work bits: 0x1 means newVersionAvailable changed, 0x2 means isLoading changed, 0x4
     * means the view model was replaced and 0x8 means full invalidation. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;

    public ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData registrations 0 and 1 in
        // executeBindings. Slots 3, 4, 0 and 1 become the base class's Button, container, root
        // FrameLayout and ImageButton.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (RelativeLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (ImageButton) bindings[1]
            );
        this.btTest.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.scanRootContainer.setTag(null);
        this.startUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 falls inside every mask that
                // executeBindings tests (0xf, 0xd, 0xe and 0x8), so one full pass covers any
                // earlier bits.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ScanViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns both the 0xd and 0xe branches with the new view model, but it does
            // not reattach the listeners, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 match the updateLiveDataRegistration slots in executeBindings.
                // Any other id is ignored.
                return onChangeViewModelNewVersionAvailable((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewVersionAvailable(MutableLiveData<java.lang.Boolean> ViewModelNewVersionAvailable, int fieldId) {
        // Only fieldId 0 counts as a value change here. Returning true reports the binding dirty,
        // and bit 0x1 limits the next pass to the newVersionAvailable branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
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
            // The copy and the reset happen under the lock, so bits set by a change that arrives
            // during the pass are kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNewVersionAvailableGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingBoolean = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int startUpdateViewVISIBLEViewGONE = 0;
        boolean viewModelNewVersionAvailableBoolean = false;
        ScanViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Boolean> viewModelNewVersionAvailable = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. Example: flags of 0x2 (only isLoading changed) give 0x2 & 0xd =
            // 0, so this branch and the startUpdate visibility update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newVersionAvailable
                        viewModelNewVersionAvailable = viewModel.getNewVersionAvailable();
                    }
                    // Re-registers slot 0 with the current LiveData, or with null when no view
                    // model is set, so later changes reach onFieldChange with local id 0.
                    updateLiveDataRegistration(0, viewModelNewVersionAvailable);


                    if (viewModelNewVersionAvailable != null) {
                        // read viewModel.newVersionAvailable.getValue()
                        viewModelNewVersionAvailableGetValue = viewModelNewVersionAvailable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.newVersionAvailable.getValue())
                    viewModelNewVersionAvailableBoolean = ViewDataBinding.safeUnbox(viewModelNewVersionAvailableGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNewVersionAvailableBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.newVersionAvailable.getValue()) ? View.VISIBLE : View.GONE
                    startUpdateViewVISIBLEViewGONE = ((viewModelNewVersionAvailableBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 1 follows the same pattern for isLoading, and a null value makes
                    // mboundView2 GONE.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only a full invalidation reattaches the listeners. A new view model needs no
        // reattachment, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btTest.setOnClickListener(mCallback5);
            this.startUpdate.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.startUpdate.setVisibility(startUpdateViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ScanViewModel viewModel = mViewModel;
                // A click made while no view model is set is dropped.
                if (viewModel != null) {
                    // read viewModel.testPressed()
                    viewModel.testPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel.onUpdatePressed()
                    viewModel.onUpdatePressed();
                }
                break;
            }
        }
    }
}
