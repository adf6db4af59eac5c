/*
 * Copies a ScanViewModel's article info and display settings into the view_art_info views, and
 * routes the rests button click back to the model. setViewModel, invalidateAll and changes in the
 * settings LiveData each set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the matching groups of views.
 * Bit 0x2 (new view model) refreshes texts, the image and visibilities from artInfo. Bit 0x1
 * (settings changed) refreshes labels and text sizes. Bit 0x4 (full invalidation) covers both and
 * also attaches the click listener. That listener calls _internalCallbackOnClick, which asks the
 * current model to show all rests.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galnodex.pricechecker.BR;
import com.galnodex.pricechecker.R;

/**
 * Implementing the callback Listener lets mCallback6 forward clicks to _internalCallbackOnClick on
 * this instance.
 */
public class ViewArtInfoBindingImpl extends ViewArtInfoBinding implements com.galnodex.pricechecker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so there is nothing extra to map.
        sIncludes = null;
        // Views with binding expressions are found through their tags and fill slots 0 to 14. The
        // two barriers carry only ids, so this map places them in slots 15 and 16 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierBottomArtImage, 15);
        sViewsWithIds.put(R.id.barrierBottomMainPrices, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Has no id of its own. It shows the promo price label from settings.promoPriceName, and its
     * visibility follows whether artInfo.promoPrice is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Has no id of its own. It shows the other price label from settings.otherPriceName, and its
     * visibility follows whether artInfo.otherPrice is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public ViewArtInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 must cover the highest slot used, 16 for the second barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewArtInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as local field count reserves observer slot 0 for the settings LiveData.
        // The array indices here must agree with the slot numbers that mapBindings assigned.
        super(bindingComponent, root, 1
            , (android.support.constraint.Barrier) bindings[15]
            , (android.support.constraint.Barrier) bindings[16]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags that were used only to locate views are cleared, so they do not linger on the
        // views.
        this.btnAllRests.setTag(null);
        this.ivArtImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.tvArtBasePrice.setTag(null);
        this.tvArtBasePriceLabel.setTag(null);
        this.tvArtName.setTag(null);
        this.tvArtNoRests.setTag(null);
        this.tvArtOtherPrice.setTag(null);
        this.tvArtPromoPrice.setTag(null);
        this.tvArtRest.setTag(null);
        this.tvArtRestLabel.setTag(null);
        this.tvArtWeight.setTag(null);
        this.tvArtWeightLabel.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.galnodex.pricechecker.generated.callback.OnClickListener(this, 1);
        // Sets the full invalidation bit, so the first binding pass fills every view and attaches
        // mCallback6, which was created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x4 & 0x7 and 0x4 & 0x6 are both nonzero, every
                // block in executeBindings runs, including the 0x4-only listener block.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the viewModel variable, the same id passed to notifyPropertyChanged
        // below. Any other id returns false, so callers learn that this layout has no such
        // variable.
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
        // A null model is accepted. The next pass then blanks the texts and image and hides every
        // optional view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's properties know that viewModel changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the settings LiveData registered in executeBindings. Other ids are not
        // observed and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettings((android.arch.lifecycle.LiveData<com.galnodex.pricechecker.models.Settings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettings(android.arch.lifecycle.LiveData<com.galnodex.pricechecker.models.Settings> ViewModelSettings, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notification marks the settings bit. Returning true asks the base
            // class to schedule a rebind, while other field ids return false and cause none.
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
        // Copies and clears the bits in one locked step. A change that arrives during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int viewModelArtInfoWeightEmptyViewVISIBLEViewGONE = 0;
            boolean viewModelArtInfoWeightEmpty = false;
            java.lang.String viewModelArtInfoWeight = null;
            int viewModelArtInfoBasePriceEmptyViewVISIBLEViewGONE = 0;
            java.lang.String viewModelArtInfoPromoPrice = null;
            android.graphics.Bitmap viewModelArtInfoImage = null;
            float viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFS = 0;
            float viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFS = 0;
            com.galnodex.pricechecker.models.Settings viewModelSettingsValue = null;
            java.lang.String viewModelSettingsPromoPriceName = null;
            boolean viewModelArtInfoBasePriceEmpty = false;
            boolean safeUnboxViewModelArtInfoIsAllWarehouses = false;
            int viewModelArtInfoIsAllWarehousesViewVISIBLEViewGONE = 0;
            int viewModelArtInfoRestEmptyViewModelArtInfoOutIdNotEmptyViewVISIBLEViewGONE = 0;
            float viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtBasePriceGetResourcesGetDimensionR = 0;
            java.lang.String viewModelSettingsBasePriceName = null;
            com.galnodex.pricechecker.viewmodels.ScanViewModel viewModel = mViewModel;
            java.lang.String viewModelArtInfoOtherPrice = null;
            java.lang.String viewModelArtInfoBasePrice = null;
            java.lang.Boolean viewModelArtInfoIsAllWarehouses = null;
            com.galnodex.pricechecker.models.ArtInfo viewModelArtInfo = null;
            android.arch.lifecycle.LiveData<com.galnodex.pricechecker.models.Settings> viewModelSettings = null;
            java.lang.String viewModelSettingsOtherPriceName = null;
            int viewModelArtInfoRestEmptyViewVISIBLEViewGONE = 0;
            float viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFSViewModelSettingsArtNameTextSizeTvArtNameGetResourcesGetDimensionR = 0;
            java.lang.String viewModelArtInfoName = null;
            float viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtOtherPriceGetResourcesGetDimensionR = 0;
            int viewModelArtInfoOtherPriceEmptyViewVISIBLEViewGONE = 0;
            boolean viewModelArtInfoOtherPriceEmpty = false;
            java.lang.String viewModelArtInfoRest = null;
            boolean viewModelArtInfoRestEmpty = false;
            float viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtPromoPriceGetResourcesGetDimensionR = 0;
            float viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtNoRestsGetResourcesGetDimensionR = 0;
            float viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtRestGetResourcesGetDimensionR = 0;
            int viewModelArtInfoPromoPriceEmptyViewVISIBLEViewGONE = 0;
            boolean viewModelArtInfoPromoPriceEmpty = false;
            boolean viewModelArtInfoOutIdNotEmpty = false;
            boolean viewModelArtInfoRestEmptyViewModelArtInfoOutIdNotEmpty = false;

        // Any of the three source bits means the settings-driven values must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            // artInfo is read only for a new model or a full invalidation. On a settings-only
            // change these locals keep their defaults, but the block that would apply them at 0x6
            // is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.artInfo
                    viewModelArtInfo = (viewModel != null) ? viewModel.getArtInfo() : null;


                    // With a null artInfo every string and the image stay null. isEmpty(null) is
                    // true and safeUnbox(null) is false, so all optional views and the rests
                    // button become GONE.
                    if (viewModelArtInfo != null) {
                        // read viewModel.artInfo.name
                        viewModelArtInfoName = viewModelArtInfo.getName();
                        // read viewModel.artInfo.weight
                        viewModelArtInfoWeight = viewModelArtInfo.getWeight();
                        // read viewModel.artInfo.isAllWarehouses
                        viewModelArtInfoIsAllWarehouses = viewModelArtInfo.isAllWarehouses();
                        // read viewModel.artInfo.otherPrice
                        viewModelArtInfoOtherPrice = viewModelArtInfo.getOtherPrice();
                        // read viewModel.artInfo.basePrice
                        viewModelArtInfoBasePrice = viewModelArtInfo.getBasePrice();
                        // read viewModel.artInfo.promoPrice
                        viewModelArtInfoPromoPrice = viewModelArtInfo.getPromoPrice();
                        // read viewModel.artInfo.image
                        viewModelArtInfoImage = viewModelArtInfo.getImage();
                        // read viewModel.artInfo.rest
                        viewModelArtInfoRest = viewModelArtInfo.getRest();
                    }


                    // read TextUtils.isEmpty(viewModel.artInfo.weight)
                    viewModelArtInfoWeightEmpty = android.text.TextUtils.isEmpty(viewModelArtInfoWeight);
                    // read safeUnbox(viewModel.artInfo.isAllWarehouses)
                    safeUnboxViewModelArtInfoIsAllWarehouses = android.databinding.ViewDataBinding.safeUnbox(viewModelArtInfoIsAllWarehouses);
                    // read TextUtils.isEmpty(viewModel.artInfo.otherPrice)
                    viewModelArtInfoOtherPriceEmpty = android.text.TextUtils.isEmpty(viewModelArtInfoOtherPrice);
                    // read TextUtils.isEmpty(viewModel.artInfo.basePrice)
                    viewModelArtInfoBasePriceEmpty = android.text.TextUtils.isEmpty(viewModelArtInfoBasePrice);
                    // read TextUtils.isEmpty(viewModel.artInfo.promoPrice)
                    viewModelArtInfoPromoPriceEmpty = android.text.TextUtils.isEmpty(viewModelArtInfoPromoPrice);
                    // read TextUtils.isEmpty(viewModel.artInfo.rest)
                    viewModelArtInfoRestEmpty = android.text.TextUtils.isEmpty(viewModelArtInfoRest);
                // These branch bits are ORed only into the local copy, not into mDirtyFlags, and
                // record which side of each condition was taken.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelArtInfoWeightEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxViewModelArtInfoIsAllWarehouses) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelArtInfoOtherPriceEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelArtInfoBasePriceEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelArtInfoPromoPriceEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Only the 0x4000 bit set here is tested later. For example, rest "" sets
                    // 0x4000, so outId is read at the check below, while rest "12" sets 0x2000 and
                    // outId is never read.
                    if(viewModelArtInfoRestEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.artInfo.weight) ? View.GONE : View.VISIBLE
                    viewModelArtInfoWeightEmptyViewVISIBLEViewGONE = ((viewModelArtInfoWeightEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.artInfo.isAllWarehouses) ? View.VISIBLE : View.GONE
                    viewModelArtInfoIsAllWarehousesViewVISIBLEViewGONE = ((safeUnboxViewModelArtInfoIsAllWarehouses) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.isEmpty(viewModel.artInfo.otherPrice) ? View.GONE : View.VISIBLE
                    viewModelArtInfoOtherPriceEmptyViewVISIBLEViewGONE = ((viewModelArtInfoOtherPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.artInfo.basePrice) ? View.GONE : View.VISIBLE
                    viewModelArtInfoBasePriceEmptyViewVISIBLEViewGONE = ((viewModelArtInfoBasePriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.artInfo.promoPrice) ? View.GONE : View.VISIBLE
                    viewModelArtInfoPromoPriceEmptyViewVISIBLEViewGONE = ((viewModelArtInfoPromoPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.artInfo.rest) ? View.GONE : View.VISIBLE
                    viewModelArtInfoRestEmptyViewVISIBLEViewGONE = ((viewModelArtInfoRestEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // read viewModel.settings
                viewModelSettings = (viewModel != null) ? viewModel.getSettings() : null;

                // Makes the settings LiveData the observed local field 0 and replaces any earlier
                // registration. Passing null when there is no model stops observing, and later
                // value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSettings);


                // read viewModel.settings.value
                viewModelSettingsValue = (viewModelSettings != null) ? viewModelSettings.getValue() : null;


                // Without a settings value, both sizes stay 0 and the three price label texts stay
                // null.
                if (viewModelSettingsValue != null) {
                    // read viewModel.settings.value.artNameTextSize
                    viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFS = viewModelSettingsValue.getArtNameTextSize();
                    // read viewModel.settings.value.artPriceTextSize
                    viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFS = viewModelSettingsValue.getArtPriceTextSize();
                    // read viewModel.settings.value.otherPriceName
                    viewModelSettingsOtherPriceName = viewModelSettingsValue.getOtherPriceName();
                    // read viewModel.settings.value.promoPriceName
                    viewModelSettingsPromoPriceName = viewModelSettingsValue.getPromoPriceName();
                    // read viewModel.settings.value.basePriceName
                    viewModelSettingsBasePriceName = viewModelSettingsValue.getBasePriceName();
                }

            // Size in pixels equals the setting times the pixel value of R.dimen.dp_1. For
            // example, artNameTextSize 20 with dp_1 resolving to 3 px gives 60.
            // TextViewBindingAdapter.setTextSize applies it in pixel units.
            viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFSViewModelSettingsArtNameTextSizeTvArtNameGetResourcesGetDimensionR = (viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFS * tvArtName.getResources().getDimension(R.dimen.dp_1));
            // The no-rests message and all price fields share artPriceTextSize, while only the
            // name uses artNameTextSize.
            viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtNoRestsGetResourcesGetDimensionR = (viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFS * tvArtNoRests.getResources().getDimension(R.dimen.dp_1));
            viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtBasePriceGetResourcesGetDimensionR = (viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFS * tvArtBasePrice.getResources().getDimension(R.dimen.dp_1));
            viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtRestGetResourcesGetDimensionR = (viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFS * tvArtRest.getResources().getDimension(R.dimen.dp_1));
            viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtOtherPriceGetResourcesGetDimensionR = (viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFS * tvArtOtherPrice.getResources().getDimension(R.dimen.dp_1));
            viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtPromoPriceGetResourcesGetDimensionR = (viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFS * tvArtPromoPrice.getResources().getDimension(R.dimen.dp_1));
        }
        // outId matters only when rest is empty, so it is read only in that case. Otherwise the
        // flag stays false.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read !TextUtils.isEmpty(viewModel.artInfo.outId)
                viewModelArtInfoOutIdNotEmpty = !android.text.TextUtils.isEmpty((viewModelArtInfo != null) ? viewModelArtInfo.getOutId() : null);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                    // read TextUtils.isEmpty(viewModel.artInfo.rest) ? !TextUtils.isEmpty(viewModel.artInfo.outId) : false
                viewModelArtInfoRestEmptyViewModelArtInfoOutIdNotEmpty = ((viewModelArtInfoRestEmpty) ? (viewModelArtInfoOutIdNotEmpty) : false);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelArtInfoRestEmptyViewModelArtInfoOutIdNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.artInfo.rest) ? (!TextUtils.isEmpty(viewModel.artInfo.outId) ? View.VISIBLE : View.GONE) : View.GONE
                viewModelArtInfoRestEmptyViewModelArtInfoOutIdNotEmptyViewVISIBLEViewGONE = ((viewModelArtInfoRestEmptyViewModelArtInfoOutIdNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listener never changes, so it is attached only on a full invalidation, not on
        // every model or settings change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAllRests.setOnClickListener(mCallback6);
        }
        // Each value view and its label share one visibility, so a price or weight and its caption
        // appear and disappear together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnAllRests.setVisibility(viewModelArtInfoIsAllWarehousesViewVISIBLEViewGONE);
            this.ivArtImage.setImageBitmap(viewModelArtInfoImage);
            this.mboundView11.setVisibility(viewModelArtInfoPromoPriceEmptyViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelArtInfoOtherPriceEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtBasePrice, viewModelArtInfoBasePrice);
            this.tvArtBasePrice.setVisibility(viewModelArtInfoBasePriceEmptyViewVISIBLEViewGONE);
            this.tvArtBasePriceLabel.setVisibility(viewModelArtInfoBasePriceEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtName, viewModelArtInfoName);
            this.tvArtNoRests.setVisibility(viewModelArtInfoRestEmptyViewModelArtInfoOutIdNotEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtOtherPrice, viewModelArtInfoOtherPrice);
            this.tvArtOtherPrice.setVisibility(viewModelArtInfoOtherPriceEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtPromoPrice, viewModelArtInfoPromoPrice);
            this.tvArtPromoPrice.setVisibility(viewModelArtInfoPromoPriceEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtRest, viewModelArtInfoRest);
            this.tvArtRest.setVisibility(viewModelArtInfoRestEmptyViewVISIBLEViewGONE);
            this.tvArtRestLabel.setVisibility(viewModelArtInfoRestEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtWeight, viewModelArtInfoWeight);
            this.tvArtWeight.setVisibility(viewModelArtInfoWeightEmptyViewVISIBLEViewGONE);
            this.tvArtWeightLabel.setVisibility(viewModelArtInfoWeightEmptyViewVISIBLEViewGONE);
            // setContentDescription on a view exists only from SDK level 4, so older builds skip
            // it. The image is then described by the article name.
            if (getBuildSdkInt() >= 4) {
                this.ivArtImage.setContentDescription(viewModelArtInfoName);
            }
        }
        // Runs on 0x2 and 0x4 as well as 0x1, because a new model brings a different settings
        // LiveData whose values must be applied.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSettingsPromoPriceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelSettingsOtherPriceName);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvArtBasePrice, viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtBasePriceGetResourcesGetDimensionR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtBasePriceLabel, viewModelSettingsBasePriceName);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvArtName, viewModelSettingsArtNameTextSizeJavaLangFloatWARNINGNOOBFSViewModelSettingsArtNameTextSizeTvArtNameGetResourcesGetDimensionR);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvArtNoRests, viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtNoRestsGetResourcesGetDimensionR);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvArtOtherPrice, viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtOtherPriceGetResourcesGetDimensionR);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvArtPromoPrice, viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtPromoPriceGetResourcesGetDimensionR);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvArtRest, viewModelSettingsArtPriceTextSizeJavaLangFloatWARNINGNOOBFSTvArtRestGetResourcesGetDimensionR);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galnodex.pricechecker.viewmodels.ScanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it between
        // the null check and the call. A click with no model does nothing. sourceId is not
        // checked, since mCallback6 was created with id 1 and is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The click itself does no work; the model decides how to show the rests.
            viewModel.showAllRests();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.artInfo.basePrice) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.artInfo.basePrice) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.artInfo.otherPrice) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.artInfo.otherPrice) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.artInfo.promoPrice) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.artInfo.promoPrice) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.artInfo.rest) ? !TextUtils.isEmpty(viewModel.artInfo.outId) : false ? View.VISIBLE : View.GONE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.artInfo.rest) ? !TextUtils.isEmpty(viewModel.artInfo.outId) : false ? View.VISIBLE : View.GONE
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.artInfo.weight) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.artInfo.weight) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.artInfo.rest) ? !TextUtils.isEmpty(viewModel.artInfo.outId) : false
        flag 14 (0x4000L): TextUtils.isEmpty(viewModel.artInfo.rest) ? !TextUtils.isEmpty(viewModel.artInfo.outId) : false
        flag 15 (0x8000L): safeUnbox(viewModel.artInfo.isAllWarehouses) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): safeUnbox(viewModel.artInfo.isAllWarehouses) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): TextUtils.isEmpty(viewModel.artInfo.rest) ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): TextUtils.isEmpty(viewModel.artInfo.rest) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
