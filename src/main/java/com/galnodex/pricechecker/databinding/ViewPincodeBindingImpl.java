/*
 * Binds a PincodeViewModel two ways to the PIN entry field. Each rebind copies the value of the
 * model's pinCode LiveData into etPin. An inverse listener writes every edit of etPin back into
 * that LiveData, and an after-text callback calls enterPincode on the model. setViewModel, a
 * pinCode change and invalidateAll set dirty bits and request a rebind. executeBindings consumes
 * the bits, keeps the LiveData observer on the current model's pinCode, and attaches the text
 * watcher only on a full refresh.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galnodex.pricechecker.R;

public class ViewPincodeBindingImpl extends ViewPincodeBinding implements com.galnodex.pricechecker.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.errorPin, 2);
        sViewsWithIds.put(R.id.tPin, 3);
    }
    // listeners
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback36;
    // variables
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPinandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pinCode
            //         is viewModel.getPinCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPin);
            // localize variables for thread safety
            // viewModel.pinCode
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPinCode = null;
            // viewModel
            com.galnodex.pricechecker.viewmodels.PincodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pinCode != null
            boolean viewModelPinCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPinCode = viewModel.getPinCode();

                viewModelPinCodeJavaLangObjectNull = (viewModelPinCode) != (null);
                if (viewModelPinCodeJavaLangObjectNull) {




                    // setValue must run on the main thread, where the text watcher runs. It
                    // notifies the observer registered in executeBindings, which marks bit 0x1 and
                    // leads to a rebind that writes the current value back into etPin.
                    viewModelPinCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ViewPincodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root RelativeLayout, 1 the tagged etPin, and 2 and 3
        // are errorPin and tPin from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPincodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, for the pinCode LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.etPin.setTag(null);
        this.pinContentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.galnodex.pricechecker.generated.callback.AfterTextChanged(this, 1);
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
            setViewModel((com.galnodex.pricechecker.viewmodels.PincodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnodex.pricechecker.viewmodels.PincodeViewModel ViewModel) {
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
                // Slot 0 is the pinCode LiveData; returning true has the base class schedule a
                // rebind.
                return onChangeViewModelPinCode((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinCode(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPinCode, int fieldId) {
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
            // Read and cleared under the lock so changes arriving during binding set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPinCodeGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPinCode = null;
        com.galnodex.pricechecker.viewmodels.PincodeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pinCode
                    viewModelPinCode = viewModel.getPinCode();
                }
                // Registered on every pass, with null when there is no model, so the observer
                // follows the current model's pinCode.
                updateLiveDataRegistration(0, viewModelPinCode);


                if (viewModelPinCode != null) {
                    // read viewModel.pinCode.getValue()
                    viewModelPinCodeGetValue = viewModelPinCode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The field gets null text when there is no model, no LiveData or no value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPin, viewModelPinCodeGetValue);
        }
        // Only bit 0x4 attaches the watcher, so setting a model or a pinCode change does not
        // attach it again. This happens on the first pass and after any later invalidateAll call.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback36, etPinandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galnodex.pricechecker.viewmodels.PincodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // enterPincode is called after every change to etPin's text, including one caused by
        // executeBindings writing a different pinCode into the field; nothing happens while no
        // model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.enterPincode();
        }
    }
}
